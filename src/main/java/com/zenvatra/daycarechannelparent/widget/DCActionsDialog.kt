/*
 * A popup dialog shows a list of icon and label actions beside a reference rectangle on screen,
 * and reports the tapped action's id to the fragment that opened it. newInstance stores the
 * actions and the rectangle in the arguments and records the caller as target fragment. onCreate
 * takes the listener from that target, and onCreateDialog builds an untitled, undimmed window
 * anchored at the top-left. onViewCreated fills the RecyclerView and registers a one-shot layout
 * callback that moves the window once the list's size is known. The dialog closes itself whenever
 * the fragment pauses.
 */
package com.zenvatra.daycarechannelparent.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.R
import java.io.Serializable

class DCActionsDialog : DialogFragment() {

    /**
     * Implemented by the target fragment; it receives the actionId of the tapped cell.
     */
    interface Listener {
        fun onActionClicked(dialogAction: Int)
    }

    /**
     * Stays null when the target fragment does not implement Listener, and then taps do nothing
     * because the adapter calls it through ?.
     */
    private var listener: Listener? = null

    companion object {

        const val ARG_ACTIONS = "ARG_ACTIONS"
        const val ARG_X = "ARG_X"
        const val ARG_Y = "ARG_Y"
        const val ARG_WIDTH = "ARG_WIDTH"
        const val ARG_HEIGHT = "ARG_HEIGHT"

        /**
         * x, y, width and height describe the anchor rectangle in screen pixels, because they are
         * later compared against the display size.
         */
        fun newInstance(
            callingFragment: Fragment,
            x: Int,
            y: Int,
            width: Int,
            height: Int,
            actions: List<DialogActionCell>
        ): DCActionsDialog {

            // An empty list is rejected here, before any dialog is built.
            if (actions.isEmpty()) {
                throw RuntimeException("actions cannot be empty")
            }

            val args = Bundle()
            // Stored as an array; onViewCreated reads it back as Array<*> and casts each element
            // to DialogActionCell.
            args.putSerializable(ARG_ACTIONS, actions.toTypedArray() as Serializable)
            args.putInt(ARG_X, x)
            args.putInt(ARG_Y, y)
            args.putInt(ARG_WIDTH, width)
            args.putInt(ARG_HEIGHT, height)

            val dialog = DCActionsDialog()
            dialog.arguments = args
            // The target fragment set here is read back in onCreate to find the listener.
            dialog.setTargetFragment(callingFragment, 0)

            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (targetFragment is Listener) {
            listener = targetFragment as? Listener?
        }

        // Throws only when there is no target fragment at all; a target that is not a Listener is
        // accepted and leaves listener null.
        if ((listener == null) && (targetFragment == null)) {
            throw RuntimeException("${targetFragment.toString()} must implement ${Listener::class.qualifiedName}")
        }
    }

    /**
     * With TOP or START gravity, the window's attribute x and y act as offsets from the top-left
     * corner, and onGlobalLayout relies on that.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!)
        val window = dialog.window
        if (window != null) {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window?.setGravity(Gravity.TOP or Gravity.START)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.custom_extra_actions_dialog, container, false)
    }

    /**
     * Closing on every pause keeps the popup from coming back at stored anchor coordinates that
     * may no longer match the screen.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        if (args != null) {

            // An element of another type would throw ClassCastException here.
            val actions = (args.getSerializable(ARG_ACTIONS) as Array<*>).map { it as DialogActionCell }

            val reference_x = args.getInt(ARG_X)
            val reference_y = args.getInt(ARG_Y)
            val reference_width = args.getInt(ARG_WIDTH)
            val reference_height = args.getInt(ARG_HEIGHT)

            // adapt position
            val viewTree = requireView().findViewById<RecyclerView>(R.id.extraActionsDialogRecyclerView)
            // The list's width and height are zero until layout has run, so positioning waits for
            // this callback.
            viewTree.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {

                    val vto = requireView().findViewById<RecyclerView>(R.id.extraActionsDialogRecyclerView)

                    // Removing the listener first makes the callback run once, although the window
                    // change below leads to another layout pass.
                    vto.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // If the display is null, size stays 0 by 0, both fit tests fail, and the
                    // popup goes left of and above the reference.
                    val display = activity?.windowManager?.defaultDisplay
                    val size = Point()
                    display?.getSize(size)

                    val screen_width = size.x
                    val screen_height = size.y

                    val coordinates = intArrayOf(0, 0)
                    val recyclerView = requireView().findViewById<RecyclerView>(R.id.extraActionsDialogRecyclerView)
                    // The list's current screen position is subtracted below, so the reference
                    // coordinates become offsets relative to where the window draws the list.
                    recyclerView.getLocationOnScreen(coordinates)

                    val viewX = coordinates[0]
                    val viewY = coordinates[1]

                    val actionsWidth = vto.width
                    val actionsHeight = vto.height

                    val dialog = this@DCActionsDialog.dialog
                    val layoutParams = if (dialog != null) {
                        val window = dialog.window
                        window?.attributes
                    } else {
                        null
                    }

                    // place the actions right of / below the reference if they fit on screen, otherwise left of / above it
                    if ((reference_x + reference_width + actionsWidth) <= screen_width) {
                        layoutParams?.x = reference_x - viewX + reference_width
                    } else {
                        layoutParams?.x = reference_x - viewX - actionsWidth
                    }

                    // The same test applied vertically, using the reference height and the list
                    // height.
                    if ((reference_y + reference_height + actionsHeight) <= screen_height) {
                        layoutParams?.y = reference_y - viewY + reference_height
                    } else {
                        layoutParams?.y = reference_y - viewY - actionsHeight
                    }

                    // Assigning the attributes back is what moves the window; nothing changes when
                    // the dialog or its window is null.
                    dialog?.window?.attributes = layoutParams
                }
            })


            // adapter configuration
            var recyclerView = requireView().findViewById<RecyclerView>(R.id.extraActionsDialogRecyclerView)
            // The adapter is attached only when a context is available, otherwise the list stays
            // empty.
            recyclerView.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context)
                context?.let { context ->
                    val adapter = DCActionsDialogAdapter(
                        context,
                        listener,
                        actions
                    )
                    it.adapter = adapter
                }
            }
        }
    }

    /**
     * Binds one row per action, in list order, and passes the dialog's listener to every row.
     */
    class DCActionsDialogAdapter(
        val context: Context,
        private val listener: Listener?,
        val actions: List<DialogActionCell>
    ) : RecyclerView.Adapter<DCActionsDialogAdapter.ViewHolder>() {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            val actionImageView: ImageView = view.findViewById(R.id.customActionIcon)
            val actionTextView: TextView = view.findViewById(R.id.customActionTextView)
            val actionLayout: View = view.findViewById<LinearLayout>(R.id.customActionLayout)
        }

        override fun getItemCount() = actions.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val action = actions[position]

            holder.actionImageView.setImageResource(action.resId)
            holder.actionTextView.text = action.text
            // A tap only reports the actionId; the dialog is not dismissed here.
            holder.actionLayout.setOnClickListener {
                listener?.onActionClicked(action.actionId)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_action_row, parent, false))
        }
    }

    /**
     * actionId is what the listener receives, resId is the drawable shown as icon, and text is the
     * row label.
     */
    class DialogActionCell(val actionId: Int, @DrawableRes val resId: Int, val text: String)
}
