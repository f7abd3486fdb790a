/*
 * Drives the assessments screen under Robolectric and also calls its reducer directly. Two tests
 * build AssessmentsActivity through open, which runs activate and sync first and passes the
 * isNotes extra, then poll the views with await. The filter test hands the intent the list started
 * to a separately built FilterActivity, delivers that screen's result while the list is paused,
 * and then checks the narrowed list. The reducer test threads each returned state into the next
 * reduce call, and finally writes preference keys before a fresh reduce to check that the filter
 * sections are restored.
 */
package com.zenvatra.daycarechannelparent.Assessments

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Assessments.Adapters.AssessmentsAdapter
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentsEvent
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentsEventReducer
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentsState
import com.zenvatra.daycarechannelparent.Assessments.RxSection.assessmentsViewModels
import com.zenvatra.daycarechannelparent.Assessments.RxSection.filterActivated
import com.zenvatra.daycarechannelparent.Assessments.RxSection.notesViewModels
import com.zenvatra.daycarechannelparent.Assessments.RxSection.showEmptyState
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterActivity
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.Models.AssessmentDto
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.NoteDto
import com.zenvatra.daycarechannelparent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class AssessmentsTest : AppTest() {

    /**
     * setup takes the screen through to resumed. sync must report true first, so a failed sync
     * stops the test here instead of surfacing later as a timed-out await.
     */
    private fun open(isNotes: Boolean): ActivityController<AssessmentsActivity> {
        activate()
        assertTrue(sync())
        return Robolectric.buildActivity(AssessmentsActivity::class.java,
            Intent(DaycareApplication.context, AssessmentsActivity::class.java).putExtra("isNotes", isNotes)).setup()
    }

    /**
     * Only the children the list has laid out are read, not every adapter item, so rows off screen
     * are missing. A null list gives an empty result, and a laid-out row without that view throws
     * on the !! call.
     */
    private fun texts(list: RecyclerView?, id: Int) = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(id)!!.text.toString() } } ?: emptyList()

    @Test
    fun theAssessmentsPerChildNarrowedByTheFilterScreensChoice() {
        val controller = open(false)
        val activity = controller.get()
        // what the list holds, shown or scrolled to: one card per assessment, newest first
        val children = { (activity.findViewById<RecyclerView>(R.id.childAssessmentsRecyclerView)?.adapter as? AssessmentsAdapter)?.assessmentsMap?.values?.map { it[0].child.name } }
        // The lambda re-reads the adapter on every poll and yields null while the list has no
        // AssessmentsAdapter, so the wait continues. It takes the child of the first item in each
        // map value, so the names follow the map's iteration order.
        await { children() == listOf("Leon Berger", "Leon Berger", "Mia Berger", "Mia Berger", "Mia Berger") }
        // getChildAt(0) is the first laid-out row, which is the first card only while the list is
        // still unscrolled after setup.
        val card = activity.findViewById<RecyclerView>(R.id.childAssessmentsRecyclerView)!!.getChildAt(0)
        assertEquals("Shares toys with other children", card.findViewById<TextView>(R.id.childAssessmentCardDescriptionTextView)!!.text.toString())
        assertEquals("Not yet", card.findViewById<TextView>(R.id.childAssessmentGradeTextView)!!.text.toString())
        assertEquals("SS", card.findViewById<TextView>(R.id.childAssessmentCardCategoryTextView)!!.text.toString())
        assertEquals("Sharing", card.findViewById<TextView>(R.id.childAssessmentCardSubCategoryTextView)!!.text.toString())

        // the filter screen, opened for a result; the device pauses the list meanwhile and the intent crosses processes
        activity.findViewById<View>(R.id.buttonFilterAssessments)!!.performClick()
        // The peek waits without consuming the intent; the next line then takes it off the
        // shadow's queue.
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        // Pins the request code the list screen starts the filter with.
        assertEquals(1002, started.requestCode)
        controller.pause()
        // The intent is written to a Parcel and read back, with setDataPosition(0) rewinding
        // before the read, so the extras must survive parcelling as they would between processes.
        val parcel = Parcel.obtain().apply { started.intent.writeToParcel(this, 0); setDataPosition(0) }
        // The test's class loader is set on the unparcelled extras so FilterActivity can resolve
        // the app's own classes when it reads them.
        val filter = Robolectric.buildActivity(FilterActivity::class.java,
            Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(AssessmentsTest::class.java.classLoader) }).setup().get()
        // The wait lasts until at least one section view has been added, because the grid is
        // looked up next.
        await { filter.findViewById<LinearLayout>(R.id.filterContainer)!!.childCount > 0 }
        val grid = filter.findViewById<GridView>(R.id.gridView)!!
        // The position is found by item id instead of being assumed, so the item with id 202 is
        // clicked wherever it sits. If no item has that id, first throws.
        grid.performItemClick(null, (0 until grid.adapter.count).first { grid.adapter.getItemId(it) == 202L }, 202L)
        filter.findViewById<View>(R.id.applyFilterButton)!!.performClick()
        await { filter.isFinishing }
        // receiveResult hands the filter's result code and data to the paused list for the request
        // that started it. Resume follows, as when returning from the filter.
        shadowOf(activity).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        controller.resume()
        await { children() == listOf("Mia Berger", "Mia Berger", "Mia Berger") }
        // The filter button stays activated while a filter is in force.
        assertTrue(activity.findViewById<View>(R.id.buttonFilterAssessments)!!.isActivated)
    }

    @Test
    fun theNotesShowWithIsNotes() {
        val activity = open(true).get()
        // texts counts only laid-out rows, so waiting for two also waits for layout. The checks
        // below compare sets, so row order does not matter.
        await { texts(activity.findViewById(R.id.notesRecyclerView), R.id.cardContent).size == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.notesRecyclerView)
        assertEquals(setOf("Mia has settled in very well and plays with everyone in the group.", "Leon now says short sentences of two or three words."),
            texts(list, R.id.cardContent).toSet())
        assertEquals(setOf("Mia Berger", "Leon Berger"), texts(list, R.id.childIconNameTextView).toSet())
        await { activity.supportActionBar?.title == activity.getString(R.string.screen_notes) }
    }

    /**
     * Builds a child section whose only chosen id is the one given, with isFiltering set. Its id
     * is the Child ordinal of FilterManager.FilterId.
     */
    private fun child(id: Int) = ChildFilterData(FilterManager.FilterId.Child.ordinal, "Kids", mutableListOf(id)).apply { isFiltering = true }

    @Test
    fun theChildFilterKeepsItsChildrensAssessmentsAndNotes() {
        // Two children with one assessment each, plus one note for child 202. Filtering to 201
        // should therefore drop assessment b and the note.
        val data = AssessmentsState.AssessmentData(listOf(ChildDto(id = 201), ChildDto(id = 202)),
            listOf(AssessmentDto(guid = "a", childId = 201), AssessmentDto(guid = "b", childId = 202)), listOf(NoteDto(childId = 202)))
        // With no filter chosen, PopulatedData keeps both assessments and leaves filterActivated
        // false.
        var state = AssessmentsEventReducer.reduce(AssessmentsState(), AssessmentsEvent.PopulatedData(data))
        assertEquals(setOf("a", "b"), state.assessmentsViewModels.keys)
        assertFalse(state.filterActivated)

        // Choosing child 201 keeps only assessment a. The only note belongs to 202, so the notes
        // empty.
        state = AssessmentsEventReducer.reduce(state, AssessmentsEvent.GotFilterData(listOf(child(201))))
        assertEquals(setOf("a"), state.assessmentsViewModels.keys)
        assertTrue(state.notesViewModels.isEmpty())
        assertTrue(state.filterActivated)
        // a child with no assessments: the empty state
        assertTrue(AssessmentsEventReducer.reduce(state, AssessmentsEvent.GotFilterData(listOf(child(7)))).showEmptyState)

        // the filter screen's saved choice comes back, each section from its own key
        prefs.edit().putString("assessments_filter_first_grade", "1").putString("assessments_filter_second_grade", "2")
            .putString("assessments_filter_categories", "3").putString("assessments_filter_selectables", "1").commit()
        // commit writes synchronously, so a fresh reduce with the same data reads all four keys.
        // Each key holds one id, and the check pairs them with the sections in order: first_grade
        // 1 with the assessment section, second_grade 2 with grades, categories 3 with categories,
        // and selectables 1 with subcategories.
        val restored = AssessmentsEventReducer.reduce(AssessmentsState(), AssessmentsEvent.PopulatedData(data))
        assertEquals(listOf(listOf(1), listOf(2), listOf(3), listOf(1)), listOf(restored.selectableAssessmentFilterData, restored.selectableGradeFilterData,
            restored.selectableCategoriesFilterData, restored.selectableSubCategoriesFilterData).map { section -> section.options.filter { it.selected }.map { it.id } })
    }
}
