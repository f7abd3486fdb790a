/*
 * Carries one regulation entry as a mutable data class and converts it into a RegulationViewModel
 * by passing all six properties across under the same names, including the isExpanded flag.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Settings.RxSection.RegulationViewModel

data class RegulationDto(

    var regulationId: Int = 0,

    var title: String = "",

    var description: String = "",

    var orderOfAppearance : Int = 0,

    var isExpanded: Boolean = false,

    var deleted: Boolean = false

) {

    fun toRegulationViewModel(): RegulationViewModel {
        return RegulationViewModel(
            regulationId = regulationId,
            title = title,
            description = description,
            orderOfAppearance = orderOfAppearance,
            isExpanded = isExpanded,
            deleted = deleted)
    }
}
