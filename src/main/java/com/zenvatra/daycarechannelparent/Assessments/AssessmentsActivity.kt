/*
 * Hosts the assessments and notes screens as fragments and drives them with an RxFeedback loop.
 * The loop is built from an initial state, a reducer and several feedback functions that all read
 * AssessmentsState. The UI and route feedbacks push state changes into the action bar, drawer,
 * bottom sheet and fragment stack. populateData loads children, assessments and notes from Room
 * and turns them into a PopulatedData event, while openFilterActivity launches the filter screen.
 * Filter results and fragment changes come back through eventsSubject as events, and onCreate
 * clears stored filters and pushes the first fragment.
 */
package com.zenvatra.daycarechannelparent.Assessments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.zenvatra.dckidling.R
import com.zenvatra.daycarechannelparent.Assessments.Fragments.AssessmentsFragment
import com.zenvatra.daycarechannelparent.Assessments.Fragments.NotesFragment
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentsEvent
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentsEventReducer
import com.zenvatra.daycarechannelparent.Assessments.RxSection.AssessmentsState
import com.zenvatra.daycarechannelparent.Assessments.RxSection.clickedFilter
import com.zenvatra.daycarechannelparent.Assessments.RxSection.getDrawerVisibility
import com.zenvatra.daycarechannelparent.Assessments.RxSection.setBackButtonVisible
import com.zenvatra.daycarechannelparent.Assessments.RxSection.setBottomSheetVisibility
import com.zenvatra.daycarechannelparent.Assessments.RxSection.setFragmentTitle
import com.zenvatra.daycarechannelparent.Assessments.RxSection.isTopIconsVisible
import com.zenvatra.daycarechannelparent.Assessments.RxSection.populateData
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterActivity
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.NoteEntity
import com.zenvatra.daycarechannelparent.Utils.FiltrationUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.collectNotNull

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class AssessmentsActivity : BaseActivity<AssessmentsState, AssessmentsEvent>() {

    /**
     * These tags are used both when pushing fragments and when onFragmentResumed reports the
     * visible fragment back to the state as a Navigated event.
     */
    companion object {
        const val TAG_ASSESSMENTS = "fragment_children_assessments"
        const val TAG_NOTES = "fragment_child_notes"
    }

    //region Feed Back
    private fun bindRoutes(): (ObservableSchedulerContext<AssessmentsState>) -> Observable<AssessmentsEvent> = bind { state ->
        Bindings(
            subscriptions = listOf(
                state.source.map { it.route }.collectNotNull().subscribe {
                    // collectNotNull passes on only routes that are set, so an Optional.None route
                    // does nothing; init resets route to None, so a restored state does not
                    // navigate again on creation.
                    gotoRoute(it)
                }
            ),
            events = emptyList()
        )
    }

    /**
     * Each derived value goes through distinctUntilChanged, so its view method runs only when that
     * value changes, not on every state emission.
     */
    private fun bindUI(): (ObservableSchedulerContext<AssessmentsState>) -> Observable<AssessmentsEvent> = bind { state ->
        Bindings(
            subscriptions = listOf(
                state.source.map { it.isTopIconsVisible }.distinctUntilChanged().subscribe {
                    hideTopIcons(it)
                },
                state.source.map { it.getDrawerVisibility }.distinctUntilChanged().subscribe {
                    drawerSetupToggle(it)
                },
                state.source.map { it.setFragmentTitle }.distinctUntilChanged().subscribe {
                    setActionBarTitle(it)
                },
                state.source.map { it.setBackButtonVisible }.distinctUntilChanged().subscribe {
                    setBackButtonVisible(it)
                },
                state.source.map { it.setBottomSheetVisibility }.distinctUntilChanged().subscribe {
                    hideBottomSheet(it)
                },
            ),
            events = emptyList()
        )
    }

    // Goto Screen
    fun gotoRoute(route: AssessmentsState.Route) {
        // The two branches differ only in the fragment class and tag; both pass true and the route
        // name, whereas onCreate pushes its first fragment with false and no name.
        when (route) {
            AssessmentsState.Route.ChildAssessments -> pushFragment(
                AssessmentsFragment(),
                R.id.mainContainer,
                TAG_ASSESSMENTS,
                true,
                route.name
            )
            AssessmentsState.Route.ChildNotes -> pushFragment(
                NotesFragment(),
                R.id.mainContainer,
                TAG_NOTES,
                true,
                route.name
            )
        }
    }

    // Open Filter Screen
    private fun openFilterActivity(): (ObservableSchedulerContext<AssessmentsState>) -> Observable<AssessmentsEvent> = react(
        request = { state: AssessmentsState -> state.clickedFilter() },
        effects = { filters: List<FilterData> ->
            Observable.create<AssessmentsEvent> { emitter ->
                val intent = FilterActivity.getIntent(this, ArrayList(filters))
                // The "fromPage" value and request code 1002 are read by FilterActivity and by
                // onActivityResult; change 1002 in both places together.
                intent.putExtra("fromPage", 4)
                // The created Observable never calls its emitter, so this effect produces no
                // events; the chosen filters arrive later in onActivityResult.
                startActivityForResult(intent, 1002)
            }
                .doOnError { LoggerUtil.crashLog("crashLog failure", it) }
        }
    )

    /**
     * combineLatest emits only after all three repositories have emitted at least once, and then
     * again on any later emission from any of them.
     */
    private fun populateData(): (ObservableSchedulerContext<AssessmentsState>) -> Observable<AssessmentsEvent> =
        react(
            request = { state: AssessmentsState -> state.populateData() },
            effects = {
                val childResult = RoomManager.childRepository.getAll().toObservable()
                val assessmentResult = RoomManager.assessmentsRepository.getAll().toObservable()
                val noteResult = RoomManager.notesRepository.getAll().toObservable()

                val assessmentsData = Observables.combineLatest(childResult, assessmentResult, noteResult) { children, assessments, notes ->
                    createAssessmentsData(children, assessments, notes)
                }

                assessmentsData
                    .subscribeOn(Schedulers.io())
                    .map { AssessmentsEvent.PopulatedData(it) }
                    .doOnError { LoggerUtil.crashLog("ErrorDialog", it) }
                    .onErrorReturn {
                        // On any error the loop still receives PopulatedData, here with an empty
                        // default AssessmentData, so the failure does not end the feedback stream.
                        AssessmentsEvent.PopulatedData(AssessmentsState.AssessmentData())
                    }
            }
        )
    //endregion

    fun createAssessmentsData(children: List<ChildEntity>, assessments: List<AssessmentEntity>, notes: List<NoteEntity>): AssessmentsState.AssessmentData {
        val childrens = children.map(ChildEntity::toChildDto)
        // Each assessment or note is matched to its child by a linear search over children. With
        // duplicate childIds the first match wins, and an item with no matching child gets an
        // empty ChildDto instead of null.
        val assessmentsData = assessments.map(AssessmentEntity::toAssessmentDto)
            .onEach { assessment ->
                assessment.child = children.firstOrNull { child -> child.childId == assessment.childId }?.toChildDto() ?: ChildDto()
            }
        val notesData = notes.map(NoteEntity::toNoteDto)
            .onEach { note ->
                note.child = children.firstOrNull { child -> child.childId == note.childId }?.toChildDto() ?: ChildDto()
            }
        // Assessments are ordered newest evaluationDate first, while notes keep the order the
        // repository returned.
        val sortedAssessmentsData = assessmentsData.sortedByDescending { it.evaluationDate }

        return AssessmentsState.AssessmentData(
            children = childrens,
            allAssessments = sortedAssessmentsData,
            allNotes = notesData
        )
    }

    fun setActionBarTitle(title: String) {
        // If the activity has no support action bar, the title is silently skipped.
        supportActionBar?.title = title
    }

    //region Override Methods
    override fun onCreateSystem(): ObservableSchedulerContext<AssessmentsState> = this.createSystem(
        initialState = AssessmentsState(),
        init = { state: AssessmentsState? ->
            state?.route = Optional.None()
            state?.filterStateResult = LoadState.Idle()
            state?.dataResult = LoadState.Loading()
            state?.filtersResult = state?.filterManager?.let { LoadState.Loaded(it) } ?: LoadState.Loading()
        },
        eventReducer = AssessmentsEventReducer::reduce,
        bindUI(),
        bindRoutes(),
        bindEventsSubject(),
        saveState(),
        populateData(),
        openFilterActivity()
    )

    /* Notifies the state about the fragment that is shown now. */
    override fun onFragmentResumed(fragmentTag: String) {
        // This is how the state learns which fragment is visible, including after back navigation,
        // so the derived title and visibility flags can follow it.
        eventsSubject.onNext(AssessmentsEvent.Navigated(fragmentTag))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and results with no data Intent, are ignored, so the current filters
        // stay as they are.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1002) {
                val dataResult: MutableList<FilterData> =
                    data.extras?.get("REQUEST_FILTER") as MutableList<FilterData>
                // The event is posted 300 ms later on the handler of the calling thread rather
                // than sent immediately.
                Handler().postDelayed({
                    eventsSubject.onNext(AssessmentsEvent.GotFilterData(dataResult))
                }, 300)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stored assessment filters are cleared each time the activity is created, so every visit
        // starts unfiltered.
        FiltrationUtilities.clearAssessmentsFilters()

        // The launching Intent must carry extras, because the !! throws if there are none. A
        // missing "isNotes" key reads as false and opens the assessments fragment.
        if (intent.extras!!.getBoolean("isNotes")){
            pushFragment(NotesFragment(), R.id.mainContainer, TAG_NOTES,false)
        } else{
            pushFragment(AssessmentsFragment(), R.id.mainContainer, TAG_ASSESSMENTS,false)
        }
    }
    //endregion
}
