/*
 * Pairs an attendance kind tag with its payload, either an absence or a child tracking record, and
 * hands both unchanged to the calendar view model.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Calendar.RxSection.AttendanceViewModel

class AttendanceDto(
        var type: AttendanceType,
        var item: Item
) {

    enum class AttendanceType { Absence, Tracking }

    /**
     * Sealed, so a when over Item can cover both record kinds without an else branch.
     */
    sealed class Item {
        data class AbsenceItem(val absenceDto: AbsenceDto) : Item()
        data class TrackingItem(val trackingDto: ChildTrackingDto) : Item()
    }

    fun toAttendanceViewModel():
            AttendanceViewModel = AttendanceViewModel(
            type = type,
            item = item
    )
}
