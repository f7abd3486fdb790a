// Stand-in for the android week view library's WeekView (JitPack only, not served): an hour grid for the visible days with the adapter's events as coloured blocks that report their clicks.
package com.alamkanak.weekview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

class WeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    abstract class SimpleAdapter<T> {
        internal var view: WeekView? = null
        internal var entities: List<WeekViewEntity.Event<*>> = emptyList()
        abstract fun onCreateEntity(item: T): WeekViewEntity
        open fun onEventClick(data: T) {}
        fun submitList(items: List<T>) {
            entities = items.map { onCreateEntity(it) as WeekViewEntity.Event<*> }
            view?.refresh()
        }
        @Suppress("UNCHECKED_CAST")
        internal fun click(e: WeekViewEntity.Event<*>) = onEventClick(e.data as T)
    }

    var numberOfVisibleDays = 3
        set(v) { field = v.coerceAtLeast(1); shift(0) }
    var isHorizontalScrollingEnabled = true
    var minDate: Calendar? = null
        set(v) { field = v; dayOffset = 0; refresh() }
    var maxDate: Calendar? = null
        set(v) { field = v; shift(0) }
    var minHour = 0
        set(v) { field = v; refresh() }
    var maxHour = 24
        set(v) { field = v; refresh() }
    var adapter: SimpleAdapter<*>? = null
        set(v) { field?.view = null; field = v; v?.view = this; refresh() }

    private val dp = resources.displayMetrics.density
    private val headerH = 32 * dp
    private val timeW = 44 * dp
    private val hourH = 48 * dp
    private var dayOffset = 0
    private var offY = 0f
    private var scrollHour: Float? = null
    private var accX = 0f
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY; textSize = 12 * dp }
    private val linePaint = Paint().apply { color = Color.LTGRAY }
    private val headerPaint = Paint().apply { color = Color.WHITE }
    private val dayFormat = SimpleDateFormat("EEE d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (isHorizontalScrollingEnabled && e1 != null && abs(e2.x - e1.x) > abs(e2.y - e1.y)) {
                accX += dx
                // Once a horizontal drag passes one column width, the view jumps by whole days;
                // the library scrolls continuously instead.
                if (abs(accX) >= dayW()) { shift((accX / dayW()).toInt()); accX %= dayW() }
            } else { offY += dy; requestLayout(); invalidate() }
            return true
        }
    })

    init { setWillNotDraw(false) }

    fun scrollToTime(hour: Int, minute: Int) {
        scrollHour = hour + minute / 60f
        requestLayout(); invalidate()
    }

    private fun Calendar.dayNo() = Math.floorDiv(timeInMillis + timeZone.getOffset(timeInMillis), 86400000L).toInt()
    private fun Calendar.hours() = get(Calendar.HOUR_OF_DAY) + get(Calendar.MINUTE) / 60f
    private fun firstDay() = (minDate ?: Calendar.getInstance()).dayNo() + dayOffset
    private fun dayW() = (width - timeW) / numberOfVisibleDays
    private fun y(h: Float) = headerH - offY + (h.coerceIn(minHour.toFloat(), maxHour.toFloat()) - minHour) * hourH

    private fun shift(days: Int) {
        val max = maxDate?.let { it.dayNo() - (minDate ?: Calendar.getInstance()).dayNo() - numberOfVisibleDays + 1 } ?: Int.MAX_VALUE
        dayOffset = (dayOffset + days).coerceAtMost(max).coerceAtLeast(0)
        refresh()
    }

    internal fun refresh() {
        removeAllViews()
        val first = firstDay()
        adapter?.entities?.filter { it.startTime.dayNo() - first in 0 until numberOfVisibleDays }?.forEach { e ->
            addView(TextView(context).apply {
                tag = e
                text = if (e.subtitle.isNullOrEmpty()) e.title else "${e.title}\n${e.subtitle}"
                textSize = 11f
                setTextColor(Color.WHITE)
                setBackgroundColor(e.style.backgroundColor)
                setOnClickListener { adapter?.click(e) }
            })
        }
        requestLayout(); invalidate()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        scrollHour?.let { offY = (it - minHour) * hourH; scrollHour = null }
        offY = offY.coerceAtMost((maxHour - minHour) * hourH - (height - headerH)).coerceAtLeast(0f)
        val first = firstDay()
        for (i in 0 until childCount) {
            val c = getChildAt(i)
            val e = c.tag as WeekViewEntity.Event<*>
            val x = (timeW + (e.startTime.dayNo() - first) * dayW()).toInt()
            // An all-day event fills its day's column from minHour to maxHour here, while the
            // library shows all-day events in their own row under the day header.
            val top = y(if (e.isAllDay) minHour.toFloat() else e.startTime.hours()).toInt()
            // An event that ends on a later day is drawn only in its start day's column, down to
            // maxHour, while the library splits such an event across every day it covers.
            val bottom = y(if (e.isAllDay || e.endTime.dayNo() != e.startTime.dayNo()) maxHour.toFloat() else e.endTime.hours()).toInt().coerceAtLeast(top)
            val w = dayW().toInt() - 2
            c.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY))
            c.layout(x + 1, top, x + 1 + w, bottom)
        }
    }

    override fun onDraw(canvas: Canvas) {
        for (h in minHour..maxHour) {
            val y = y(h.toFloat())
            canvas.drawLine(timeW, y, width.toFloat(), y, linePaint)
            canvas.drawText(String.format(Locale.US, "%02d:00", h), 4 * dp, y + textPaint.textSize / 3, textPaint)
        }
        for (i in 0..numberOfVisibleDays) canvas.drawLine(timeW + i * dayW(), headerH, timeW + i * dayW(), height.toFloat(), linePaint)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), headerH, headerPaint)
        val first = firstDay()
        for (i in 0 until numberOfVisibleDays) canvas.drawText(dayFormat.format(Date((first + i) * 86400000L)), timeW + i * dayW() + 4 * dp, headerH - 10 * dp, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent) = gestures.onTouchEvent(event) || super.onTouchEvent(event)
}
