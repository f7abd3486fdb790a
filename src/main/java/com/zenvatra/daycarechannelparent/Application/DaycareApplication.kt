package com.zenvatra.daycarechannelparent.Application

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import com.squareup.picasso.Picasso
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.RoomDatabase.AppDatabase
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.Utils.AccessTokenUtilities
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.DialogActivity
import com.zenvatra.daycarechannelparent.Utils.VideoRequestHandler

/**
 * The app's Application class: holds the context, the database and the app-wide settings that
 * the screens share.
 */
class DaycareApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        database = AppDatabase(applicationContext)
        videoRequestHandler = VideoRequestHandler()
        picasso = Picasso.Builder(applicationContext).addRequestHandler(videoRequestHandler).build()
        SyncDataManager.createSyncSystem()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        lateinit var database: AppDatabase
        /** Loads images, and video thumbnails through videoRequestHandler. */
        var picasso: Picasso? = null
        var videoRequestHandler: VideoRequestHandler? = null
        /** The daycare's currency, from the synced config. */
        var currency: String = ""
        /** The screen created last. */
        var baseActivity: BaseActivity<*, *>? = null
        /** 1 en-us, 2 fr, 3 ar, anything else en. */
        var language: Int = 0

        /**
         * Drops the activation and the tokens, then starts the app from its launcher, which leads
         * to activation.
         */
        fun forceAppReactivate() {
            ActivationUtilities.deactivateAccount()
            AccessTokenUtilities.removeAccessToken(context)
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(it)
            }
        }

        /** Shows the forced-update prompt, which leads to the store. */
        fun updateApplication() {
            context.startActivity(Intent(context, DialogActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
