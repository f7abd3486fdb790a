/*
 * Maps a CalendarState to the optional EventDto that showShareDialog returns, so state drives when
 * the share dialog appears.
 */
package com.zenvatra.daycarechannelparent.Calendar

import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.showShareDialog
import com.zenvatra.daycarechannelparent.Models.EventDto

import org.notests.rxfeedback.Optional

object ShareDialogStateMapper : (CalendarState) -> Optional<EventDto> {
    override fun invoke(it: CalendarState): Optional<EventDto> = it.showShareDialog()
}
