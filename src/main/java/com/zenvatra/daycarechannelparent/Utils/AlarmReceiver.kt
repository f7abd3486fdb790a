/*
 * Schedules, cancels and receives one-shot alarms that become notifications. setAlarm registers a
 * broadcast PendingIntent to this receiver, using id as the request code and carrying title and
 * message extras; when the alarm fires, onReceive posts them as a notification. cancelAlarm
 * rebuilds a PendingIntent with the same receiver and request code, which matches the scheduled
 * one because extras are ignored when matching.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager

import com.zenvatra.daycarechannelparent.Manager.NotificationsManager

import java.util.Date

class AlarmReceiver : BroadcastReceiver() {
    private val TAG = AlarmReceiver::class.java.simpleName

    override fun onReceive(context: Context, intent: Intent) {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "$TAG:AlarmReceiver")
        // A partial wake lock keeps the CPU running until the notification is posted.
        wl.acquire()

        // A missing extra or bundle gives an empty title or message rather than null.
        val message = intent.extras?.getString("REQUEST_EXTRA_MESSAGE", "") ?: ""
        val title = intent.extras?.getString("REQUEST_EXTRA_TITLE", "") ?: ""

        NotificationsManager.addNotification(context, ViewUtilities.getNotificationId(), title, message)

        wl.release()
    }

    companion object {

        fun cancelAlarm(context: Context, id: Int) {
            val intent = Intent(context, AlarmReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                id,
                intent,
                0
            )
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }

        fun setAlarm(context: Context, id: Int, title: String, message: String, time: Date) {

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiver::class.java)
            intent.putExtra("REQUEST_EXTRA_MESSAGE", message)
            intent.putExtra("REQUEST_EXTRA_TITLE", title)
            intent.putExtra("REQUEST_ID", id)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            alarmManager.set(AlarmManager.RTC_WAKEUP, time.time, pendingIntent)
        }
    }
}
