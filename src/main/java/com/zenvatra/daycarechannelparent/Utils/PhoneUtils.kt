/*
 * Reads device state through system services taken from the application context: whether the
 * active network is connected and whether a SIM is present.
 */
package com.zenvatra.daycarechannelparent.Utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import com.zenvatra.daycarechannelparent.Application.DaycareApplication

object PhoneUtils {

    fun isConnectionAvailable(): Boolean {
        // A missing manager or no active network both give false.
        val connectivityManager = DaycareApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo?.isConnected ?: false
    }

    fun isSimSupport(): Boolean {
        val telephonyManager = DaycareApplication.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any SIM state other than absent counts as support, including locked or unknown states.
        return telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT
    }
}
