/*
 * Finds the check-in card in the activity on each call and sets its visibility to the received
 * integer, a View constant such as View.GONE.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import androidx.cardview.widget.CardView
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class CheckInVisibilityConsumer(private val uiBindings: DashboardBindings) : Consumer<Int> {

    override fun accept(t: Int) {
        val cardViewCheckIn = uiBindings.activity.findViewById<CardView>(R.id.cardViewCheckIn)
        cardViewCheckIn.visibility = t
    }
}
