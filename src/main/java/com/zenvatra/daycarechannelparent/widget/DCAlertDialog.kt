/*
 * Shows a titleless custom alert dialog whose colour, icon, message and up to three buttons come
 * from the Bundle built by newInstance, and reports button taps to the target fragment through
 * Listener along with the dialog type. newInstance stores the values and the target; onCreate
 * takes the Listener from that target, and onViewCreated reads the Bundle, styles the views and
 * wires the clicks. Afterwards callers can change the message, or call startAnimating and then
 * stopAnimating to swap the buttons for a spinner and then a success or failure icon.
 */
package com.zenvatra.daycarechannelparent.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DialogUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities

class DCAlertDialog : DialogFragment() {

    /**
     * Stays null when the target fragment does not implement Listener, and then button taps do
     * nothing.
     */
    private var listener: DCAlertDialog.Listener? = null
    /**
     * Holds -1 until onViewCreated reads ARG_TYPE, and is passed to every Listener callback so one
     * listener can tell which dialog was tapped.
     */
    private var dialogType: Int = -1

    fun dismissIn(millis: Long) {
        // Handler() binds to the calling thread's Looper, so dismiss runs on that thread once
        // millis milliseconds have passed.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                dismiss()
            }
        }, millis)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the fragment given to setTargetFragment in newInstance; a target of any other type
        // leaves listener null.
        targetFragment.let {
            if (it is DCAlertDialog.Listener) {
                listener = it
            }
        }

        if (targetFragment == null) {
            throw RuntimeException(
                "$targetFragment" +
                        " must implement ${Listener::class.qualifiedName}"
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.custom_alert_dialog, container, false)
        return rootView
    }

    override fun onPause() {
        super.onPause()

        // Backgrounding the host closes the dialog unless startAnimating has set the shared flag,
        // so a running spinner is kept.
        if (!isAnimating)
            dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the view keeps its layout defaults and no button gets a click
        // listener.
        arguments?.let { callingBundle ->
            val primaryColor = callingBundle.getInt(ARG_PRIMARY_COLOR)
            val icon = callingBundle.getInt(ARG_ICON)
            val message = callingBundle.getString(ARG_MESSAGE)
            val positiveText = callingBundle.getString(ARG_POSITIVE_TEXT)
            val negativeText = callingBundle.getString(ARG_NEGATIVE_TEXT)
            val neutralText = callingBundle.getString(ARG_NEUTRAL_TEXT)
            dialogType = callingBundle.getInt(ARG_TYPE)

            requireView().findViewById<View>(R.id.alertDialogTopBorder)
                .setBackgroundColor(primaryColor)
            val alertText = requireView().findViewById<TextView>(R.id.alertDialogText)

            alertText.text = message

            // Every type except RateApplication shows the icon.
            if (dialogType != DialogUtilities.AlertDialogType.RateApplication.ordinal) {

                ViewUtilities.show(requireView().findViewById<ImageView>(R.id.alertDialogIcon))
                requireView().findViewById<ImageView>(R.id.alertDialogIcon)
                    .setImageResource(icon)
            } else {
                ViewUtilities.hide(requireView().findViewById<ImageView>(R.id.alertDialogIcon))
            }

            requireView().findViewById<Button>(R.id.alertDialogPositiveButton).apply {
                text = positiveText
                // Builds a rectangle with corners rounded to dialog_button_radius and filled with
                // primaryColor, and uses it as the positive button's background.
                var shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                shape.cornerRadius =
                    resources.getDimensionPixelSize(R.dimen.dialog_button_radius).toFloat()
                shape.setColor(primaryColor)

                requireView().findViewById<Button>(R.id.alertDialogPositiveButton).background =
                    shape
            }

            // A null text, the default for the negative and neutral buttons in newInstance, hides
            // the button with GONE.
            if (negativeText == null) {
                requireView().findViewById<Button>(R.id.alertDialogNegativeButton).visibility =
                    View.GONE
            } else {
                requireView().findViewById<Button>(R.id.alertDialogNegativeButton).visibility =
                    View.VISIBLE
            }
            requireView().findViewById<Button>(R.id.alertDialogNegativeButton).apply {
                text = negativeText
            }

            if (neutralText == null) {
                requireView().findViewById<Button>(R.id.alertDialogNeutralButton).visibility =
                    View.GONE
            } else {
                requireView().findViewById<Button>(R.id.alertDialogNeutralButton).visibility =
                    View.VISIBLE
            }
            requireView().findViewById<Button>(R.id.alertDialogNeutralButton).apply {
                text = neutralText
            }

            // Taps do not close the dialog; the listener decides, for example by calling
            // showSuccessThenDismiss.
            requireView().findViewById<Button>(R.id.alertDialogPositiveButton)
                .setOnClickListener {
                    listener?.onPositiveButtonClicked(dialogType)
                }

            requireView().findViewById<Button>(R.id.alertDialogNegativeButton)
                .setOnClickListener {
                    listener?.onNegativeButtonClicked(dialogType)
                }

            requireView().findViewById<Button>(R.id.alertDialogNeutralButton).setOnClickListener {
                listener?.onNeutralButtonClicked(dialogType)
            }
        }
    }

    /**
     * requireView throws if the view does not exist yet or has been destroyed, so this and the
     * other text setters only work while the dialog is on screen.
     */
    fun setErrorText(context: Context, text: String) {
        requireView().findViewById<TextView>(R.id.alertDialogText).text = text
        requireView().findViewById<TextView>(R.id.alertDialogText)
            .setTextColor(ContextCompat.getColor(context, R.color.alertDialogButtonDanger))
    }

    fun setSuccessText(context: Context, text: String) {
        requireView().findViewById<TextView>(R.id.alertDialogText).text = text
        requireView().findViewById<TextView>(R.id.alertDialogText)
            .setTextColor(ContextCompat.getColor(context, R.color.colorAccentDarker))
    }

    fun setText(context: Context, text: String) {
        requireView().findViewById<TextView>(R.id.alertDialogText).text = text
        requireView().findViewById<TextView>(R.id.alertDialogText)
            .setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary))
    }

    /**
     * Errors stay up for 2300 ms and successes for 2000 ms before dismissIn closes the dialog.
     */
    fun showErrorThenDismiss(context: Context, text: String) {
        setErrorText(context, text)
        dismissIn(2300)
    }

    fun showSuccessThenDismiss(context: Context, text: String) {
        setSuccessText(context, text)
        dismissIn(2000)
    }

    /**
     * Setting isAnimating stops onPause from dismissing, and isCancelable = false blocks
     * back-press and outside-touch dismissal until stopAnimating.
     */
    fun startAnimating(context: Context) {
        requireView().findViewById<LinearLayout>(R.id.alertDialogBottomLayout).visibility =
            View.GONE
        requireView().findViewById<ProgressBar>(R.id.progressIndicator).visibility = View.VISIBLE

        isAnimating = true
        isCancelable = false
    }

    /**
     * The button row stays hidden, so afterwards only the message and the result icon remain until
     * dismissal.
     */
    fun stopAnimating(context: Context, success: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.alertDialogBottomLayout).visibility =
            View.GONE
        requireView().findViewById<ProgressBar>(R.id.progressIndicator).visibility = View.GONE

        if (success) {
            requireView().findViewById<ImageView>(R.id.successIcon).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.failedIcon).visibility = View.VISIBLE
        }

        isAnimating = false
        isCancelable = true
    }

    companion object {
        /**
         * Lives in the companion object, so one flag is shared by all DCAlertDialog instances.
         */
        var isAnimating = false

        /**
         * Packs the values into the arguments read back in onViewCreated and sets callingFragment
         * as the target, with request code 0, for onCreate's Listener lookup; a null icon leaves
         * ARG_ICON unset, so getInt later returns 0.
         */
        fun newInstance(
            callingFragment: Fragment,
            @ColorInt primaryColor: Int,
            @DrawableRes icon: Int?,
            message: String,
            type: Int,
            positiveText: String,
            negativeText: String? = null,
            neutralText: String? = null
        ): DCAlertDialog {
            val bundle = Bundle().apply {
                putInt(ARG_PRIMARY_COLOR, primaryColor)
                icon?.let { putInt(ARG_ICON, it) }
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE_TEXT, positiveText)
                putString(ARG_NEGATIVE_TEXT, negativeText)
                putString(ARG_NEUTRAL_TEXT, neutralText)
                putInt(ARG_TYPE, type)
            }

            return DCAlertDialog().apply {
                arguments = bundle
                setTargetFragment(callingFragment, 0)
            }
        }

        const val ARG_PRIMARY_COLOR = "ARG_PRIMARY_COLOR"
        const val ARG_ICON = "ARG_ICON"
        const val ARG_MESSAGE = "ARG_MESSAGE"
        const val ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT"
        const val ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT"
        const val ARG_NEUTRAL_TEXT = "ARG_NEUTRAL_TEXT"
        const val ARG_TYPE = "ARG_TYPE"
    }

    interface Listener {
        fun onPositiveButtonClicked(dialogType: Int)
        fun onNegativeButtonClicked(dialogType: Int)
        fun onNeutralButtonClicked(dialogType: Int)
    }
}
