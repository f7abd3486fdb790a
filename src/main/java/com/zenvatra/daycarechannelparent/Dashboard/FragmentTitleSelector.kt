/*
 * Pulls the title string out of a DashboardState, which FragmentTitleConsumer then hands to the
 * activity as the action bar title.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.setFragmentTitle
import io.reactivex.functions.Function

object FragmentTitleSelector : Function<DashboardState, String> {

    override fun apply(t: DashboardState): String {
        return t.setFragmentTitle
    }
}
