// Stands in for the scheduling half of src/main/java/.../Utils/AlarmReceiver.kt until that file
// joins the build (it shows its notification through Manager/NotificationsManager, which opens
// every screen). setAlarm is the real one's, line for line, so the Requests reminder is scheduled
// for the same receiver. Delete this file when the real AlarmReceiver comes in.
package com.zenvatra.daycarechannelparent.Utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Date

class AlarmReceiver {
    companion object {
        fun setAlarm(context: Context, id: Int, title: String, message: String, time: Date) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, AlarmReceiver::class.java)
            intent.putExtra("REQUEST_EXTRA_MESSAGE", message)
            intent.putExtra("REQUEST_EXTRA_TITLE", title)
            intent.putExtra("REQUEST_ID", id)
            val pendingIntent = PendingIntent.getBroadcast(context, id, intent, 0)
            alarmManager.set(AlarmManager.RTC_WAKEUP, time.time, pendingIntent)
        }
    }
}
