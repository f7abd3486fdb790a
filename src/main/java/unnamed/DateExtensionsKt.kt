/*
 * Parses API date strings into Dates, shifts Dates by calendar fields, and formats Dates either as
 * fixed-pattern strings or as relative phrases built from string resources. Parsing is handed to
 * DateUtilities, with one fixed pattern per input style. Each formatter builds a new
 * SimpleDateFormat on every call in the device's default time zone, except formatToDateTime, which
 * uses UTC. The add family changes its receiver in place, so every holder of that Date reference
 * sees the shift.
 */
@file:JvmName("DateExtensionsKt")

package unnamed

import android.content.Context
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.dckidling.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Locale for most formatters here; formatToRawDateTime and formatToDateTime use the device default
 * locale instead, so their names and digits may follow the user's settings.
 */
val local = Locale("en_us_posix")

/**
 * The pattern expects a numeric offset such as +0000 after the seconds, while toApiDateAlt below
 * expects no offset at all.
 */
fun String.toEventDate() : Date {
    return DateUtilities.getEventDateFromString(this, "yyyy-MM-dd'T'HH:mm:ssZ")
}

fun String.toApiDate() : Date {
    return DateUtilities.getDateFromString(this, "yyyy-MM-dd'T'HH:mm:ssZ")
}

fun String.toApiDateAlt() : Date {
    return DateUtilities.getDateFromString(this, "yyyy-MM-dd'T'HH:mm:ss")
}

/**
 * Goes through Calendar so month and year shifts follow month lengths and leap years; for example,
 * day 31 plus one month clamps to the last day of a shorter month. The result is written back into
 * the receiver, and that same object is returned, not a copy. Negative amounts move backwards.
 */
fun Date.add(field: Int, amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field, amount)
    this.time = calendar.time.time
    calendar.clear()


    return this
}

fun Date.addYears(years: Int): Date {
    return add(Calendar.YEAR, years)
}

fun Date.addMonths(months: Int): Date {
    return add(Calendar.MONTH, months)
}

fun Date.addDays(days: Int): Date {
    return add(Calendar.DAY_OF_MONTH, days)
}

fun Date.addHours(hours: Int): Date {
    return add(Calendar.HOUR_OF_DAY, hours)
}

fun Date.addMinutes(minutes: Int): Date {
    return add(Calendar.MINUTE, minutes)
}

fun Date.addSeconds(seconds: Int): Date {
    return add(Calendar.SECOND, seconds)
}

fun Date.format(format: String): String {
    val sdf = SimpleDateFormat(format, local)

    // Format of the date defined in the input String
    return sdf.format(this)

}



/**
 * Picks the largest nonzero unit among years, months and weeks, then falls back to days. A week is
 * a whole 7-day block, a month is 4 such weeks and a year is 12 such months, so a year here is 336
 * days. For example, 20 days ahead gives weeks 2 and months 0, so the week branch runs and the in
 * prefix is added.
 */
fun Date.relativeFromNow(context: Context): String {
    val difference = this.time - Date().time

    var inverseString = ""

    // Integer division truncates toward zero, so 36 hours ahead gives 1 and 23 hours ago gives 0,
    // which reads as today.
    val days = (difference / 86400000).toInt()
    val weeks = (days / 7)
    val months = (weeks / 4)
    val years = (months / 12)

    val returnDays = Math.abs(days)
    val returnWeeks = Math.abs(weeks)
    val returnMonths = Math.abs(months)
    val returnYears = Math.abs(years)

    var returnString = ""

    if(returnYears > 0)
    {
        if(returnYears == 1)
        {
            returnString = Math.abs(returnYears).toString() + " " + context.resources.getString(R.string.year_value)
        }
        else {
            returnString = Math.abs(returnYears).toString() + " " + context.resources.getString(R.string.years_value)
        }
    }
    else if(returnMonths > 0)
    {
        if(returnMonths == 1)
        {
            returnString = Math.abs(returnMonths).toString() + " " + context.resources.getString(R.string.month_value)
        }
        else {
            returnString = Math.abs(returnMonths).toString() + " " + context.resources.getString(R.string.months_value)
        }
    }
    else if(returnWeeks > 0)
    {
        if(returnWeeks == 1)
        {
            returnString = Math.abs(returnWeeks).toString() + " " + context.resources.getString(R.string.week_value)
        }
        else {
            returnString = Math.abs(returnWeeks).toString() + " " + context.resources.getString(R.string.weeks_value)
        }
    }

    // Reached only when weeks is 0, meaning fewer than 7 days either way; for example, days -3
    // gives 3 plus days_value.
    if(returnString == "")
    {
        when {
            days == 0 -> {
                returnString = context.resources.getString(R.string.today)
            }
            days == 1 -> {
                returnString =context.resources.getString(R.string.tomorrow)
            }
            days == -1 -> {
                returnString = context.resources.getString(R.string.yesterday)
            }
            else -> {
                returnString = Math.abs(returnDays).toString() + " " + context.resources.getString(R.string.days_value)
            }
        }
    }

    // Today, tomorrow and yesterday stand alone, and every other phrase gets ago after it in the
    // past or in before it in the future. For example, -60 days gives weeks -8 and months -2, so
    // it reads as 2 plus months_value, then ago.
    if(!(days == 0 || days == 1 || days == -1))
    {
        if(days < 0)
        {
            inverseString = context.resources.getString(R.string.ago_value)
            returnString = returnString + " " + inverseString
        }
        else
        {
            inverseString = context.resources.getString(R.string.in_value)
            returnString = inverseString + " " + returnString
        }
    }

    return returnString

}


/**
 * Uses the same day rounding and wording as relativeFromNow but never groups into weeks or longer,
 * so 20 days ahead reads as in, 20, days_value.
 */
fun Date.relativeFromNowEvents(context: Context): String {
    val difference = this.time - Date().time

    var inverseString = ""

    val days = (difference / 86400000).toInt()
    val weeks = (days / 7)
    val months = (weeks / 4)
    val years = (months / 12)

    val returnDays = Math.abs(days)

    var returnString = ""

    if(returnString == "")
    {
        when {
            days == 0 -> {
                returnString = context.resources.getString(R.string.today)
            }
            days == 1 -> {
                returnString =context.resources.getString(R.string.tomorrow)
            }
            days == -1 -> {
                returnString = context.resources.getString(R.string.yesterday)
            }
            else -> {
                returnString = Math.abs(returnDays).toString() + " " + context.resources.getString(R.string.days_value)
            }
        }
    }

    if(!(days == 0 || days == 1 || days == -1))
    {
        if(days < 0)
        {
            inverseString = context.resources.getString(R.string.ago_value)
            returnString = returnString + " " + inverseString
        }
        else
        {
            inverseString = context.resources.getString(R.string.in_value)
            returnString = inverseString + " " + returnString
        }
    }

    return returnString

}


fun Date.formatToLoggingDateTime(): String {
    val sdf = SimpleDateFormat("E MMM dd yyyy 'at' hh:mm:ss:SSS aaa", local)

    return sdf.format(this)
}

fun Date.formatToEventTime(): String {
    val sdf = SimpleDateFormat("E MMM dd", local)

    return sdf.format(this)
}

fun Date.formatToSyncDateTime(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", local)

    return sdf.format(this)
}

fun Date.formatToServerDateTimeDefaults(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", local)

    return sdf.format(this)
}

fun Date.formatToServerDateDefaults(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", local)

    return sdf.format(this)
}

fun Date.formatToViewTimeDefaults(): String {
    val sdf = SimpleDateFormat("HH:mm:ss", local)

    return sdf.format(this)

}

fun Date.formatToViewDateDefaults(): String {
    val sdf = SimpleDateFormat("dd/MM/yyyy", local)

    return sdf.format(this)

}

fun Date.formatToViewDateTimeDefaults(): String {
    val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", local)

    return sdf.format(this)

}

/**
 * Only zero-padded digits from year down to second, so strings from one time zone sort in time
 * order.
 */
fun Date.formatToTruncatedDateTime(): String {
    val sdf = SimpleDateFormat("yyyyMMddHHmmss", local)

    return sdf.format(this)

}

fun Date.formatToMonth(): String {
    val sdf = SimpleDateFormat("MMM", local)

    return sdf.format(this)
}

fun Date.formatToRawDateTime(): String {
    // Z prints the default zone's numeric offset, such as +0530, whereas formatToDateTime always
    // prints UTC time.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())

    return sdf.format(this)
}

fun Date.formatToDateTime(): String {
    // The quoted Z is a literal, so the formatter is set to UTC to match it and no offset
    // is computed.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")

    return sdf.format(this)
}

fun Date.formatToWeekDay(): String {
    val sdf = SimpleDateFormat("EEEE", local)

    return sdf.format(this)

}

/**
 * hh with a gives 12-hour time with an AM/PM marker, unlike toTime below, which uses 24-hour HH.
 */
fun Date.formatToTime(): String {
    return format("hh:mm a")

}

fun Date.formatToMonthDay(): String {
    return format("EEE, MMM d")
}

fun Date.toTime(): String {
    return format("HH:mm")
}


fun Date.formatToDefaultReadableDate(context: Context): String {
    val outputDate: String
    val dateSoFar = DateUtilities.getDateFromDateTime(this)
    // whole days between this date and today
    val days = ((dateSoFar.time - DateUtilities.today().time) / 86400000).toInt()
    // Only offsets 0 and 1 get words; yesterday and every other offset fall through to the
    // weekday, month and day form.
    when {
        days == 0 -> outputDate = context.resources.getString(R.string.today)
        days == 1 -> outputDate = context.resources.getString(R.string.tomorrow)
        else -> outputDate = formatToMonthDay()
    }


    return outputDate
}

/**
 * Only the time of day is read, so the date fields fall to the epoch day in the default zone.
 * SimpleDateFormat.parse throws ParseException when the text does not fit HH:mm:ss.
 */
fun String.formatToDate(): Date {
    val sdf = SimpleDateFormat("HH:mm:ss", local)
    return sdf.parse(this)
}

/**
 * Treats the Long as milliseconds since the epoch and shows only its time of day, so values
 * exactly one day apart print the same.
 */
fun Long.formatToString(): String {
    val sdf = SimpleDateFormat("HH:mm:ss", local)
    return sdf.format(Date(this))
}
