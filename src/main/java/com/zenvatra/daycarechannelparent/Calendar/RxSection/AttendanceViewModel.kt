/*
 * Pairs an attendance item with its attendance type as one immutable value.
 */
package com.zenvatra.daycarechannelparent.Calendar.RxSection

import com.zenvatra.daycarechannelparent.Models.AttendanceDto

data class AttendanceViewModel(val type: AttendanceDto.AttendanceType, val item:AttendanceDto.Item) {

}
