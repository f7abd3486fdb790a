/*
 * Turns each ScheduleDto into a WeekView event with colour, title and times, and passes taps on an
 * event to the listener given at construction.
 */
package com.zenvatra.daycarechannelparent.Schedule

import android.graphics.Color
import com.alamkanak.weekview.WeekView
import com.alamkanak.weekview.WeekViewEntity
import com.zenvatra.daycarechannelparent.Models.ScheduleDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.getColor
import java.util.Calendar
import java.util.Date

class WeeksAdapter(val onEventClickedListener: OnEventClickedListener) : WeekView.SimpleAdapter<ScheduleDto>() {

    interface OnEventClickedListener{
        fun onEventClicked(data:ScheduleDto)
    }

    override fun onCreateEntity(item: ScheduleDto): WeekViewEntity {
        var color: Int
        // Null or empty colour uses colorPrimary; otherwise a hex string with or without a leading
        // "#" is accepted, e.g. "FF5722" becomes "#FF5722". Color.parseColor throws on text it
        // cannot parse.
        color = if (item.color.isNullOrEmpty())
            getColor(R.color.colorPrimary)
        else {
            if (item.color!!.startsWith("#")) Color.parseColor(item.color) else Color.parseColor("#" + item.color)
        }

        val style = WeekViewEntity.Style.Builder()
            .setBackgroundColor(color)
            .build()

        // A missing start or end becomes the current time, so an item lacking both becomes a
        // zero-length event.
        val calStart = Calendar.getInstance()
        calStart.time = item.scheduleStartDate ?: Date()
        val calEnd = Calendar.getInstance()
        calEnd.time = item.scheduleEndDate ?: Date()

        // The DTO is attached to the entity, so onEventClick receives the same ScheduleDto;
        // classScheduleId becomes the event id.
        return WeekViewEntity.Event.Builder(item)
            .setId(item.classScheduleId)
            .setTitle(item.description)
            .setStartTime(calStart)
            .setEndTime(calEnd)
            .setSubtitle("")
            .setAllDay(false)
            .setStyle(style)
            .build()
    }

    override fun onEventClick(data: ScheduleDto) {
        onEventClickedListener.onEventClicked(data)
    }
}
