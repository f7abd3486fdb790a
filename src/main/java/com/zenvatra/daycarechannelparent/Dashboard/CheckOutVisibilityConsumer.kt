/*
 * Finds the check-out card in the activity on each call and sets its visibility to the received
 * integer, a View constant such as View.VISIBLE.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import androidx.cardview.widget.CardView
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class CheckOutVisibilityConsumer(private val uiBindings: DashboardBindings) : Consumer<Int> {

    override fun accept(t: Int) {
        val cardViewCheckOut = uiBindings.activity.findViewById<CardView>(R.id.cardViewCheckOut)
        cardViewCheckOut.visibility = t
    }
}
