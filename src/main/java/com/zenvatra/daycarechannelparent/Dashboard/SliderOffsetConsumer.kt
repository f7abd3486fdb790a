/*
 * Applies each emitted slide offset to two views: the dim view's alpha becomes offset × 0.6 and
 * the arrow's rotation offset × 180 degrees, so 0.5 gives 0.3 and 90.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.view.View
import android.widget.ImageView

import com.zenvatra.daycarechannelparent.R

import io.reactivex.functions.Consumer

class SliderOffsetConsumer(val bindUi: DashboardBindings) : Consumer<Float> {

    override fun accept(slideOffset: Float) {
        bindUi.activity.findViewById<View>(R.id.backgroundDimView).alpha = slideOffset * 0.6f
        bindUi.activity.findViewById<ImageView>(R.id.bottomSheetArrowImage).rotation = slideOffset * 180
    }
}
