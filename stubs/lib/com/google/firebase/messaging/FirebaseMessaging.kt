// Stand-in for firebase-messaging's FirebaseMessaging (the real one needs Google's push servers): a token made on this install and kept in preferences.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import java.util.UUID

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() {
            val app = FirebaseApp.instance ?: return Task(null, IllegalStateException("FirebaseApp is not initialized"))
            val prefs = app.applicationContext.getSharedPreferences("firebase_messaging", 0)
            val token = prefs.getString("token", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
            return Task(token, null)
        }

    companion object {
        private val instance = FirebaseMessaging()
        @JvmStatic fun getInstance() = instance
    }
}
