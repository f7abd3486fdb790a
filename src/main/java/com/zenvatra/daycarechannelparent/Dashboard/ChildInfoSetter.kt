/*
 * Rx consumer that passes each emitted ChildDto to setInfo on the dashboard's ChildCardSelector
 * card.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.widget.ChildCardSelector
import io.reactivex.functions.Consumer

class ChildInfoSetter(val bindings: DashboardFragmentBindUi) : Consumer<ChildDto> {
    override fun accept(dto: ChildDto) {
        // Throws when the fragment has no view, so emissions must arrive only while that view
        // exists.
        bindings.fragment.view!!.findViewById<ChildCardSelector>(R.id.cardViewScheduleClassSelector)
            .setInfo(
                dto
            )
    }

}
