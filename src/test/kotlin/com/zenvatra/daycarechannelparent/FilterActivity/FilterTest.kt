/*
 * Drives the filter screen in two ways. One is end to end, from the Requests screen through a
 * started-for-result FilterActivity and back. The other is directly, through SelectableItemFilter
 * and FilterEventReducer. openFilter reproduces the system's side of startActivityForResult: it
 * pauses the caller, passes the intent through a Parcel, and builds the filter activity from the
 * copy. leave then delivers the result and resumes the caller. The reducer tests check the reset,
 * apply, close and date rules, and which preference keys each caller page reads and writes.
 */
package com.zenvatra.daycarechannelparent.FilterActivity

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItem
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItemFilter
import com.zenvatra.daycarechannelparent.FilterActivity.RxClasses.FilterEvent
import com.zenvatra.daycarechannelparent.FilterActivity.RxClasses.FilterEventReducer
import com.zenvatra.daycarechannelparent.FilterActivity.RxClasses.FilterState
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Requests.RequestsActivity
import com.zenvatra.daycarechannelparent.Requests.RequestsTest.Companion.items
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData.DateType
import org.notests.rxfeedback.Optional
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class FilterTest : AppTest() {

    /** Requests opens the filter for a result; the device pauses Requests meanwhile. */
    private fun openFilter(requests: ActivityController<RequestsActivity>): FilterActivity {
        // The click must start an activity for result; the helper waits until Robolectric has
        // recorded it.
        requests.get().findViewById<View>(R.id.buttonFilterRequest)!!.performClick()
        await { shadowOf(requests.get()).peekNextStartedActivityForResult() != null }
        val started = shadowOf(requests.get()).nextStartedActivityForResult
        // 1002 is the request code Requests is expected to use for the filter.
        assertEquals(1002, started.requestCode)
        requests.pause()
        // the intent crosses processes: the filter screen gets copies of the filters
        val parcel = Parcel.obtain().apply { started.intent.writeToParcel(this, 0); setDataPosition(0) }
        // The extras hold the app's own parcelable filter classes. Unmarshalling them needs the
        // test's class loader, not the system loader.
        val intent = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(FilterTest::class.java.classLoader) }
        val filter = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        // The screen is usable only once at least one filter section has been added to the
        // container.
        await { filter.findViewById<LinearLayout>(R.id.filterContainer)!!.childCount > 0 }
        return filter
    }

    /**
     * Runs the action that ends the filter screen, then hands its result code and data to Requests
     * before resuming it. This is the same order the platform uses: onActivityResult comes before
     * onResume.
     */
    private fun leave(requests: ActivityController<RequestsActivity>, filter: FilterActivity, action: () -> Unit) {
        action()
        await { filter.isFinishing }
        shadowOf(requests.get()).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        requests.resume()
    }

    @Test
    fun aChoiceNarrowsTheRequestsResetClearsItAndClosingKeepsThem() {
        activate()
        assertTrue(sync())
        val requests = Robolectric.buildActivity(RequestsActivity::class.java).setup()
        // After sync the Requests list shows three requests; items comes from RequestsTest.
        await { items(requests.get()).size == 3 }

        var filter = openFilter(requests)
        val titles = filter.findViewById<LinearLayout>(R.id.filterContainer)!!.let { c -> (0 until c.childCount).map { c.getChildAt(it).findViewById<TextView>(R.id.sectionTitle)!!.text.toString() } }
        // For this screen only the Children and Date sections are expected, in that order.
        assertEquals(listOf("Children", "Date"), titles)
        val grid = filter.findViewById<GridView>(R.id.gridView)!!
        assertEquals(2, grid.adapter.count)
        // The grid item is found by its id, 202, not by position. After the click only 7 is
        // stored, so the click took 202 out of the selection.
        grid.performItemClick(null, (0 until 2).first { grid.adapter.getItemId(it) == 202L }, 202L)
        leave(requests, filter) { filter.findViewById<View>(R.id.applyFilterButton)!!.performClick() }
        assertEquals("7", prefs.getString("requests_filter_children", ""))
        // With only child 7 left, the list narrows to the one request shown for that child.
        await { items(requests.get()) == listOf("Spare clothes") }

        filter = openFilter(requests)
        // Reset followed by apply brings back all three requests.
        filter.findViewById<View>(R.id.resetFilterButton)!!.performClick()
        leave(requests, filter) { filter.findViewById<View>(R.id.applyFilterButton)!!.performClick() }
        await { items(requests.get()).size == 3 }

        filter = openFilter(requests)
        filter.findViewById<GridView>(R.id.gridView)!!.performItemClick(null, 0, 201L)
        // Back ends the filter as canceled, so the click above is not applied and all three
        // requests stay.
        leave(requests, filter) { filter.onBackPressed() }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).resultCode)
        assertEquals(3, items(requests.get()).size)
    }

    @Test
    fun optionsKeepTheSingleChoiceAndAtLeastOneRules() {
        // The view needs the app theme to inflate; the bare application context does not carry it.
        val context = ContextThemeWrapper(DaycareApplication.context, R.style.AppTheme)
        val data = SelectableFilterData(1, "Size", mutableListOf(SelectableItem(1, "S", true), SelectableItem(2, "M")))
        // getView is called only to build the grid, so that click can find each option's view by
        // its id tag.
        val filter = SelectableItemFilter(data).apply { getView(context, FrameLayout(context)) }
        fun click(id: Int) = filter.optionClicked(data.options.first { it.id == id }, filter.grid.findViewWithTag(id))
        // With single choice, clicking M moves the selection from S to M.
        click(2)
        assertEquals(listOf(false, true), data.options.map { it.selected })
        // Clicking the only selected option again leaves it selected; the last choice cannot be
        // removed.
        click(2)
        assertEquals(listOf(false, true), data.options.map { it.selected })
        data.multipleSelections = true
        // With multiple selections, clicking S adds it. With every option selected the data does
        // not count as filtering.
        click(1)
        assertEquals(listOf(true, true), data.options.map { it.selected })
        assertFalse(data.isFiltering)
        // Taking M out leaves a real subset selected, so the data now filters.
        click(2)
        assertEquals(listOf(true, false), data.options.map { it.selected })
        assertTrue(data.isFiltering)
    }

    @Test
    fun resetSelectsAllAndApplyKeepsTheChoiceForTheCallersPage() {
        activate()
        assertTrue(sync())
        val child = ChildFilterData(2, "Children", mutableListOf(7))
        val date = DateFilterData(4, "Date", DateType.TODAY, true, false, false)
        val option = SelectableFilterData(5, "Info", mutableListOf(SelectableItem(1, "A", false), SelectableItem(2, "B", true)))
        // The reducer changes the filter objects in place, so the test reads its own child, date
        // and option objects to check each step.
        var state = FilterEventReducer.reduce(FilterState(), FilterEvent.PopulatedFilterData(arrayListOf(child, date, option)))
        // Parent page 2 makes the reducer use the requests_filter_ preference keys, as the asserts
        // below show.
        state = FilterEventReducer.reduce(state, FilterEvent.RetrievedParentPage(2))
        state = FilterEventReducer.reduce(state, FilterEvent.ClickedResetFilter)
        // Reset fills the child filter with every child known after sync, 7 and 202, sets the date
        // to ALL and selects every option.
        assertEquals(listOf(7, 202), child.childrenIds.sorted())
        assertEquals(DateType.ALL, date.date)
        assertTrue(option.options.all { it.selected })
        // Changing the shared object stands for a user's choice made after the reset.
        date.date = DateType.LAST_MONTH
        state = FilterEventReducer.reduce(state, FilterEvent.ClickedApplyFilter)
        assertEquals(Optional.Some(FilterState.Route.FilterApplied), state.route)
        // The children are stored as a comma-separated list of ids in no fixed order, so the list
        // is sorted before it is compared.
        assertEquals(listOf("202", "7"), prefs.getString("requests_filter_children", "")!!.split(",").sorted())
        assertEquals("Last month", prefs.getString("requests_filter_date", ""))
        // Closing without applying routes to Exit, not to FilterApplied.
        assertEquals(Optional.Some(FilterState.Route.Exit), FilterEventReducer.reduce(state, FilterEvent.ClosedFilter).route)
    }

    @Test
    fun theDateRules() {
        // apply updates the in-memory preferences at once, so the reduce call below already reads
        // them.
        prefs.edit().putString("media_filter_date", "Last week").apply()
        val date = DateFilterData(4, "Date", DateType.ALL, true, false, false)
        // Parent page 3 reads the media_filter_ keys, and the stored label "Last week" becomes
        // DateType.LAST_WEEK.
        FilterEventReducer.reduce(FilterState(filters = arrayListOf(date)), FilterEvent.RetrievedParentPage(3))
        assertEquals(DateType.LAST_WEEK, date.date)
        prefs.edit().putString("media_filter_date", "").apply()
        // An empty stored date resets the same filter object to ALL.
        FilterEventReducer.reduce(FilterState(filters = arrayListOf(date)), FilterEvent.RetrievedParentPage(3))
        assertEquals(DateType.ALL, date.date)

        val today = DateUtilities.today()
        // Moves today by the given number of days and asks whether the result falls in the range
        // of that date type.
        fun within(days: Int, type: DateType) = DateUtilities.compareDatesByDateType(DateUtilities.dateByAddingDays(days, today), type)
        // Three days ago is in last week, today is today, twenty days ago is in last month, and
        // five days ahead is in next week.
        assertTrue(within(-3, DateType.LAST_WEEK) && within(0, DateType.TODAY) && within(-20, DateType.LAST_MONTH) && within(5, DateType.NEXT_WEEK))
        // Ten days ago is outside last week, and tomorrow is outside today, last year and next
        // year. Yesterday is outside next year.
        assertFalse(within(-10, DateType.LAST_WEEK) || within(1, DateType.TODAY) || within(1, DateType.LAST_YEAR) || within(-1, DateType.NEXT_YEAR))
    }
}
