/*
 * Builds a row with a previous arrow, a centred date label and a next arrow. setDate stores the
 * limits and callback and shows the date. Each arrow click runs move, which shifts the date by
 * step days and drops the move if it would leave the limits; otherwise it relabels and calls the
 * callback. The click is then also published on the matching subject for prevClicks or nextClicks.
 * refresh only relabels, with no limit check and no callback.
 */
package com.zenvatra.daycarechannelparent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Date

/**
 * A date between a previous and a next arrow. Each arrow moves the date by `step` days, as long as
 * it stays within the limits given to setDate, and reports the new date to setDate's callback.
 */
class DateSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * dateFormat and preferedUppercasingText take effect at the next refresh, not at once.
     */
    var dateFormat = "dd MMM yyyy"
    var step = 1
    var preferedUppercasingText = false

    /** The date shown, and the one setDate was given. */
    var date: Date = DateUtilities.today()
        private set
    var initalDate: Date = date
        private set

    private var minDate: Date? = null
    private var maxDate: Date? = null
    private var onChange: (Date) -> Unit = {}
    private val previous = arrow(R.drawable.arrow_left_gray)
    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private val next = arrow(R.drawable.arrow_right_gray)
    private val previousClicks = PublishSubject.create<Unit>()
    private val nextClicks = PublishSubject.create<Unit>()

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(previous)
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(next)
        // The click is published even when move refuses to leave the limits, so subscribers also
        // see clicks that changed nothing.
        previous.setOnClickListener { move(-step); previousClicks.onNext(Unit) }
        next.setOnClickListener { move(step); nextClicks.onNext(Unit) }
        refresh(date)
    }

    private fun arrow(drawable: Int) = ImageButton(context).apply {
        setImageResource(drawable)
        background = null
    }

    /** Null limits leave that side open. */
    fun setDate(date: Date, minDate: Date?, maxDate: Date?, onChange: (Date) -> Unit = {}) {
        // initalDate keeps the date passed here, while the arrows change only date.
        initalDate = date
        this.minDate = minDate
        this.maxDate = maxDate
        this.onChange = onChange
        refresh(date)
    }

    /**
     * Callers can show a date directly with this; it sets date but leaves initalDate, the limits
     * and the callback untouched.
     */
    fun refresh(date: Date) {
        this.date = date
        val text = DateUtilities.getDateWithFormat(date, dateFormat)
        label.text = if (preferedUppercasingText) text.toUpperCase() else text
    }

    private fun move(days: Int) {
        val moved = DateUtilities.dateByAddingDays(days, date)
        // Both limits are inclusive, because before and after are strict: a moved date exactly
        // equal to minDate or maxDate is accepted.
        if (minDate?.let { moved.before(it) } == true || maxDate?.let { moved.after(it) } == true) return
        refresh(moved)
        onChange(moved)
    }

    fun <T> prevClicks(mapper: (Unit) -> T): Observable<T> = previousClicks.map(mapper)

    fun <T> nextClicks(mapper: (Unit) -> T): Observable<T> = nextClicks.map(mapper)

    fun modifyPreviousButtonState(isEnabled: Boolean) {
        previous.isEnabled = isEnabled
    }

    fun modifyNextButtonState(isEnabled: Boolean) {
        next.isEnabled = isEnabled
    }
}
