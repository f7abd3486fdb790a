/*
 * Shows a non-cancelable update prompt as soon as the activity is created. onCreate copies the
 * optional "update_message" extra into jsonUpdateMessage before calling updateApplication, so the
 * dialog text can use it. updateApplication inflates custom_alert_dialog, styles it with the
 * danger color, hides every button except Update, and wires Update to finish the activity and open
 * the app's store listing.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.getString as resourceString

class DialogActivity : AppCompatActivity() {

    /**
     * Stays null when the extra is absent or holds null; the dialog text then falls back to
     * R.string.force_update_message.
     */
    var jsonUpdateMessage: String? = null
    var alertDialog: AlertDialog?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(intent.hasExtra("update_message"))
            jsonUpdateMessage = intent.extras?.getString("update_message")
        updateApplication()
    }
    private fun updateApplication() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.custom_alert_dialog, null)
        // Back presses and outside taps cannot close the dialog, so the Update button is its only
        // exit.
        builder.setCancelable(false)
        builder.setView(dialogLayout)

        // These ids come from the com.zenvatra.dckidling R class, while the layout itself comes
        // from this app's R class.
        val alertDialogTopBorder = dialogLayout.findViewById<View>(com.zenvatra.dckidling.R.id.alertDialogTopBorder)
        val alertDialogIcon = dialogLayout.findViewById<ImageView>(com.zenvatra.dckidling.R.id.alertDialogIcon)
        val alertDialogText = dialogLayout.findViewById<TextView>(com.zenvatra.dckidling.R.id.alertDialogText)

        val alertDialogNegativeButton = dialogLayout.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNegativeButton)
        val alertDialogPositiveButton = dialogLayout.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogPositiveButton)
        val alertDialogNeutralButton = dialogLayout.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNeutralButton)

        alertDialogNegativeButton.text = resourceString(R.string.cancel)
        alertDialogPositiveButton.text = resourceString(R.string.update)

        // Both are hidden, so the Cancel text set above is never visible and only the Update
        // button shows.
        ViewUtilities.hide(alertDialogNeutralButton)
        ViewUtilities.hide(alertDialogNegativeButton)

        alertDialogIcon.setImageResource(R.drawable.dialog_error)
        alertDialogText.text = jsonUpdateMessage?:resourceString(R.string.force_update_message)
        alertDialogTopBorder.setBackgroundColor(ContextCompat.getColor(this, R.color.alertDialogButtonDanger))

        alertDialogPositiveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.alertDialogButtonDanger))

        // The activity is finished first, then the store listing is opened with this activity as
        // context, and then the stored dialog is dismissed.
        alertDialogPositiveButton.setOnClickListener(View.OnClickListener {
            finish()
            CommonUtilities.browseAppInStore(this)
            if(alertDialog != null)
                alertDialog?.dismiss()
        })
        // The dialog is kept in the field so the click listener, which runs later, can dismiss it.
        // A dialog that has just been created is not showing, so show() runs here.
        alertDialog = builder.create()
        if (alertDialog?.isShowing == false) alertDialog?.show()
    }
}
