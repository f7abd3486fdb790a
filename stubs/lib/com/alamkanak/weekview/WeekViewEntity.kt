// Stand-in for the android week view library's WeekViewEntity (JitPack only, not served): an event with its times, texts, style and the item it came from.
package com.alamkanak.weekview

import java.util.Calendar

/**
 * Builds immutable week-view events through a builder; build throws when no start time is set,
 * uses the start as the end when none is given, and keeps a fixed default colour.
 */
sealed class WeekViewEntity {
    class Event<T> internal constructor(
        val id: Int, val title: CharSequence, val subtitle: CharSequence?, val startTime: Calendar, val endTime: Calendar,
        val isAllDay: Boolean, val style: Style, val data: T
    ) : WeekViewEntity() {
        class Builder<T>(private val data: T) {
            private var id = 0
            private var title: CharSequence = ""
            private var subtitle: CharSequence? = null
            private var start: Calendar? = null
            private var end: Calendar? = null
            private var allDay = false
            private var style = Style.Builder().build()
            fun setId(id: Int) = apply { this.id = id }
            fun setTitle(title: CharSequence) = apply { this.title = title }
            fun setSubtitle(subtitle: CharSequence?) = apply { this.subtitle = subtitle }
            fun setStartTime(time: Calendar) = apply { start = time }
            fun setEndTime(time: Calendar) = apply { end = time }
            fun setAllDay(allDay: Boolean) = apply { this.allDay = allDay }
            fun setStyle(style: Style) = apply { this.style = style }
            fun build(): WeekViewEntity = Event(id, title, subtitle, checkNotNull(start) { "startTime not set" }, end ?: start!!, allDay, style, data)
        }
    }

    class Style internal constructor(val backgroundColor: Int) {
        class Builder {
            private var backgroundColor = 0xFF3F51B5.toInt()
            fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
            fun build() = Style(backgroundColor)
        }
    }
}
