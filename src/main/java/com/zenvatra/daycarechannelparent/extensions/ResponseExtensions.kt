/*
 * Inspects an OkHttp response before it is handed on, then returns it unchanged. A 401 posts
 * DaycareApplication.forceAppReactivate to the main thread. A 426 reads the body, keeps its JSON
 * message field when that field is a string, and one second later opens DialogActivity with the
 * message as update_message.
 */
package com.zenvatra.daycarechannelparent.extensions

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Utils.DialogActivity

import org.json.JSONObject

fun okhttp3.Response.handleSpecialCases(): okhttp3.Response {
    Log.wtf("SpecialCases", "Response Code: ${this.code()}")
    if (this.code() == 401) {
        val context = DaycareApplication.context
        context?.let {
            Handler(Looper.getMainLooper()).post {
                DaycareApplication.forceAppReactivate()
            }
        }
    }
    else if (this.code() == 426) {
        var currentMessage: String? = null
        (this.body()?.string())?.let {
            if (it.isEmpty()) {
                return@let
            }
            try {
                val bodyJson = JSONObject(it)
                val message = bodyJson.get("message")
                if (message !is String) {
                    return@let
                }
                currentMessage = message
            } catch (err: Exception) {
            }
        }
        DaycareApplication.context?.let { context ->
            Handler(context.mainLooper).postDelayed({
                Intent(context, DialogActivity::class.java).let {
                    // NEW_TASK is required because the activity is started from a non-activity
                    // context.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    currentMessage?.let { message ->
                        it.putExtra("update_message", message)
                    }
                    context.startActivity(it)
                }
            }, 1000)
        }
    }
    return this
}
