/*
 * Registers this device's Firebase Cloud Messaging (FCM) token with the backend, and posts and
 * cancels local notifications. Registration runs from registerIfNeeded through the shouldRegister
 * gate into an asynchronous FCM token request. Its callback pairs the token with the device GUID
 * and hands the resulting TokenUpdateBody to pushTokensToBackendServerAsync. The didRegisterOnce
 * flag is the only shared state: it allows one attempt per process until registerNow clears it.
 * addNotification works on its own, building the channel and notification and opening MainActivity
 * with the screen chosen by type on top.
 */
package com.zenvatra.daycarechannelparent.Manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.zenvatra.daycarechannelparent.Agenda.AgendaActivity
import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Calendar.CalendarActivity
import com.zenvatra.daycarechannelparent.Invoices.InvoicesActivity
import com.zenvatra.daycarechannelparent.Launch.MainActivity
import com.zenvatra.daycarechannelparent.Media.MediaActivity
import com.zenvatra.daycarechannelparent.Messages.MessagesActivity
import com.zenvatra.daycarechannelparent.Models.api.TokenUpdateBody
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Requests.RequestsActivity
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.extensions.executeAsync
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

object NotificationsManager {

    /**
     * Tag used by every Log.wtf call in this object.
     */
    private var TAG = "NotificationsManager"
    /**
     * Set when an attempt starts, not when it succeeds, so a failed token request still blocks
     * later registerIfNeeded calls until registerNow resets it.
     */
    private var didRegisterOnce = false

    /**
     * Runs on first access to the object, so DaycareApplication.context must already be set by
     * then.
     */
    init {
        // Firebase must be initialized before FCM can be used
        FirebaseApp.initializeApp(DaycareApplication.context)
    }

    /**
     * Returns the object itself, so calls made through instance behave the same as calls on
     * NotificationsManager directly.
     */
    val instance: NotificationsManager
        get() = this

    /**
     * Clearing the flag first lets the gate in registerIfNeeded pass even after an earlier
     * attempt.
     */
    fun registerNow() {
        didRegisterOnce=false
        registerIfNeeded()
    }


    /**
     * The first call in a process, or the first after registerNow, starts a token request; later
     * calls only log and return.
     */
    fun registerIfNeeded() {
        Log.wtf(TAG, "registering if needed for notification...")

        if (shouldRegister().not()) return

        registerWithFCMAndGetToken()

    }


    /**
     * Returns at once; Play services Task listeners added without an executor run later on the
     * main thread.
     */
    private fun registerWithFCMAndGetToken() {
        Log.wtf(TAG, "registering in FCM and getting a token...")

        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->

                if (task.isSuccessful.not()) {
                    // FCM registration failed
                    Log.wtf(TAG, "error registering FCM", task.exception)
                    return@OnCompleteListener
                }

                try {
                    // A null result throws here, and the catch below turns it into a log line.
                    val token = task.result!!
                    Log.wtf(TAG, "Got FCM Token=${token}")

                    var token_to_register = token
                    val deviceGUID = ActivationUtilities.getDeviceGUID(DaycareApplication.context)
                    // With an empty GUID nothing is sent and nothing retries, while
                    // didRegisterOnce stays true.
                    if (deviceGUID.isNotEmpty()) {
                        val body = TokenUpdateBody(token_to_register, deviceGUID = deviceGUID)
                        NotificationsManager.pushTokensToBackendServerAsync(body)
                    }
                } catch (e: Exception) {
                    // Only synchronous errors land here; backend failures arrive later through the
                    // executeAsync callbacks.
                    Log.wtf(TAG, "Failed while registering with FCM${e}")
                }

            })
    }

    /**
     * Test-and-set: returns true once, then false until the flag is cleared.
     */
    private fun shouldRegister(): Boolean {

        if (didRegisterOnce) return false
        didRegisterOnce = true
        return true
    }

    /**
     * notId must match the id passed to addNotification for the right notification to be removed.
     */
    fun dismissNotification(context: Context,notId:Int)
    {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notId)
    }




    /**
     * notId serves both as the notification id, for replacing and dismissing, and as the
     * PendingIntent request code. The default empty type falls through to MainActivity.
     */
    fun addNotification(context: Context, notId: Int, title: String, message: String, type: String = "") {
        val mgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The same id feeds the builder below, so on API 26+ the notification lands in the channel
        // created here.
        val NOTIFICATION_CHANNEL_ID = getString(R.string.default_notification_channel_id)
        // Channels exist only from API 26, and older versions rely on the builder's priority and
        // defaults instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "My Notifications", importance)
            mChannel.description = "DayCare Notifications"

            // Configure the notification channel.
            mChannel.enableLights(true)
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            mChannel.lightColor = Color.RED

            // Waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
            mChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            mChannel.enableVibration(true)

            // Creating a channel whose id already exists does not error, but the existing
            // importance, lights and vibration are kept.
            mgr.createNotificationChannel(mChannel)
        }

        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title).setContentText(message).setAutoCancel(true).setDefaults(Notification.DEFAULT_ALL).setWhen(System.currentTimeMillis())
        // Takes effect only below API 26, because on newer versions the channel importance
        // governs.
        builder.priority = NotificationCompat.PRIORITY_MAX

        // Example: "INVOICE_NEW" opens InvoicesActivity, while an unlisted value such as "XYZ"
        // opens MainActivity.
        val resultIntent = when (type) {
            "ACTIVITY_NEW" -> Intent(context, CalendarActivity::class.java)
            "DAILY_FORM_SUBMITTED" -> Intent(context, AgendaActivity::class.java)
            "ACTIVITY_CANCEL" -> Intent(context, CalendarActivity::class.java)
            "MEDIA_TAG_IMAGE" -> Intent(context, MediaActivity::class.java)
            "MEDIA_TAG_VIDEO" -> Intent(context, MediaActivity::class.java)
            "TEXT_MESSAGE_NEW" -> Intent(context, MessagesActivity::class.java)
            "REQUEST_COMPLETED" -> Intent(context, RequestsActivity::class.java)
            "REQUEST_REMINDER" -> Intent(context, RequestsActivity::class.java)
            "REQUEST_NEW" -> Intent(context, RequestsActivity::class.java)
            "REQUEST_EDIT" -> Intent(context, RequestsActivity::class.java)
            "ACTIVITY_CHILD_PAID" -> Intent(context, CalendarActivity::class.java)
            "VACATION" -> Intent(context, CalendarActivity::class.java)
            "ABSENCE" -> Intent(context, CalendarActivity::class.java)
            "ACTIVITY_EDIT" -> Intent(context, CalendarActivity::class.java)
            "INVOICE_REMIND" -> Intent(context, InvoicesActivity::class.java)
            "INVOICE_NEW" -> Intent(context, InvoicesActivity::class.java)
            "INVOICE_EDIT" -> Intent(context, InvoicesActivity::class.java)
            "ACTIVITY_JOIN" -> Intent(context, CalendarActivity::class.java)
            "ACTIVITY_RATE" -> Intent(context, CalendarActivity::class.java)

            else -> Intent(context, MainActivity::class.java)
        }

        // getActivities stacks the array in order with the last on top, so Back from the target
        // screen returns to MainActivity.
        val intent2 = Intent(context, MainActivity::class.java)
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // With FLAG_UPDATE_CURRENT, an existing PendingIntent with the same notId has its extras
        // updated instead of a new one being made.
        val pending = PendingIntent.getActivities(context, notId, arrayOf(intent2, resultIntent), PendingIntent.FLAG_UPDATE_CURRENT)

        builder.setContentIntent(pending)
        // Posting with an id that is already shown replaces that notification.
        mgr.notify(notId, builder.build())


    }

    /**
     * The outcome is only logged. A network failure and an unsuccessful HTTP response log the same
     * text, and neither retries.
     */
    fun pushTokensToBackendServerAsync(tokenUpdateBody : TokenUpdateBody)
    {
            val call = ServicesFactory.getRegistrationService().registerToken(tokenUpdateBody)
            call.executeAsync(
                    failure = {
                        LoggerUtil.fastLog("Token Failed to Update")
                    },
                    success = {
                        if (it.isSuccessful)
                            LoggerUtil.fastLog("Token Updated Successfully")
                        else
                            LoggerUtil.fastLog("Token Failed to Update")
                    })

    }

}
