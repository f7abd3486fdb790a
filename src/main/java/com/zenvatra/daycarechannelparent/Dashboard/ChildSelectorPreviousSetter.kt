/*
 * Rx consumer that sets the previous button of the dashboard's ChildCardSelector from each emitted
 * Boolean through modifyPreviousButtonState, finding the card anew on every emission.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.widget.ChildCardSelector
import io.reactivex.functions.Consumer

class ChildSelectorPreviousSetter(val bindings: DashboardFragmentBindUi) : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        bindings.fragment.view!!
            .findViewById<ChildCardSelector>(R.id.cardViewScheduleClassSelector)
            .modifyPreviousButtonState(b)
    }
}
