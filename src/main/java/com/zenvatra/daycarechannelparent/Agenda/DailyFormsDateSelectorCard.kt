/*
 * Keeps a DateSelector on dates that have daily forms. Each selector change goes through
 * onDateChanged, which picks the nearest form date in the pressed direction or restores the last
 * accepted date. That accepted date is kept in previousDate and fed into the next change. Results
 * go to both the callback and the clicks() stream. startHandling reads formsDates at once, so
 * dates set later do not affect the initial choice.
 */
package com.zenvatra.daycarechannelparent.Agenda

import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.fastLog
import com.zenvatra.daycarechannelparent.widget.DateSelector

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Date

class DailyFormsDateSelectorCard(
        val selector : DateSelector,
        private val initialDate : Date,
        val callback: (Date) -> Unit
) {

    private var formsDates : List<Date> = listOf()
    private var previousDate : Date = initialDate
    private val clickSubject = PublishSubject.create<Date>()

    private fun didPressNext(firstDate : Date, secondDate : Date) : Boolean {
        return secondDate.after(firstDate)
    }

    private fun getDailyFormsCount(date: Date)
            = formsDates.filter {
        DateUtilities.getDayMonthsDifference(it, date)
    }.size

    /**
     * When next is true this picks the earliest form date on or after from; otherwise it picks the
     * latest on or before it. For example, from Mar 3 with Mar 1 and Mar 5 it gives Mar 5 or Mar
     * 1. It returns null when no date qualifies, including when the list is empty.
     */
    private fun getNextDate(from : Date, next: Boolean) : Date? {

        return when {
            next ->
                formsDates
                .filter { !it.before(from) }
                .min()

            else ->
                formsDates
                .filter { !it.after(from) }
                .max()
        }
    }

    // Moves the selector to the nearest date with daily forms in the pressed direction,
    // or back to the previous date when there is none.
    private fun onDateChanged(notUsedDate : Date, previousDate : Date) : Date {

        // The direction comes from whether the new date lies after selector.initalDate.
        val didPresNext = didPressNext(selector.initalDate, notUsedDate)

        val nextAgendaDate = getNextDate(notUsedDate, didPresNext)

        fastLog("didPresNext $didPresNext")
        fastLog("previousDate $previousDate")
        fastLog("nextAgendaDate $nextAgendaDate")

        return when (nextAgendaDate) {

            null -> {

                when {

                    didPresNext -> selector.setDate(previousDate, null, previousDate)
                    else -> selector.setDate(previousDate, previousDate, null)
                }

                // In this branch the subject fires before the callback; the other branch does the
                // reverse.
                clickSubject.onNext(previousDate)
                callback(previousDate)
                previousDate
            }

            else -> {

                selector.setDate(nextAgendaDate, null, null)
                callback(selector.date)
                clickSubject.onNext(nextAgendaDate)
                nextAgendaDate
            }
        }
    }

    fun clicks() : Observable<Date> = clickSubject

    fun getDate() = selector.date

    fun setAgendasDates(formsDates: List<Date>) {
        this.formsDates = formsDates
    }

    fun startHandling() {
        previousDate = initialDate
        selector.setDate(initialDate, null, null) {
            // The returned date becomes the baseline for the next change.
            previousDate = onDateChanged(it, previousDate)
        }

        when (getDailyFormsCount(initialDate)) {

            0 -> previousDate = onDateChanged(initialDate, previousDate)
            else -> callback(selector.date)
        }
    }
}
