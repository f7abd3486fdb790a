/*
 * Rx consumer that sets the next button of the dashboard's ChildCardSelector from each emitted
 * Boolean through modifyNextButtonState, finding the card anew on every emission.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.widget.ChildCardSelector
import io.reactivex.functions.Consumer

class ChildSelectorNextSetter(val bindings: DashboardFragmentBindUi) : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        bindings.fragment.view!!
            .findViewById<ChildCardSelector>(R.id.cardViewScheduleClassSelector)
            .modifyNextButtonState(b)
    }
}
