/*
 * Handles incoming push messages and token refreshes. Each message first triggers
 * SyncDataManager.refresh when the stored isRegistered flag is true. Its data fields are then read
 * with fallbacks, the title defaulting to the app name, and passed to
 * NotificationsManager.addNotification. The two steps sit in separate try blocks, so a sync
 * failure does not stop the notification. A new token calls NotificationsManager.registerNow.
 */
package com.zenvatra.daycarechannelparent

import com.zenvatra.daycarechannelparent.Manager.NotificationsManager
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.Utils.fastLog
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessagingService: com.google.firebase.messaging.FirebaseMessagingService() {
    val TAG = "Service"
    private fun sendToServer() {
        NotificationsManager.registerNow()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            if (PreferenceHelper.defaultPrefs(this).getBoolean("isRegistered", false)) {
                SyncDataManager.refresh()
            }
        } catch (e: Exception) { this.fastLog(e.localizedMessage) }
        try {
            this.fastLog("$TAG From: ${remoteMessage.from}")
            // A missing notificationId gives 0. A non-numeric one throws NumberFormatException,
            // which is caught below, so no notification is added.
            val notId = remoteMessage.data["notificationId"]?.toInt()?: 0
            val title = remoteMessage.data["title"]?: getString(R.string.app_name)
            val message = remoteMessage.data["message"]?: ""
            val type = remoteMessage.data["type"]?: ""
            this.fastLog("notId: $notId")
            this.fastLog("title: $title")
            this.fastLog("message: $message")
            this.fastLog("type: $type")
            NotificationsManager.addNotification(this, notId, title, message, type)
        } catch (e: Exception) { this.fastLog(e.localizedMessage) }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendToServer()
    }

}
