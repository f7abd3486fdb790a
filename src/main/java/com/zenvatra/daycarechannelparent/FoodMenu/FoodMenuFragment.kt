/*
 * Shows a daily food menu whose state lives in an RxFeedback loop run by the host activity. On
 * resume the fragment hands its bindUI feedback to the host through
 * FragmentListener.onAttachFeedbacks and keeps the returned Disposable. It then builds the
 * empty-state helper and wires the RecyclerView. Inside the feedback, each FoodMenuState slice
 * (menu list, selected date, calendar dots, calendar visibility, arrow rotation) reaches its view
 * only when that slice changes. Calendar day taps and date-header taps flow back as
 * FoodMenuEvents, and onPause disposes everything, so the bindings live only between resume and
 * pause.
 */
package com.zenvatra.daycarechannelparent.FoodMenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.DailyMealViewModel
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuEvent
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuState
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuViewModel
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.arrowRotation
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.calendarViewEvents
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuViewModels
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.selectedCalendarDate
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.isCalendarVisible
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.dayClickedV2
import com.zenvatra.daycarechannelparent.Utils.getColor
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Date

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class FoodMenuFragment : BaseFragment() {


    /**
     * Rebuilt by loadData when a context is present, and shown or hidden by updateFoodMenuList.
     */
    var emptyState: EmptyState? = null

    /**
     * Each onResume adds the host's feedback Disposable here, and onPause disposes and empties the
     * list.
     */
    private val disposables = mutableListOf<Disposable>()

    /**
     * Its type matches bindUI so the host can attach that feedback; onAttach sets it.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<FoodMenuState>) -> Observable<FoodMenuEvent>>? = null

    /**
     * Created once with the fragment, so the same adapter is reattached to the RecyclerView on
     * every resume.
     */
    private var foodMenuAdapter = FoodMenuAdapter()

    // Binds state changes to the views and turns calendar and date-section clicks into events
    private val bindUI: (ObservableSchedulerContext<FoodMenuState>) -> Observable<FoodMenuEvent> = bind { state: ObservableSchedulerContext<FoodMenuState> ->
        val disposables = listOf<Disposable>(
            state.source.map { it.FoodMenuViewModels }
                .distinctUntilChanged()
                .subscribe { updateFoodMenuList(it) },

            state.source.map { it.selectedCalendarDate }
                .distinctUntilChanged()
                .subscribe { setDate(it) },

            state.source.map { it.calendarViewEvents }
                .distinctUntilChanged()
                .subscribe { setCalendarEvents(it) },

            state.source.map { it.isCalendarVisible }
                .distinctUntilChanged()
                .subscribe { visible ->
                    view!!.findViewById<CompactCalendarView>(R.id.calendarView).visibility = visible
                },

            state.source.map { it.arrowRotation }
                .distinctUntilChanged()
                .subscribe { rotation ->
                    view!!.findViewById<ImageView>(R.id.ivArrow).rotation = rotation
                }

        )

        // Every day picked on the calendar through dayClickedV2 becomes a DateChanged event
        // carrying that value.
        val calendarController =
            dayClickedV2(view!!.findViewById<CompactCalendarView>(R.id.calendarView)).map<FoodMenuEvent> {
                FoodMenuEvent.DateChanged(it)
            }

        // Each click on the date header emits ClickedDateSection, with no payload.
        val uiController =
            view!!.findViewById<LinearLayout>(R.id.llDateSection).watchClicks<FoodMenuEvent> { FoodMenuEvent.ClickedDateSection }

        val observables = listOf(
            calendarController, uiController
        )

        // Gives RxFeedback the view subscriptions to dispose on teardown and the two event streams
        // to feed back into the loop.
        Bindings(disposables, observables)
    }

    /**
     * Runs on every resume, so a fresh EmptyState and a fresh LinearLayoutManager are created each
     * time.
     */
    private fun loadData() {

        context?.let {
            emptyState = EmptyState(EmptyState.Companion.StateType.FoodMenu, it, view!!.findViewById<RelativeLayout>(R.id.rootView))
        }

        view!!.findViewById<RecyclerView>(R.id.menuRecyclerView).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.menuRecyclerView).adapter = foodMenuAdapter

    }

    /**
     * Clearing before adding keeps the dots matched to the latest list, so an empty list leaves
     * the calendar with no dots. Each meal day adds one primary-coloured event at its date's
     * millisecond time.
     */
    private fun setCalendarEvents(events: List<DailyMealViewModel>) {
        view!!.findViewById<CompactCalendarView>(R.id.calendarView).removeAllEvents()
        events.forEach {
            view!!.findViewById<CompactCalendarView>(R.id.calendarView).addEvent(
                Event(
                    getColor(R.color.colorPrimary),
                    it.date.time
                )
            )
        }
    }

    /**
     * Writes the weekday abbreviation with the day of month to one label and the month with the
     * year to another, then moves the calendar to that date.
     */
    private fun setDate(it: Date) {

        view!!.findViewById<TextView>(R.id.tvDay).text =
            DateUtilities.getDateWithFormat(it, "EEE dd")
        view!!.findViewById<TextView>(R.id.tvMonthYear).text =
            DateUtilities.getDateWithFormat(it, "MMM yyyy")
        view!!.findViewById<CompactCalendarView>(R.id.calendarView).setCurrentDate(it)

        // Scroll to the bottom once the layout has been updated
        view!!.findViewById<NestedScrollView>(R.id.scroll).postDelayed({
            // The target y is the scroll view's own bottom coordinate, read when the delayed
            // action runs.
            view!!.findViewById<NestedScrollView>(R.id.scroll).smoothScrollTo(
                0,
                view!!.findViewById<NestedScrollView>(R.id.scroll).bottom
            )
        }, 10)

    }

    /**
     * An empty list clears the adapter and shows the empty state. A single model also does this
     * when its foodList is empty, and otherwise it hides the empty state and shows that model.
     */
    private fun updateFoodMenuList(foodMenuModel: List<FoodMenuViewModel>) {

        if (foodMenuModel.size == 0) {

            emptyState?.attach()
            foodMenuAdapter.update(emptyList())

        } else if (foodMenuModel.size == 1) {

            if (foodMenuModel[0].foodList.size == 0) {

                emptyState?.attach()
                foodMenuAdapter.update(emptyList())

            } else {

                emptyState?.detach()
                foodMenuAdapter.update(foodMenuModel)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time when the host does not implement FragmentListener, instead of
        // failing later when events are attached.
        if (context !is FragmentListener<*>) {
            throw RuntimeException("Activity must implement FragmentListener")
        }
        listener = context as FragmentListener<(ObservableSchedulerContext<FoodMenuState>) -> Observable<FoodMenuEvent>>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Passing false leaves adding the inflated view to the fragment machinery.
        return inflater.inflate(R.layout.fragment_food_menu, container, false)
    }

    override fun onPause() {

        super.onPause()
        // Disposing ends the feedback and its view subscriptions. Clearing the list afterwards
        // stops a later pause from disposing the same items again.
        disposables.forEach {
            it.dispose()
        }
        disposables.clear()
    }

    override fun onResume() {

        super.onResume()
        // Tells the host which screen is now showing.
        listener?.onFragmentResumed("tag_food_menu")

        // Stores nothing when there is no listener or the host returns null.
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }

        loadData()
    }

}
