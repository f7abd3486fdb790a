/*
 * Consumer that applies each emitted Int directly to the cardViewSchedule CardView's visibility,
 * so the value is expected to be a View visibility constant.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import androidx.cardview.widget.CardView

import com.zenvatra.daycarechannelparent.R

import io.reactivex.functions.Consumer

class ScheduleCardVisibilitySetter(private val binder: DashboardFragmentBindUi) : Consumer<Int>  {

    override fun accept(visibility: Int) {
        binder.fragment.requireView()
            .findViewById<CardView>(R.id.cardViewSchedule).visibility =
            visibility
    }

}
