package com.zenvatra.daycarechannelparent.widget

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zenvatra.daycarechannelparent.R

/**
 * The DCEditTextDialog is a custom dialog class for editing a text value.  It shows a label
 * for the text and a text box with the current value for editing.  This dialog will call an
 * interface implemented by the target fragment that created the dialog instance when the done
 * or cancel button is clicked.  The newInstance() function should always be used when creating
 * a dialog to ensure correct operation.
 *
 * @property listener          The target fragment that was passed in as the calling fragment
 *                             with the newInstance() function, if it implements the
 *                             DCEditTextDialog.Listener interface.
 *
 * @property dialogType        The type of the dialog, which is an integer value with -1
 *                             representing an invalid type value.  The type value is used
 *                             in the listener function to identify which dialog is being handled.
 *
 * @property initialText   The initial text value in the dialog when the dialog first opens.
 *                             This lets the Done button be disabled if the text value is
 *                             unchanged from the initial value, as described in the
 *                             newInstance() function.
 */
class DCEditTextDialog : DialogFragment() {
    /**
     * Stays null when the target fragment does not implement Listener, so Done and Cancel clicks
     * then call nothing.
     */
    private var listener: Listener? = null
    /**
     * Replaced in onViewCreated() by ARG_TYPE; a button can only be clicked after that point.
     */
    private var dialogType = -1
    /**
     * Must be set before enableDisableEditText() runs, because the unchanged check compares
     * against this property.
     */
    private var initialText: String? = null

    companion object {
        /** Argument used to indicate the primary color to be used for the top border and the text box */
        const val ARG_PRIMARY_COLOR = "ARG_PRIMARY_COLOR"

        /** Argument used to indicate the color resource to be used for the Done button text */
        const val ARG_POSITIVE_COLOR_RESOURCE = "ARG_POSITIVE_COLOR_RESOURCE"

        /** Argument with the text for the text label at the top of the dialog */
        const val ARG_TITLE = "ARG_TITLE"

        /** Argument with the initial text for the text box besides the text label */
        const val ARG_TEXT = "ARG_TEXT"

        /** Argument with the text for the done button (example: "Done" or "Save") */
        const val ARG_DONE_TEXT = "ARG_DONE_TEXT"

        /** Argument with the text for the cancel button (example: "Cancel") */
        const val ARG_CANCEL_TEXT = "ARG_CANCEL_TEXT"

        /** Argument with the dialog type that is passed back to the listener */
        const val ARG_TYPE = "ARG_TYPE"

        /** Argument to disable the Done button when the current text box text is null or blank */
        const val ARG_DISABLE_IF_EMPTY = "ARG_DISABLE_IF_EMPTY"

        /** Argument to disable the Done button when the current text box text matches the arg */
        const val ARG_DISABLE_IF_UNCHANGED = "ARG_DISABLE_IF_UNCHANGED"

        /**
         * Set the argument bundle for the new dialog instance and return the fragment instance
         * for the edit text view.  The arguments for this dialog are the primary color, the
         * color resource of the done button, the title, the dialog type, the done and cancel
         * texts and the initial text.  The calling fragment becomes the target fragment.  If
         * the done button is meant to be enabled only when the edit text differs from the
         * initial value, then set the disableIfUnchanged argument to true.  This param by
         * default is false to not disable the done button when the text is unchanged.
         * If the done button is meant to be enabled only when the text is not blank, then set
         * the disableIfEmpty argument to true.  This param by default is false
         * to not disable the done button if the text is blank or null.
         */
        fun newInstance(
            callingFragment: Fragment,
            @ColorInt primaryColor: Int,
            @ColorRes positiveColorResource: Int,
            title: String, type: Int,
            doneText: String, cancelText: String,
            initialText: String? = null,
            disableIfEmpty: Boolean = false,
            disableIfUnchanged: Boolean = false
        ): DCEditTextDialog {
            val args = Bundle()

            args.putInt(ARG_PRIMARY_COLOR, primaryColor)
            args.putInt(ARG_POSITIVE_COLOR_RESOURCE, positiveColorResource)
            args.putString(ARG_TITLE, title)
            args.putString(ARG_TEXT, initialText)
            args.putString(ARG_DONE_TEXT, doneText)
            args.putString(ARG_CANCEL_TEXT, cancelText)
            args.putInt(ARG_TYPE, type)
            args.putBoolean(ARG_DISABLE_IF_EMPTY, disableIfEmpty)
            args.putBoolean(ARG_DISABLE_IF_UNCHANGED, disableIfUnchanged)

            val fragment = DCEditTextDialog()
            fragment.arguments = args
            // onCreate() reads the listener from this target fragment. The fragment manager keeps
            // the target across recreation, unlike a plain reference held in a field.
            fragment.setTargetFragment(callingFragment, 0)
            return fragment
        }
    }

    /**
     * Interface implemented by the class that handles the callback when the Done or Cancel
     * button is clicked.  The dialogType argument is the type that was passed into the
     * newInstance(...) function and is used by the calling class to identify what type of
     * dialog is being handled.  The Done function also receives the current text of the
     * text box.
     */
    interface Listener {
        fun onDoneButtonClicked(dialogType: Int, text: String)
        fun onCancelButtonClicked(dialogType: Int)
    }

    /**
     * Update the enabled property of the done button based on the text value that is passed in
     * and whether the done button should be disabled if the value is blank or unchanged.  If
     * the done button should be disabled and the text is blank, disable it.  If the done button
     * should be disabled and the text has not been changed, disable it.  Otherwise, enable it.
     */
    internal fun enableDisableEditText(text: String?, disableIfEmpty: Boolean, disableIfUnchanged: Boolean) {
        // The blank check runs first, so blank text disables Done even when it differs from the
        // initial value.
        if (disableIfEmpty && (text == null || text.isBlank())) {
            requireView().findViewById<TextView>(R.id.editTextDialogDoneButton).isEnabled = false
        } else if (disableIfUnchanged && text == initialText) {
            requireView().findViewById<TextView>(R.id.editTextDialogDoneButton).isEnabled = false
        } else {
            requireView().findViewById<TextView>(R.id.editTextDialogDoneButton).isEnabled = true
        }
    }

    /**
     * If the target fragment implements the Listener interface, assign it to the listener
     * property.  The listener function will be called for Done and Cancel dialog button clicks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        targetFragment?.let {
            if (it is Listener) {
                this@DCEditTextDialog.listener = it
            }
        }

        // This throws only when there is no target fragment. A target that is not a Listener
        // passes this check and leaves listener null.
        if (targetFragment == null) {
            throw RuntimeException("$targetFragment must implement ${Listener::class.qualifiedName}")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!)
        // The title feature has to be requested before any content is set; onCreateDialog() runs
        // before the view is attached.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.custom_edittext_dialog, container, false)
        return view
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed whenever it pauses, so it never stays open across backgrounding
        // or a configuration change, and any typed text is lost.
        dismiss()
    }

    /**
     * Set up the dialog views from the arguments: the top border color, the label text, the
     * initial text and colors of the text box, the texts and color of the done and cancel
     * buttons, the click listeners of both buttons and the enabled state of the done button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val primaryColor = it.getInt(ARG_PRIMARY_COLOR)
            val positiveColorResource = it.getInt(ARG_POSITIVE_COLOR_RESOURCE)
            // This assigns the property rather than a local, so the unchanged check in
            // enableDisableEditText() has the initial value.
            initialText = it.getString(ARG_TEXT)
            val title = it.getString(ARG_TITLE)
            val doneText = it.getString(ARG_DONE_TEXT)
            val cancelText = it.getString(ARG_CANCEL_TEXT)

            // Bundle.getInt() returns 0, not -1, when the key is absent.
            dialogType = it.getInt(ARG_TYPE)

            val disableIfEmpty = it.getBoolean(ARG_DISABLE_IF_EMPTY)
            val disableIfUnchanged = it.getBoolean(ARG_DISABLE_IF_UNCHANGED)

            requireView().findViewById<View>(R.id.editTextDialogTopBorder).setBackgroundColor(primaryColor)

            requireView().findViewById<TextView>(R.id.editTextDialogLabel).text = title

            // The text is set before the watcher is added at the end, so the initial setText()
            // does not trigger onTextChanged().
            requireView().findViewById<AppCompatEditText>(R.id.editTextDialogEditText).setText(initialText)

            // mutate() gives this view its own drawable state, so the color filter does not tint
            // other views that share the same background resource.
            requireView().findViewById<AppCompatEditText>(R.id.editTextDialogEditText).background.mutate().setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
            requireView().findViewById<AppCompatEditText>(R.id.editTextDialogEditText).setHighlightColor(primaryColor)
            requireView().findViewById<TextView>(R.id.editTextDialogDoneButton).text = doneText

            // The resource is resolved as a ColorStateList, so a selector can give the disabled
            // Done button its own text color.
            activity?.let { activity ->
                requireView().findViewById<TextView>(R.id.editTextDialogDoneButton).setTextColor(ContextCompat.getColorStateList(activity, positiveColorResource))
            }
            requireView().findViewById<TextView>(R.id.editTextDialogCancelButton).text = cancelText

            /*
             * Set the callback functions in the listener for the done and cancel buttons.
             */

            requireView().findViewById<TextView>(R.id.editTextDialogDoneButton).setOnClickListener {
                // The text is read at click time. The dialog does not dismiss itself here; that is
                // left to the listener.
                listener?.onDoneButtonClicked(dialogType, requireView().findViewById<AppCompatEditText>(R.id.editTextDialogEditText).text.toString())
            }

            requireView().findViewById<TextView>(R.id.editTextDialogCancelButton).setOnClickListener {
                listener?.onCancelButtonClicked(dialogType)
            }

            // This sets the initial enabled state; the watcher below only runs on later edits.
            // Example: with disableIfUnchanged and initial text "Sam", Done starts disabled.
            enableDisableEditText(initialText, disableIfEmpty, disableIfUnchanged)

            requireView().findViewById<AppCompatEditText>(R.id.editTextDialogEditText).addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each edit re-evaluates the rules, so Done toggles as the text becomes blank,
                    // unchanged or different.
                    enableDisableEditText(s.toString(), disableIfEmpty, disableIfUnchanged)
                }
            })
        } //  if arguments != null
    }
}
