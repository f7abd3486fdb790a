/*
 * Holds the sicknesses screen state as one mutable data class whose defaults start it in Loading,
 * with empty lists, no route and the "tag_sicknesses" fragment tag.
 */
package com.zenvatra.daycarechannelparent.Sicknesses.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.api.SicknessDto
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

data class SicknessesState(
    var sicknessData: SicknessData = SicknessData(),
    var dataResult: LoadState<SicknessData> = LoadState.Loading(),
    var selectedChild: ChildDto = ChildDto(),
    var children: List<ChildDto> = listOf(),
    var sicknesses: List<SicknessDto> = listOf(),
    var hideDrawerIcon: Boolean = true,
    var route: Optional<Route> = Optional.None(),
    var currentFragmentTag: String = "tag_sicknesses"
) {

    enum class Route {
        Sicknesses
    }

    /**
     * Groups children and sicknesses so that one LoadState in dataResult can carry both lists
     * together.
     */
    data class SicknessData (
        var children: List<ChildDto> = listOf(),
        var sicknesses: List<SicknessDto> = listOf()
    )

}
