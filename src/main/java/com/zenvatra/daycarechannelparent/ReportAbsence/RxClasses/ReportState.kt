/*
 * Holds the whole state of the absence-report screen in one data class, whose defaults describe a
 * fresh screen. At the start, the reason filter offers two unselected options with ids 1 and 2. No
 * report body is queued, the report result is idle, the screen data is loading, and the date is
 * today. Navigation and the loaded reasons and children live in the nested types.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem
import com.zenvatra.daycarechannelparent.Models.AbsenceReasonDto
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.ReportAbsenceBody
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.getString
import org.notests.rxfeedback.Optional
import java.util.Date

/**
 * The default for filters refers to selectableFilterData, the parameter declared before it. A
 * caller who passes only selectableFilterData therefore gets that same object wrapped in filters.
 * Because every field is a var, copy() shares the filters and options lists with the original.
 */
data class ReportState(
    var selectableFilterData: SelectableFilterData = SelectableFilterData(
        id = 0,
        title = getString(R.string.reason_filter),
        options = arrayListOf(
            SelectableItem(
                id = 1,
                name = getString(R.string.sick),
                selected = false
            ),
            SelectableItem(
                id = 2,
                name = getString(R.string.vacation),
                selected = false
            )
        )
    ),
    var reportBody: Optional<ReportAbsenceBody> = Optional.None(),
    var reportResult: LoadState<Unit> = LoadState.Idle(),
    var filters: ArrayList<FilterData> = arrayListOf(selectableFilterData),
    var absenceDate: Date = DateUtilities.today(),
    var absenceDatePicker: Boolean = false,
    var children: List<ChildDto> = emptyList(),
    var reasons: List<AbsenceReasonDto> = emptyList(),
    var selectedReason: AbsenceReasonDto = AbsenceReasonDto(),
    var selectedChild: ChildDto = ChildDto(),
    var reportData: ReportData = ReportData(),
    var dataResult: LoadState<ReportData> = LoadState.Loading(),
    var openErrorDialog: Boolean = false,
    var errorModel: ErrorModel = ErrorModel.defaultErrorModel,
    var reportText: String = "",
    var route: Optional<Route> = Optional.None(),
    var currentFragmentTag: String = "tag_report"
) {
    /**
     * The route field starts as Optional.None, and Exit is the only value it can carry.
     */
    enum class Route {
        Exit;
    }

    /**
     * Groups reasons and children together so that dataResult can carry both when it finishes
     * loading. The top-level reasons and children fields are stored separately from this group.
     */
    data class ReportData(
        var reasons: List<AbsenceReasonDto> = emptyList(),
        var children: List<ChildDto> = emptyList()
    )
}
