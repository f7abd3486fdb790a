/*
 * Builds and shows the app's custom dialogs from small enum keys, each mapped to fixed colors,
 * icons and string resources. The fragment-based show functions get a context from the calling
 * fragment and throw a RuntimeException if it has none. They then create the dialog through the
 * widget's newInstance factory, show it on the fragment's fragmentManager when one exists, and
 * return it either way. Each enum's ordinal is handed to the dialog as its action id or type.
 * showNormalDialogue is separate: it builds a plain platform AlertDialog from any Context, with
 * one button that runs a callback.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.widget.DCActionsDialog
import com.zenvatra.daycarechannelparent.widget.DCAlertDialog
import com.zenvatra.daycarechannelparent.widget.DCEditTextDialog

import java.util.Locale

/**
 * Utility class for handling dialogs.
 */
object DialogUtilities {
    /**
     * Actions that can be shown in a DCActionsDialog.
     */
    enum class DialogAction {
        /**
         * Each entry's ordinal becomes the cell's actionId, so reordering or inserting entries
         * changes those ids; for example, Delete is 0 and Rename is 5.
         */
        Delete,
        ViewProfile,
        EditPhoto,
        EditCaption,
        MoveToAlbum,
        Rename
    }

    /**
     * Different types of DCAlertDialog that are used in the app.
     */
    enum class AlertDialogType {
        /**
         * Ordinals are passed as the dialog type, for example RequestComplete is 0 and
         * RateApplication is 22, so the order of these entries matters.
         */
        RequestComplete,
        RequestDelete,
        RequestRemind,
        RequestReminderEarly,
        RequestAddSomeExisting,
        RequestAddAllExisting,
        SicknessDelete,
        PhotoDelete,
        AlbumDelete,
        DeleteNonEmptyAlbum,
        DeleteDefaultAlbum,
        RenameDefaultAlbum,
        AssessmentBirthDateKidsMissing,
        AssessmentBirthDateKidMissing,
        AssessmentCommentsMissing,
        AssessmentGradeMissing,
        AssessmentSomeLowerGrade,
        AssessmentAllLowerGrade,
        AssessmentDelete,
        AssessmentEditGroup,
        ResetDevice,
        SupplyDiagnosticsReport,
        RateApplication
    }

    /**
     * Different Types of DCEditTextDialog that are used in the app.
     */
    enum class EditTextDialogType {
        /**
         * The ordinal, 0 for AddAlbum and 1 for RenameAlbum, is passed as the edit-text dialog's
         * type.
         */
        AddAlbum,
        RenameAlbum
    }

    /**
     * Function for showing a DCActionsDialog over a given view.
     */
    fun showActionsDialog(callingFragment: Fragment, view: View, actions: List<DialogAction>): DCActionsDialog {
        // An empty list is rejected before any view or context work happens.
        if (actions.isEmpty()) {
            throw RuntimeException("actions cannot be empty")
        }
        // location of the view on screen, handed to the dialog
        val location = IntArray(2)
        // Fills location with the view's top-left corner in screen coordinates as [x, y]. These
        // values are passed on with the view's width and height.
        view.getLocationOnScreen(location)
        val cells = mutableListOf<DCActionsDialog.DialogActionCell>()
        // Throws when the fragment has no context, for example when it is not attached.
        val context = callingFragment.context ?: throw RuntimeException("callingFragment is null or has no context")
        for (dialogAction in actions) {
            // This when covers every DialogAction without an else, so adding an entry requires a
            // new branch. EditPhoto and Rename share the icon_edit_colored_1 icon.
            val cell = when (dialogAction) {
                DialogAction.Delete -> DCActionsDialog.DialogActionCell(
                    actionId = dialogAction.ordinal,
                    resId = R.drawable.icon_delete,
                    text = context.getString(R.string.delete)
                )
                DialogAction.ViewProfile -> DCActionsDialog.DialogActionCell(
                    actionId = dialogAction.ordinal,
                    resId = R.drawable.icon_view_profile,
                    text = context.getString(R.string.view_profile)
                )
                DialogAction.EditPhoto -> DCActionsDialog.DialogActionCell(
                    actionId = dialogAction.ordinal,
                    resId = R.drawable.icon_edit_colored_1,
                    text = context.getString(R.string.edit_photo)
                )
                DialogAction.EditCaption -> DCActionsDialog.DialogActionCell(
                    actionId = dialogAction.ordinal,
                    resId = R.drawable.icon_edit_colored_2,
                    text = context.getString(R.string.edit_caption)
                )
                DialogAction.MoveToAlbum -> DCActionsDialog.DialogActionCell(
                    actionId = dialogAction.ordinal,
                    resId = R.drawable.icon_move,
                    text = context.getString(R.string.move_to_album)
                )
                DialogAction.Rename -> DCActionsDialog.DialogActionCell(
                    actionId = dialogAction.ordinal,
                    resId = R.drawable.icon_edit_colored_1,
                    text = context.getString(R.string.rename)
                )
            }
            // Cells keep the caller's order, and duplicate actions produce duplicate cells.
            cells.add(cell)
        }
        val dialog = DCActionsDialog.newInstance(
            callingFragment = callingFragment,
            x = location[0],
            y = location[1],
            width = view.width,
            height = view.height,
            actions = cells
        )
        // With no fragmentManager the dialog is never shown but is still returned. The tag
        // includes the fragment's class name, for example "DCActionsDialog-AlbumFragment".
        callingFragment.fragmentManager?.let { fragmentManager ->
            dialog.show(fragmentManager, "DCActionsDialog-${callingFragment::class.simpleName}")
        }
        return dialog
    }

    /**
     * Function for showing a DCAlertDialog.
     */
    fun showAlertDialog(callingFragment: Fragment, alertDialogType: AlertDialogType): DCAlertDialog {
        // Uses the fragment's activity as the context, throwing if the fragment has none.
        val context = callingFragment.activity ?: throw RuntimeException("callingFragment is null or has no context")
        val dialog = when (alertDialogType) {
            AlertDialogType.RequestComplete -> {
                val dialogColor = ContextCompat.getColor(
                    context, R.color.colorButtonPrimary
                )
                val dialogImageRes = R.drawable.request_dialog_complete
                val dialogDescription = context.getString(R.string.request_dialog_complete_message)
                val positiveButtonText = context.getString(R.string.yes)
                val negativeButtonText = context.getString(R.string.no)
                DCAlertDialog.newInstance(
                    callingFragment = callingFragment,
                    primaryColor = dialogColor,
                    icon = dialogImageRes,
                    message = dialogDescription,
                    type = alertDialogType.ordinal,
                    positiveText = positiveButtonText,
                    negativeText = negativeButtonText
                )

            }
            // The fixed value 12 is formatted into the string's placeholder using the default
            // locale.
            AlertDialogType.RequestReminderEarly -> {
                val dialogDescription = String.format(
                    Locale.getDefault(),
                    context.getString(R.string.request_reminder_early_message),
                    12
                )
                // Passes the formatted text to getAlertDialog, which gives this type danger
                // styling and a single OK button.
                getAlertDialog(dialogDescription, callingFragment, alertDialogType)
            }
            AlertDialogType.RateApplication -> {
                val dialogColor = ContextCompat.getColor(
                    context, R.color.colorButtonPrimary
                )
                val dialogImageRes = R.drawable.dialog_rate
                val dialogDescription = context.getString(R.string.rate_app_rating_text)
                val positiveButtonText = context.getString(R.string.rate_app_yes)
                val neutralButtonText = context.getString(R.string.rate_app_maybe)
                val negativeButtonText = context.getString(R.string.rate_app_no)
                // These arguments are positional, so they depend on the parameter order of
                // newInstance: fragment, color, icon, message, type, then positive, neutral and
                // negative text.
                DCAlertDialog.newInstance(
                    callingFragment,
                    dialogColor,
                    dialogImageRes,
                    dialogDescription,
                    alertDialogType.ordinal,
                    positiveButtonText,
                    neutralButtonText,
                    negativeButtonText
                )
            }
            AlertDialogType.RequestRemind -> {
                val dialogColor = ContextCompat.getColor(
                    context, R.color.requestRemindAlertDialogColor
                )
                val dialogImageRes = R.drawable.request_dialog_remind
                val dialogDescription = context.getString(R.string.request_dialog_remind_message)
                val positiveButtonText = context.getString(R.string.yes)
                val negativeButtonText = context.getString(R.string.no)
                DCAlertDialog.newInstance(
                    callingFragment = callingFragment,
                    primaryColor = dialogColor,
                    icon = dialogImageRes,
                    message = dialogDescription,
                    type = alertDialogType.ordinal,
                    positiveText = positiveButtonText,
                    negativeText = negativeButtonText
                )
            }
            else -> {
                // Every type without its own branch, such as PhotoDelete, gets the rate-app
                // content shown here. It still passes its own ordinal (7 for PhotoDelete) as the
                // type.
                val dialogColor = ContextCompat.getColor(
                    context, R.color.colorButtonPrimary
                )
                val dialogImageRes = R.drawable.dialog_rate
                val dialogDescription = context.getString(R.string.rate_app_rating_text)
                val positiveButtonText = context.getString(R.string.rate_app_yes)
                val neutralButtonText = context.getString(R.string.rate_app_maybe)
                val negativeButtonText = context.getString(R.string.rate_app_no)
                DCAlertDialog.newInstance(
                    callingFragment,
                    dialogColor,
                    dialogImageRes,
                    dialogDescription,
                    alertDialogType.ordinal,
                    positiveButtonText,
                    neutralButtonText,
                    negativeButtonText
                )
            }
        }
        // The tag uses the enum name, for example "DCAlertDialog-RequestRemind". With no
        // fragmentManager the dialog is only returned, not shown.
        callingFragment.fragmentManager?.let { fragmentManager ->
            dialog.show(fragmentManager, "DCAlertDialog-$alertDialogType")
        }
        return dialog
    }

    /**
     * Builds, but does not show, a danger-colored error dialog with only an OK button;
     * showAlertDialog shows it. The type ordinal is passed through unchanged.
     */
    private fun getAlertDialog(message: String, callingFragment: Fragment, alertDialogType: AlertDialogType): DCAlertDialog {
        val context = callingFragment.activity ?: throw RuntimeException("callingFragment is null or has no context")
        val dialogColor = ContextCompat.getColor(
            context, R.color.alertDialogButtonDanger
        )
        val dialogImageRes = R.drawable.dialog_error
        val dialogDescription = message
        val positiveButtonText = context.getString(R.string.ok)
        return DCAlertDialog.newInstance(
            callingFragment = callingFragment,
            primaryColor = dialogColor,
            icon =  dialogImageRes,
            message = dialogDescription,
            type = alertDialogType.ordinal,
            positiveText = positiveButtonText
        )
    }


    /**
     * Function for showing a DCEditTextDialog.
     */
    fun showEditTextDialog(callingFragment: Fragment, editTextDialogType: EditTextDialogType, initialText: String? = null): DCEditTextDialog {
        val context = callingFragment.activity ?: throw RuntimeException("callingFragment is null or has no context")
        val dialog = when(editTextDialogType) {
            // Both album dialogs disable Done while the text is empty.
            EditTextDialogType.AddAlbum -> {
                val dialogColor = ContextCompat.getColor(context, R.color.requestRemindAlertDialogColor)
                val message = context.getString(R.string.create_album)
                val positiveButtonText = context.getString(R.string.create)
                val neutralButtonText = context.getString(R.string.cancel)
                // Cancel text is passed as cancelText here even though the local is named
                // neutralButtonText.
                DCEditTextDialog.newInstance(
                    callingFragment = callingFragment,
                    primaryColor = dialogColor,
                    positiveColorResource = R.color.button_edit_text_positive_button_media_color,
                    title = message,
                    type = editTextDialogType.ordinal,
                    doneText = positiveButtonText,
                    cancelText = neutralButtonText,
                    initialText = initialText,
                    disableIfEmpty = true
                )
            }
            // Differs from AddAlbum only in the title and done-button strings. initialText is
            // passed through from the caller and is null by default.
            EditTextDialogType.RenameAlbum -> {
                val dialogColor = ContextCompat.getColor(context, R.color.requestRemindAlertDialogColor)
                val message = context.getString(R.string.rename_album)
                val positiveButtonText = context.getString(R.string.rename)
                val negativeButtonText = context.getString(R.string.cancel)
                DCEditTextDialog.newInstance(
                    callingFragment = callingFragment,
                    primaryColor = dialogColor,
                    positiveColorResource = R.color.button_edit_text_positive_button_media_color,
                    title = message,
                    type = editTextDialogType.ordinal,
                    doneText = positiveButtonText,
                    cancelText = negativeButtonText,
                    initialText = initialText,
                    disableIfEmpty = true
                )
            }
        }
        // As in the other show functions, the tag uses the enum name, for example
        // "DCEditTextDialog-AddAlbum", and a missing fragmentManager skips showing.
        callingFragment.fragmentManager?.let { fragmentManager ->
            dialog.show(fragmentManager, "DCEditTextDialog-$editTextDialogType")
        }
        return dialog
    }

    /**
     * Uses the platform android.app.AlertDialog rather than a DC widget, and works with any
     * Context. The single neutral button is labeled with dismiss ("Close" by default) and runs
     * dismissCallback when tapped. The builder keeps the platform default of being cancelable, so
     * closing the dialog with Back does not invoke the callback.
     */
    fun showNormalDialogue(context: Context, title: String, message: String, dismiss: String ="Close", dismissCallback: () -> Unit): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setNeutralButton(dismiss) { _, _ ->
            dismissCallback()
        }

        val alert = builder.create()
        // Shown immediately, before being returned, so callers get a dialog that is already
        // visible.
        alert.show()

        return alert
    }
}
