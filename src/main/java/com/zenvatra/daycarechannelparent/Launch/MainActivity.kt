/*
 * Hosts the app's root flow. onCreate starts RootFlow with the app view registry and keeps the
 * Disposable, which onPause releases only when the activity is finishing or being recreated. When
 * the flow emits its Boolean output, the activity closes itself. On true, it opens the activation
 * screen, the dashboard, or a notification screen stacked above the dashboard, chosen by
 * activation state and the launch intent's extras. Resume and pause push true and false into the
 * shared running-state subject, and permission results are forwarded to the shared permissions
 * subject.
 */
package com.zenvatra.daycarechannelparent.Launch

import android.app.TaskStackBuilder
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zenvatra.daycarechannelparent.Activation.ActivationActivity
import com.zenvatra.daycarechannelparent.Agenda.AgendaActivity
import com.zenvatra.daycarechannelparent.Calendar.CalendarActivity
import com.zenvatra.daycarechannelparent.Dashboard.DashboardActivity
import com.zenvatra.daycarechannelparent.Invoices.InvoicesActivity
import com.zenvatra.daycarechannelparent.Media.MediaActivity
import com.zenvatra.daycarechannelparent.Messages.MessagesActivity
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Requests.RequestsActivity
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.feedbacktree.flow.core.startFlow
import com.feedbacktree.flow.ui.views.core.HandlesBack
import com.feedbacktree.flow.utils.LogLevel
import com.feedbacktree.flow.utils.setLogLevel

import io.reactivex.disposables.Disposable

class MainActivity : AppCompatActivity() {

    var disposable: Disposable? = null
    private lateinit var myIntent: Intent

    override fun onBackPressed() {
        val layout = findViewById<View>(R.id.workflow_layout)
        // The helper reports whether a view inside the flow layout consumed the back press; the
        // default handling runs only when none did.
        if (!HandlesBack.Helper.onBackPressed(layout)) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLogLevel(LogLevel.Verbose)
        try {
            // The Disposable is kept so onPause can stop the flow; a false output only finishes
            // the activity without opening another screen.
            disposable = startFlow(
                activity = this,
                rootFlow = RootFlow,
                viewRegistry = appViewRegistry,
                onOutput = { success ->
                    finish()
                    if (success) {
                        // Unactivated accounts go to activation whatever the extras say; activated
                        // ones go straight to the dashboard when the launch intent has no extras.
                        if (ActivationUtilities.isAccountActivated(this)) {
                            if (intent.extras != null) {
                                var menuIntent: Intent = Intent(this, MainActivity::class.java)
                                // The type extra is read untyped, so null, a non-String, or an
                                // unlisted string leaves menuIntent pointing at MainActivity.
                                val notificationType: Any? = intent.extras!!.get("type")
                                // Open the screen that matches the notification type
                                menuIntent = when (notificationType) {
                                    "REQUEST_NEW", "REQUEST_EDIT", "REQUEST_REMINDER", "REQUEST_COMPLETED" -> Intent(
                                        this,
                                        RequestsActivity::class.java
                                    )
                                    "ACTIVITY_NEW", "ACTIVITY_EDIT", "ACTIVITY_CHILD_PAID", "ACTIVITY_CANCEL", "ACTIVITY_JOIN", "ACTIVITY_RATE" -> Intent(
                                        this,
                                        CalendarActivity::class.java
                                    )
                                    "MEDIA_TAG_IMAGE", "MEDIA_TAG_VIDEO" -> Intent(this, MediaActivity::class.java)
                                    "DAILY_FORM_SUBMITTED" -> Intent(this, AgendaActivity::class.java)
                                    "TEXT_MESSAGE_NEW" -> Intent(this, MessagesActivity::class.java)
                                    "INVOICE_NEW", "INVOICE_EDIT", "INVOICE_REMIND" -> Intent(this, InvoicesActivity::class.java)
                                    "VACATION", "ABSENCE" -> Intent(this, CalendarActivity::class.java)
                                    else -> menuIntent
                                }

                                // A data refresh runs only when the stored isRegistered flag is
                                // true; a missing key reads as false.
                                val isRegistered: Boolean = PreferenceHelper.defaultPrefs(this).getBoolean("isRegistered", false)

                                if (isRegistered) {
                                    SyncDataManager.refresh()
                                }
                                // The dashboard goes on the stack first, so backing out of, for
                                // example, the RequestsActivity opened for REQUEST_NEW returns to
                                // the dashboard instead of leaving the app.
                                TaskStackBuilder.create(this).addNextIntent(Intent(this, DashboardActivity::class.java))
                                    .addNextIntentWithParentStack(menuIntent)
                                    .startActivities()
                            } else {
                                val destination = Intent(this, DashboardActivity::class.java)
                                startActivity(destination)
                            }
                        } else {
                            val destination = Intent(this, ActivationActivity::class.java)
                            startActivity(destination)
                        }
                    }
                }
            )
        } catch (ex: Exception) {
            // Any exception while starting the flow closes the activity without showing anything.
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, this keeps the shared subject true only while the activity is in
        // the foreground.
        isRunningLifecycleBehaviorSubject.onNext(false)
        // The flow is disposed only when leaving for good or being recreated. A pause caused by
        // another screen keeps it running.
        if (isFinishing || isChangingConfigurations) {
            disposable?.dispose()
            disposable = null
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Publishes true only when every entry is granted; one granted and one denied gives a
            // filtered size of 1 against 2, so false, and an empty array, delivered when a request
            // is interrupted, also gives false.
            if (grantResults.isNotEmpty() && grantResults.filter { it == PackageManager.PERMISSION_GRANTED }.size == grantResults.size) {
                permissionsPublishSubject.onNext(true)
            } else {
                permissionsPublishSubject.onNext(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isRunningLifecycleBehaviorSubject.onNext(true)
    }

    companion object {
        /**
         * Only results carrying this code reach permissionsPublishSubject.
         */
        const val REQUEST_CODE_PERMISSIONS = 1000
    }

}
