package com.zenvatra.daycarechannelparent.Utils

import android.content.Context
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData.DateType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date rules shared by the models, the sync and the screens. Days start at local midnight.
 */
object DateUtilities {

    private const val DAY_MILLIS = 86400000L

    /** Today at 00:00, local time. */
    fun today(): Date = getDateFromDateTime(Date())

    /** The same day at 00:00. */
    fun getDateFromDateTime(date: Date): Date = getCalendarForDate(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    fun getCalendarForDate(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    fun getCalendar(date: Date = Date()): Calendar = getCalendarForDate(date)

    /**
     * Parses an API date. An ISO offset such as +02:00 is read as +0200; a null or unparseable text
     * gives today.
     */
    fun getDateFromString(date: String?, format: String): Date {
        if (date.isNullOrEmpty()) return today()
        val text = if (format.endsWith("Z")) date.replace(Regex("([+-]\\d{2}):(\\d{2})$"), "$1$2").replace(Regex("Z$"), "+0000") else date
        return try {
            SimpleDateFormat(format, Locale.US).parse(text) ?: today()
        } catch (e: Exception) {
            // Texts without the offset the pattern asks for are read as local time
            try {
                SimpleDateFormat(format.removeSuffix("Z"), Locale.US).parse(text) ?: today()
            } catch (e: Exception) {
                today()
            }
        }
    }

    /** Event times are sent in UTC: the offset in the text, or UTC when it has none. */
    fun getEventDateFromString(date: String, format: String): Date =
        if (Regex("(Z|[+-]\\d{2}:?\\d{2})$").containsMatchIn(date)) getDateFromString(date, format)
        else SimpleDateFormat(format.removeSuffix("Z"), Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .let { try { it.parse(date) } catch (e: Exception) { null } } ?: today()

    fun getDateWithFormat(date: Date?, format: String): String =
        date?.let { SimpleDateFormat(format, Locale.getDefault()).format(it) } ?: ""

    /** Today at the given "HH:mm:ss" time of day, in milliseconds; a null or bad time gives 00:00. */
    fun getCurrentDateFromTimeString(time: String?): Long {
        val parts = time?.split(":")?.map { it.toIntOrNull() ?: 0 } ?: emptyList()
        return getCalendarForDate(today()).apply {
            set(Calendar.HOUR_OF_DAY, parts.getOrElse(0) { 0 })
            set(Calendar.MINUTE, parts.getOrElse(1) { 0 })
            set(Calendar.SECOND, parts.getOrElse(2) { 0 })
        }.timeInMillis
    }

    fun geSimpleDateFormatForDisplay(context: Context, date: Date?): String =
        date?.let { android.text.format.DateFormat.getMediumDateFormat(context).format(it) } ?: ""

    fun dateByAddingDays(days: Int, date: Date): Date =
        getCalendarForDate(date).apply { add(Calendar.DAY_OF_YEAR, days) }.time

    /** True when both fall on the same day; with compareTime also at the same minute. */
    fun compareDatesByMonthYearDay(first: Date?, second: Date?, compareTime: Boolean): Boolean {
        if (first == null || second == null) return first == second
        val pattern = if (compareTime) "yyyyMMddHHmm" else "yyyyMMdd"
        return getDateWithFormat(first, pattern) == getDateWithFormat(second, pattern)
    }

    fun getDayMonthsDifference(first: Date, second: Date): Boolean = compareDatesByMonthYearDay(first, second, false)

    fun isToday(date: Date?): Boolean = compareDatesByMonthYearDay(date, Date(), false)

    /** Whole days from the day of `from` to the day of `to`: negative when `to` is earlier. */
    fun getTimeSpanDays(from: Date, to: Date): Int =
        Math.round((getDateFromDateTime(to).time - getDateFromDateTime(from).time).toDouble() / DAY_MILLIS).toInt()

    fun isDateBetween(date: Date, start: Date?, end: Date?): Boolean {
        val day = getDateFromDateTime(date)
        return (start == null || !day.before(getDateFromDateTime(start))) && (end == null || !day.after(getDateFromDateTime(end)))
    }

    /**
     * Whether the day of `date` falls in the span the filter's DateType names, counted in whole
     * days from today: the last or next week, month or year include today; ONE_DAY to THREE_DAY
     * are today and the days after it.
     */
    fun compareDatesByDateType(date: Date, dateType: DateType): Boolean {
        val today = today()
        fun shifted(field: Int, amount: Int) = getCalendarForDate(today).apply { add(field, amount) }.time
        return when (dateType) {
            DateType.ALL -> true
            DateType.TODAY -> isDateBetween(date, today, today)
            DateType.LAST_WEEK -> isDateBetween(date, shifted(Calendar.DAY_OF_YEAR, -7), today)
            DateType.LAST_MONTH -> isDateBetween(date, shifted(Calendar.MONTH, -1), today)
            DateType.LAST_YEAR -> isDateBetween(date, shifted(Calendar.YEAR, -1), today)
            DateType.NEXT_WEEK -> isDateBetween(date, today, shifted(Calendar.DAY_OF_YEAR, 7))
            DateType.NEXT_MONTH -> isDateBetween(date, today, shifted(Calendar.MONTH, 1))
            DateType.NEXT_YEAR -> isDateBetween(date, today, shifted(Calendar.YEAR, 1))
            DateType.ONE_DAY -> isDateBetween(date, today, today)
            DateType.TWO_DAY -> isDateBetween(date, today, shifted(Calendar.DAY_OF_YEAR, 1))
            DateType.THREE_DAY -> isDateBetween(date, today, shifted(Calendar.DAY_OF_YEAR, 2))
        }
    }

    fun getFormattedTime(date: Date?): String = getDateWithFormat(date, "HH:mm")

    fun getFormattedTime(millis: Long): String = getFormattedTime(Date(millis))

    fun getFormattedTimeUTCDate(date: Date?, format: String): String = date?.let {
        SimpleDateFormat(format, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it)
    } ?: ""

    fun formatToUtcTime(date: Date?): String = getFormattedTimeUTCDate(date, "HH:mm")

    /** The moment as the API writes it, as the feed's sync timestamp. */
    fun getFormattedDateTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date(millis))

    /** "dd/MM/yyyy"; month is 1-based. */
    fun getDateOfBirth(day: Int, month: Int, year: Int): String =
        String.format(Locale.US, "%02d/%02d/%04d", day, month, year)

    /** The current moment. */
    val currentDateTime: Date
        get() = Date()

    val currentYear: Int
        get() = Calendar.getInstance().get(Calendar.YEAR)

    /** Monday of this week, at 00:00. */
    val weekStart: Date
        get() = getCalendarForDate(today()).apply {
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        }.time

    /** Sunday of this week, at 00:00. */
    val weekEnd: Date
        get() = dateByAddingDays(6, weekStart)
}
