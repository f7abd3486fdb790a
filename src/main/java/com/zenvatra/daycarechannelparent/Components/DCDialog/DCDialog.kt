/*
 * Shows a custom alert as a DialogFragment built from a DialogConfig. from() pairs the dialog with
 * a target fragment and a config, show() adds it to that fragment's fragment manager, and once the
 * view exists onViewCreated fills in the tint, icon, text and buttons. Each button click goes to
 * the target fragment, which must implement DialogListener, along with that button's config.
 * beginAnimation and endAnimation swap the buttons for a progress bar and back, and both need the
 * view to exist.
 */
package com.zenvatra.daycarechannelparent.Components.DCDialog

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.zenvatra.daycarechannelparent.R

class DCDialog: DialogFragment(){
    /**
     * Set only by from(); it must be assigned before the view is created, or onViewCreated
     * dismisses the dialog.
     */
    lateinit var dialogConfiguration: DialogConfig
    /**
     * Resolved from the target fragment in buildDialogue, so it is null until the view has been
     * built.
     */
    private var listener: DialogListener? = null

    companion object {
        fun from(fragment: Fragment, config: DialogConfig): DCDialog {
            val dialog = DCDialog()
            // The request code 0 is unused here; the target fragment serves as both listener and
            // host for show().
            dialog.setTargetFragment(fragment, 0)
            dialog.dialogConfiguration = config
            return dialog
        }
    }

    private fun buildDialogue() {
        // The cast throws if the target fragment does not implement DialogListener.
        listener = targetFragment as DialogListener

        val context = requireContext()
        // tintColor holds a colour resource id, which is resolved here to the actual colour for
        // the top border.
        val bgColor = ContextCompat.getColor(context, dialogConfiguration.tintColor)

        requireView().findViewById<View>(R.id.alertDialogTopBorder).setBackgroundColor(bgColor)

        // With no icon configured, the layout's own image is kept.
        dialogConfiguration.icon?.let {
            requireView().findViewById<ImageView>(R.id.alertDialogIcon).setImageResource(
                it
            )
        }

        val textView = requireView().findViewById<TextView>(R.id.alertDialogText)
        textView.text = dialogConfiguration.subtitle

        val buttonBackground = GradientDrawable()
        buttonBackground.shape = GradientDrawable.RECTANGLE
        buttonBackground.cornerRadius = resources.getDimensionPixelSize(R.dimen.dialog_button_radius).toFloat()
        buttonBackground.setColor(bgColor)

        val inflater = LayoutInflater.from(context)

        // With 3 buttons, i takes 0 and 2: the first row gets indices 0 and 1, the second gets 2,
        // and index 3 hits the break.
        val stride = dialogConfiguration.buttons.size

        // Buttons are laid out in rows of two
        for (i in (0..stride).step(2)) {
            val rowParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            val container = LinearLayout(context)
            container.gravity = Gravity.CENTER
            // Each pair of buttons gets its own centred horizontal row inside buttonContainer.
            requireView().findViewById<LinearLayout>(R.id.buttonContainer).addView(container, rowParams)

            val range = (i .. i+1)
            for (index in range) {
                if (index >= dialogConfiguration.buttons.size) break;

                val buttonConfig = dialogConfiguration.buttons[index];

                // With attachToRoot true, inflate returns the row container, so the lookup below
                // searches the whole row.
                val buttonStyle = inflater.inflate(R.layout.component_alert_button, container, true)
                val button = buttonStyle.findViewById<Button>(R.id.buttonView)
                button.text = buttonConfig.title
                // Renumbering the id to the list position means the next lookup in this row finds
                // only the freshly inflated button, not the earlier one.
                button.id = index

                // Normal keeps the layout's text colour; Action and Destructive switch to white
                // text on their coloured backgrounds.
                when (buttonConfig.style) {
                    DialogButton.ButtonStyle.Normal -> {
                        button.setBackgroundColor(ContextCompat.getColor(context, R.color.alertDialogButtonNormal))
                    }
                    DialogButton.ButtonStyle.Action -> {
                        button.setBackgroundColor(ContextCompat.getColor(context, R.color.colorButtonPrimary))
                        button.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    }
                    DialogButton.ButtonStyle.Destructive -> {
                        button.setBackgroundColor(ContextCompat.getColor(context, R.color.alertDialogButtonDanger))
                        button.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                    }
                }

                // The dialog does not dismiss itself; the listener decides what happens after a
                // click.
                button.setOnClickListener { listener?.onDialogButtonClicked(this, buttonConfig) }
            }
        }
    }

    /**
     * Blocks cancelling and hides the buttons behind the progress bar while work runs;
     * endAnimation restores both.
     */
    fun beginAnimation() {
        isCancelable = false
        requireView().findViewById<ProgressBar>(R.id.progressIndicator).animate()

        requireView().findViewById<LinearLayout>(R.id.buttonContainer).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.progressIndicator).visibility = View.VISIBLE
    }

    fun endAnimation() {
        isCancelable = true
        requireView().findViewById<ProgressBar>(R.id.progressIndicator).clearAnimation()

        requireView().findViewById<LinearLayout>(R.id.buttonContainer).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressIndicator).visibility = View.GONE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Any failure, such as requireContext() on a detached fragment, is rethrown as a plain
        // Throwable with this message.
        try {
            val dialog = Dialog(requireContext())
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

            return dialog
        } catch (t: Throwable) {
            throw Throwable("Attempted to create a DCDialog in a fragment without a context. This is not allowed.")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here; DialogFragment places it into the dialog created above.
        return inflater.inflate(R.layout.custom_alert_dialogue, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (after a rotation, say), the dialog has lost its configuration,
        // which only from() sets: it closes instead of being built.
        if (!::dialogConfiguration.isInitialized) {
            dismiss()
            return
        }
        buildDialogue()
    }

    fun show() {
        // If there is no target fragment or it has no fragment manager, nothing is shown.
        val fragmentManager = targetFragment?.fragmentManager
        if (fragmentManager != null) {
            show(fragmentManager, "AlertView")
        }
    }
}
