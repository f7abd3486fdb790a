/*
 * Holds the agenda view's state as one data class with mutable fields: the chosen date, child and
 * agenda, the loaded form and child lists, the load results for agenda data, details and date, and
 * an optional navigation route.
 */
package com.zenvatra.daycarechannelparent.Agenda.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDailyFormDto
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.DailyFormDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import java.util.Date
import org.notests.rxfeedback.Optional

/**
 * Each default is the starting state: dataResult starts as Loading while the details and date
 * results start Idle, and selectedDate comes from DateUtilities.today() whenever an instance is
 * built without a date.
 */
data class AgendaState(
    var hideDrawerIcon : Boolean = true,
    var enableNextDate: Boolean = true,
    var enablePreviousDate: Boolean = true,

    var selectedDate :Date = DateUtilities.today(),
    var agendaData: AgendaData = AgendaData(),
    var dataResult: LoadState<AgendaData> = LoadState.Loading(),

    var agendaId : Int = 0,
    var agendaDetailsResult : LoadState<Int> = LoadState.Idle(),

    var agendaDateResult : LoadState<Unit> = LoadState.Idle(),

    var children : List<ChildDto> = emptyList(),
    var dailyFormsList : List<DailyFormDto> = emptyList(),
    var childDailyForms : List<ChildDailyFormDto> = emptyList(),
    var selectedChild : ChildDto = ChildDto(),

    var selectedAgenda : ChildDailyFormDto = ChildDailyFormDto(),
    var route: Optional<Route> = Optional.None(),
    var currentFragmentTag: String = "tag_agenda"
) {
    /**
     * Only one route target is defined.
     */
    enum class Route { AgendaDetails }

    /**
     * Bundles the three lists into the single value type that dataResult carries; the same three
     * lists also exist as separate fields on AgendaState.
     */
    data class AgendaData(
        var dailyFormsList : List<DailyFormDto> = emptyList(),
        var childDailyForms : List<ChildDailyFormDto> = emptyList(),
        var children : List<ChildDto> = emptyList()
    )
}
