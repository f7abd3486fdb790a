package com.zenvatra.daycarechannelparent.Utils

import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarScreenInfo
import io.reactivex.Observable
import java.util.Date

/*
 * The views' user actions as Observables, for the screens' bindings. Each listener is removed when
 * the subscription is disposed; none emits the view's state at subscription.
 */

fun <Event> View.watchClicks(mapper: (Unit) -> Event): Observable<Event> =
    RxView.clicks(this).map(VoidToUnit).map(mapper)

fun <Event> TextView.watchChanges(mapper: (String) -> Event): Observable<Event> =
    RxTextView.textChanges(this).skipInitialValue().map { mapper(it.toString()) }

fun CompoundButton.watchChange(): Observable<Boolean> = RxCompoundButton.checkedChanges(this).skipInitialValue()

/** The position of each item the user selects. */
fun AdapterView<*>.itemSelected(): Observable<Int> = RxAdapterView.itemSelections(this).skipInitialValue()

fun SwipeRefreshLayout.refreshed(): Observable<Unit> = Observable.create { emitter ->
    setOnRefreshListener { emitter.onNext(Unit) }
    emitter.setCancellable { setOnRefreshListener(null) }
}

/** Each time the content is scrolled to its end. */
fun NestedScrollView.bottomReached(): Observable<Unit> = Observable.create { emitter ->
    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
        val content = v.getChildAt(v.childCount - 1)
        if (content != null && scrollY >= content.measuredHeight - v.measuredHeight) emitter.onNext(Unit)
    })
    emitter.setCancellable { setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?) }
}

/** true when the drawer is opened, false when it is closed. */
fun DrawerLayout.drawerStateChanged(): Observable<Boolean> = Observable.create { emitter ->
    val listener = object : DrawerLayout.SimpleDrawerListener() {
        override fun onDrawerOpened(drawerView: View) = emitter.onNext(true)
        override fun onDrawerClosed(drawerView: View) = emitter.onNext(false)
    }
    addDrawerListener(listener)
    emitter.setCancellable { removeDrawerListener(listener) }
}

/** Each new state of the bottom sheet (BottomSheetBehavior.STATE_…). */
fun BottomSheetBehavior<*>.setOnStatesChanged(): Observable<Int> = Observable.create { emitter ->
    val callback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = emitter.onNext(newState)
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    addBottomSheetCallback(callback)
    emitter.setCancellable { removeBottomSheetCallback(callback) }
}

fun TabLayout.tabChanged(): Observable<TabLayout.Tab> = Observable.create { emitter ->
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = emitter.onNext(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    }
    addOnTabSelectedListener(listener)
    emitter.setCancellable { removeOnTabSelectedListener(listener) }
}

/** A picked day, or the first day of a month scrolled to (then also the scrolled month). */
fun dayClicked(calendarView: CompactCalendarView): Observable<CalendarScreenInfo> = Observable.create { emitter ->
    calendarView.setListener(object : CompactCalendarView.CompactCalendarViewListener {
        override fun onDayClick(dateClicked: Date) = emitter.onNext(CalendarScreenInfo(dateClicked, null))
        override fun onMonthScroll(firstDayOfNewMonth: Date) = emitter.onNext(CalendarScreenInfo(firstDayOfNewMonth, firstDayOfNewMonth))
    })
    emitter.setCancellable { calendarView.setListener(null) }
}

/** The days picked, and the first day of each month scrolled to. */
fun dayClickedV2(calendarView: CompactCalendarView): Observable<Date> = dayClicked(calendarView).map { it.selectedDate }
