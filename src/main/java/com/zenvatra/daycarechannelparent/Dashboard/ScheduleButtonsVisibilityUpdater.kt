/*
 * Consumer that shows or hides the child selector's navigation buttons by passing each emitted
 * flag to updateButtonsVisibility on the schedule selector card. requireView throws if the
 * fragment has no view.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.widget.ChildCardSelector

import io.reactivex.functions.Consumer

class ScheduleButtonsVisibilityUpdater(private val binder: DashboardFragmentBindUi) : Consumer<Boolean> {

    override fun accept(areChildrenButtonsVisible: Boolean) {
        binder.fragment.requireView().findViewById<ChildCardSelector>(R.id.cardViewScheduleClassSelector)
            .updateButtonsVisibility(areChildrenButtonsVisible)
    }

}
