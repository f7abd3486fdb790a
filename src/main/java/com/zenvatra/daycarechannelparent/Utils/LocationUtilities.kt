package com.zenvatra.daycarechannelparent.Utils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object LocationUtilities {

    /** The country of the SIM, else of the network, else of the device's locale, as a lower-case ISO code. */
    fun getDeviceCountryCode(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return listOf(telephonyManager?.simCountryIso, telephonyManager?.networkCountryIso, Locale.getDefault().country)
            .first { !it.isNullOrEmpty() }!!.lowercase(Locale.ROOT)
    }
}
