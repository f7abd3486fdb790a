/*
 * Decides when to ask the user to rate the app and opens its store page. All state lives in one
 * SharedPreferences file: a launch counter, the timestamp that starts the waiting period, and a
 * don't-show flag. registerAppLaunch runs once per launch and returns true once both thresholds
 * are met. rateAppLater restarts both counts, while noCheck turns prompting off for good.
 */
package com.zenvatra.daycarechannelparent.AppRater

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zenvatra.daycarechannelparent.Utils.Constants

class AppRater {
    object SharedRater {
        private var DAYS_UNTIL_PROMPT = 7
        private var LAUNCHES_UNTIL_PROMPT = 14
        var instance: AppRater = AppRater()

        init {
            DAYS_UNTIL_PROMPT = 7
            LAUNCHES_UNTIL_PROMPT = 14

        }

        /**
         * First tries the market: scheme. If no app can handle it, ActivityNotFoundException
         * triggers a retry with the web store page. If that also has no handler, the exception
         * propagates to the caller.
         */
        fun rateApp(context: Context) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + Constants.Application.PACKAGE_NAME)))
            } catch (e1: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + Constants.Application.PACKAGE_NAME)))
            }
        }

        /**
         * Sets launches back to 0 and starts the clock again now, so another prompt needs 14 more
         * launches and 7 more days counted from this call.
         */
        fun rateAppLater(context: Context) {
            val preferences = context.getSharedPreferences("com.zenvatra.daycarechannelparent.AppRater", 0)
            val editor = preferences.edit()
            editor.putLong("com.zenvatra.daycarechannelparent.AppRater.lastLaunchDate", System.currentTimeMillis())
            editor.putInt("com.zenvatra.daycarechannelparent.AppRater.launchCount", 0)
            editor.apply()
        }

        /**
         * Once set, registerAppLaunch returns false before touching the counter, and no method
         * here clears the flag.
         */
        fun noCheck(context: Context) {
            val preferences = context.getSharedPreferences("com.zenvatra.daycarechannelparent.AppRater", 0)
            val editor = preferences.edit()
            editor.putBoolean("com.zenvatra.daycarechannelparent.AppRater.DontShow", true)
            editor.apply()
        }

        // Counts this launch and tells whether enough launches and days have passed to ask for a rating.
        fun registerAppLaunch(context: Context): Boolean {
            val preferences = context.getSharedPreferences("com.zenvatra.daycarechannelparent.AppRater", 0)
            val dontShow = preferences.getBoolean("com.zenvatra.daycarechannelparent.AppRater.DontShow", false)
            if (dontShow) {
                return false
            }
            val editor = preferences.edit()
            var launchCount = preferences.getInt("com.zenvatra.daycarechannelparent.AppRater.launchCount", 0)
            launchCount++
            editor.putInt("com.zenvatra.daycarechannelparent.AppRater.launchCount", launchCount)
            var lastLaunchDate = preferences.getLong("com.zenvatra.daycarechannelparent.AppRater.lastLaunchDate", 0)
            // A stored 0 means no start time exists yet, so the first counted launch starts the
            // clock. Later launches keep that value until rateAppLater replaces it.
            if (lastLaunchDate == 0L) {
                lastLaunchDate = System.currentTimeMillis()
                editor.putLong("com.zenvatra.daycarechannelparent.AppRater.lastLaunchDate", lastLaunchDate)
            }
            editor.apply()
            // 7*24*60*60*1000 = 604,800,000 ms, which still fits in an Int. If the start time is
            // T, the 14th launch at T+8 days returns true. The 20th launch at T+3 days returns
            // false because the 7 days have not passed.
            return launchCount >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis() >= lastLaunchDate + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000
        }
    }
}
