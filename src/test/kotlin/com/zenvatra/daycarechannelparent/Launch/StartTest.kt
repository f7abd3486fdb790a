/*
 * Covers what the app does outside a single screen: which screens the launcher opens, push
 * messages and token updates handled by FirebaseMessagingService, reminders fired through
 * AlarmReceiver, and the screens opened when the server answers 401 or 426. Started activities are
 * read from the application's Robolectric shadow, and notifications from the NotificationManager
 * shadow. launch starts MainActivity as the system would and returns the names of the screens it
 * opened. Several tests need activate first, because the screens opened depend on the device being
 * activated.
 */
package com.zenvatra.daycarechannelparent.Launch

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FirebaseMessagingService
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.Utils.AlarmReceiver
import com.zenvatra.daycarechannelparent.Utils.DialogActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubhost.StartActivitiesShadow
import java.util.Date

@Config(shadows = [StartActivitiesShadow::class])
class StartTest : AppTest() {
    /**
     * Computed on each read, so every access gets the shadow of the current application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    private val notifications get() = shadowOf(DaycareApplication.context.getSystemService(NotificationManager::class.java))

    /** The launcher as the system starts it, the permissions allowed; the names of the screens it opens. */
    private fun launch(intent: Intent = Intent()): List<String> {
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Clears what earlier launches started, so only this launch's screens are returned.
        app.clearNextStartedActivities()
        Robolectric.buildActivity(MainActivity::class.java, intent.setClass(DaycareApplication.context, MainActivity::class.java)).setup()
        await { app.peekNextStartedActivity() != null }
        // generateSequence stops at the first null, which empties the queue of started activities;
        // only the short class name after the last dot is kept.
        return generateSequence { app.nextStartedActivity }.map { it.component!!.shortClassName.substringAfterLast('.') }.toList().reversed() // the newest comes first
    }

    @Test
    fun launcherOpensActivationTheDashboardOrTheNotifiedScreen() {
        // Before activation the launcher opens only the activation screen.
        assertEquals(listOf("ActivationActivity"), launch())
        activate()
        assertEquals(listOf("DashboardActivity"), launch())
        // A push type known to the app stacks its screen on top of the dashboard; an unknown type
        // stacks MainActivity instead.
        assertEquals(listOf("DashboardActivity", "MessagesActivity"), launch(Intent().putExtra("type", "TEXT_MESSAGE_NEW")))
        assertEquals(listOf("DashboardActivity", "MainActivity"), launch(Intent().putExtra("type", "UNKNOWN")))
    }

    @Test
    fun pushMessageSyncsAndShowsANotificationThatOpensItsScreenAndANewTokenIsSent() {
        activate()
        val screen = SyncDataManager.stateSystem.source.subscribe() // an open screen runs the sync system
        val message = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("notificationId", "12")
            .putExtra("title", "New message").putExtra("message", "Lunch is ready").putExtra("type", "TEXT_MESSAGE_NEW")
        // Starts the service with the message broadcast, as the platform would when a push
        // arrives.
        Robolectric.buildService(FirebaseMessagingService::class.java, message).create().startCommand(0, 1)
        // The push must cause a feed sync request to reach the server.
        await { server.requests.any { it.path.endsWith("feeds/byDevice") } }
        // The notification id comes from the "notificationId" extra, "12".
        val shown = notifications.getNotification(12)
        assertEquals("New message", shown.extras.getString("android.title"))
        // The pending intent carries MainActivity and then MessagesActivity, so the messages
        // screen opens over the launcher.
        assertEquals(listOf("MainActivity", "MessagesActivity"), shadowOf(shown.contentIntent).savedIntents.map { it.component!!.shortClassName.substringAfterLast('.') })

        val token = Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t")
        Robolectric.buildService(FirebaseMessagingService::class.java, token).create().startCommand(0, 2)
        // The new token must reach the server, stored under the device's id.
        await { server.pushTokens["seed-device-0001"] != null }
        screen.dispose()
    }

    @Test
    fun dueReminderShowsItsNotification() {
        // Schedules a reminder for now, with id 7, a title and a text.
        AlarmReceiver.setAlarm(DaycareApplication.context, 7, "Diapers", "Bring a new pack", Date())
        val alarms = shadowOf(DaycareApplication.context.getSystemService(AlarmManager::class.java))
        // Fires the scheduled alarm at once instead of waiting for its time.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        await { notifications.size() == 1 }
        // The reminder's text becomes the notification text.
        assertEquals("Bring a new pack", notifications.allNotifications[0].extras.getString("android.text"))
    }

    @Test
    fun answer401ReactivatesFromTheLauncher() {
        activate()
        // a refused request is tried again once; the sync systems of earlier tests' screens, never paused, sync too
        repeat(50) { server.answerNext("feeds/byDevice", 401) }
        sync()
        // A refused sync makes the app start MainActivity.
        await { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // Launching with the intent the app started shows that the device is no longer activated:
        // the activation screen opens.
        assertEquals(listOf("ActivationActivity"), launch(app.nextStartedActivity))
    }

    @Test
    fun answer426OpensTheUpdateScreenWithTheServersMessage() {
        activate()
        // A single 426 answer carries the message to show.
        server.answerNext("feeds/byDevice", 426, body = """{"message":"Please update to the new version."}""")
        sync()
        await { app.peekNextStartedActivity()?.component?.className == DialogActivity::class.java.name }
        val update = Robolectric.buildActivity(DialogActivity::class.java, app.nextStartedActivity).setup().get()
        // The update dialog shows the server's message word for word.
        assertEquals("Please update to the new version.", update.alertDialog!!.findViewById<TextView>(R.id.alertDialogText)!!.text.toString())
    }
}
