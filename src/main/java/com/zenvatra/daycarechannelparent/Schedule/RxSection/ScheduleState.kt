/*
 * Holds the screen state that ScheduleEventReducer copies and rewrites for each event. It starts
 * on today's date with no children and dataResult Loading, so populateData keeps firing until a
 * PopulatedData event arrives.
 */
package com.zenvatra.daycarechannelparent.Schedule.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.ScheduleDto
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState

import java.util.Date

import org.notests.rxfeedback.Optional

data class ScheduleState(var hideDrawerIcon: Boolean = true,
                         var selectedDate: Date = DateUtilities.today(),
                         var selectedChild: ChildDto = ChildDto(),
                         var children: List<ChildDto> = listOf(),
                         var events: List<ScheduleDto> = listOf(),
                         var scheduleData: ScheduleData = ScheduleData(),
                         var dataResult: LoadState<ScheduleData> = LoadState.Loading(),
                         var route: Optional<Route> = Optional.None(),
                         var currentFragmentTag: String = "tag_schedule") {

    enum class Route {
        Schedule;
    }

    /**
     * Payload of a PopulatedData event; the reducer also copies its lists into children and
     * events.
     */
    data class ScheduleData(var children: List<ChildDto> = listOf(),
                            var events: List<ScheduleDto> = listOf())
}
