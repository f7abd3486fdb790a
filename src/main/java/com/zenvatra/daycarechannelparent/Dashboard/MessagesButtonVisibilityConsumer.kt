/*
 * Finds the messages image button on each call and sets its visibility to the received integer, a
 * View constant such as View.INVISIBLE.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.widget.ImageButton
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class MessagesButtonVisibilityConsumer(private val uiBindings: DashboardBindings) : Consumer<Int> {

    override fun accept(t: Int) {
        val ibMessages = uiBindings.activity.findViewById<ImageButton>(R.id.ibMessages)

        ibMessages.visibility = t
    }
}
