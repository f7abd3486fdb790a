/*
 * Tests the food menu screen, once through a built FoodMenuActivity and once through
 * FoodMenuEventReducer alone. On the screen, the date section opens a calendar view. The tap
 * helper turns a calendar date into a touch at that day's cell, and the list shows the meals of
 * the picked day or the empty state. The reducer test checks that only the selected day's meals
 * are listed, ordered by orderOfAppearance. It also checks that each click on the date section
 * flips the calendar between shown and hidden and turns the arrow with it.
 */
package com.zenvatra.daycarechannelparent.FoodMenu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuEvent
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuEventReducer
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuState
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuViewModels
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.arrowRotation
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.isCalendarVisible
import com.zenvatra.daycarechannelparent.Models.DailyMealDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.util.Calendar

class FoodMenuTest : AppTest() {

    /**
     * Returns the text of the first meal row, or null while the list has no row.
     */
    private fun meals(activity: FoodMenuActivity): String? =
        activity.findViewById<RecyclerView>(R.id.menuRecyclerView)?.getChildAt(0)?.findViewById<TextView>(R.id.tvItem)?.text?.toString()

    /** A finger on the day's cell: the calendar draws a row of weekday names, then weeks from Monday, each a seventh of its size. */
    private fun tap(calendar: View, day: Calendar) {
        // as on the screen, it has been drawn (that places its cells) before one taps it
        calendar.draw(Canvas(Bitmap.createBitmap(calendar.width, calendar.height, Bitmap.Config.ARGB_8888)))
        // The first day of the day's month fixes the column each date falls in.
        val first = (day.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // (DAY_OF_WEEK + 5) % 7 maps Monday to 0 and Sunday to 6. For example, if the month starts
        // on a Wednesday (4), the offset is 2, and the 10th is cell 9 + 2 = 11.
        val cell = day.get(Calendar.DAY_OF_MONTH) - 1 + (first.get(Calendar.DAY_OF_WEEK) + 5) % 7
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Touches the middle of the cell: the column is cell % 7, and the row is cell / 7 plus
            // one for the row of weekday names. For cell 11 the touch lands at 4.5/7 of the width
            // and 2.5/7 of the height.
            calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, (cell % 7 + 0.5f) * calendar.width / 7, (cell / 7 + 1.5f) * calendar.height / 7, 0))
        }
    }

    @Test
    fun aPickedDayShowsItsMealsAndADayWithoutMealsTheEmptyState() {
        activate()
        assertTrue(sync())
        val activity = Robolectric.buildActivity(FoodMenuActivity::class.java).setup().get()
        // The first row shows today's meals after sync.
        await { meals(activity) == "Breakfast: wholegrain bread with cheese\nLunch: pumpkin soup and rice\nSnack: apple slices\n" }
        assertEquals(activity.getString(R.string.screen_food_menu), activity.supportActionBar?.title)

        activity.findViewById<View>(R.id.llDateSection)!!.performClick()
        val calendar = activity.findViewById<View>(R.id.calendarView)!!
        // The tap computes positions from the view's size, so it must wait until the calendar is
        // shown and laid out.
        await { calendar.isShown && calendar.width > 0 }
        val today = Calendar.getInstance()
        // Yesterday is picked only when it lies in the same month; on the 1st, tomorrow is picked
        // instead, so the tapped cell is always in the month on screen.
        val yesterday = today.get(Calendar.DAY_OF_MONTH) > 1
        tap(calendar, (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, if (yesterday) -1 else 1) })
        await { meals(activity)?.startsWith(if (yesterday) "Breakfast: muesli with apple" else "Breakfast: porridge with banana") == true }

        // the seeded meals run from yesterday to the day after tomorrow
        tap(calendar, (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, if (get(Calendar.DAY_OF_MONTH) > 3) 1 else 20) })
        // Day 1 when today is after the 3rd, otherwise day 20. Either way the day is in the
        // current month and outside yesterday to the day after tomorrow, so the empty state title
        // must appear.
        await { activity.findViewById<TextView>(R.id.title)?.text == activity.getString(R.string.empty_state_menu_title) }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.menuRecyclerView)!!.childCount)
    }

    @Test
    fun theListHoldsTheSelectedDaysMealsInTheirOrderAndTheDateSectionTogglesTheCalendar() {
        val today = DateUtilities.today()
        val state = FoodMenuEventReducer.reduce(FoodMenuState(), FoodMenuEvent.PopulatedData(FoodMenuState.FoodMenuData(listOf(
            DailyMealDto(mealName = "Lunch", orderOfAppearance = 2, date = today),
            DailyMealDto(mealName = "Tomorrow", orderOfAppearance = 1, date = DateUtilities.dateByAddingDays(1, today)),
            DailyMealDto(mealName = "Breakfast", orderOfAppearance = 1, date = today)))))
        // single() requires exactly one view model, the one for today. Tomorrow's meal is left
        // out, and today's meals are ordered by orderOfAppearance, 1 before 2.
        assertEquals(listOf("Breakfast", "Lunch"), state.FoodMenuViewModels.single().foodList.map { it.mealName })

        val open = FoodMenuEventReducer.reduce(state, FoodMenuEvent.ClickedDateSection)
        // The first click opens the calendar and turns the arrow to 180 degrees; the second click
        // restores GONE and 0.
        assertEquals(View.VISIBLE to 180f, open.isCalendarVisible to open.arrowRotation)
        val closed = FoodMenuEventReducer.reduce(open, FoodMenuEvent.ClickedDateSection)
        assertEquals(View.GONE to 0f, closed.isCalendarVisible to closed.arrowRotation)
    }
}
