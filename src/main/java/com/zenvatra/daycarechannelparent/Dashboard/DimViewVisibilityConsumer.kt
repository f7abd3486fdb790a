/*
 * Looks up the background dim view on every value received and sets its visibility to that
 * integer, showing or hiding the dimming layer.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.view.View
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class DimViewVisibilityConsumer(private val uiBindings: DashboardBindings) : Consumer<Int> {

    override fun accept(t: Int) {

        val shadowView = uiBindings.activity.findViewById<View>(R.id.backgroundDimView)

        shadowView.visibility = t
    }
}
