/*
 * Runs the calendar screen as an RxFeedback loop over CalendarState and CalendarEvent, with
 * CalendarReduceFunction(CalendarEventReducer) folding every event into the next state.
 * onCreateSystem registers the feedback functions: each react call watches one slice of state
 * through its query and runs an effect whose events go back into the reducer. populateData joins
 * four Room repository streams into one CalendarData, and addRatingFeedback sends a rating to the
 * tenant service, then stores it on the local activity row. Fragment resumes and back presses
 * enter the loop through eventsSubject, and the routes it produces come back through gotoRoute.
 */
package com.zenvatra.daycarechannelparent.Calendar

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.Calendar.Fragments.CalendarFragment
import com.zenvatra.daycarechannelparent.Calendar.Fragments.EventDetailsFragment
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEvent
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarEventReducer
import com.zenvatra.daycarechannelparent.Calendar.RxSection.CalendarState
import com.zenvatra.daycarechannelparent.Calendar.RxSection.addRating
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.RateResponseModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildTrackingEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.Events
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.PhoneUtils
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.fastLog
import com.zenvatra.daycarechannelparent.Utils.toEmptyResult

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class CalendarActivity : BaseActivity<CalendarState, CalendarEvent>() {

    val mDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar must become the support action bar here, or setActionBarTitle later finds
        // supportActionBar null and changes nothing.
        setSupportActionBar(findViewById<Toolbar>(R.id.customToolbar))
        // CalendarFragment is the first screen, placed in the main container under TAG_CALENDAR.
        pushFragment(CalendarFragment(), com.zenvatra.dckidling.R.id.mainContainer, TAG_CALENDAR, false)
    }

    /**
     * Both UI and route bindings get this activity, so their effects can reach views, fragments
     * and gotoRoute.
     */
    private fun bindUI(): (ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent> = bind(BindUI(this))
    private fun bindRoutes(): (ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent> = bind(BindRoutes(this))

    /**
     * Every feedback function listed here reads the same state stream, and the events it returns
     * are merged into the single reducer, starting from an empty CalendarState.
     */
    override fun onCreateSystem(): ObservableSchedulerContext<CalendarState> {
        return createSystem(
                initialState = CalendarState(),
                init = OnCreateSystemNoOp,
                eventReducer = CalendarReduceFunction(CalendarEventReducer),
                bindUI(),
                bindRoutes(),
                bindEventsSubject(),
                populateData(),
                saveState(),
                showRegistrationDialog(),
                showRatingDialog(),
                showShareDialog(),
                redirectToDetails(),
                registerEventFeedback(),
                addRatingFeedback(),
                showErrorDialog()
        )
    }

    /**
     * The effect starts when PopulateDataQuery selects a value from state; combineLatest emits
     * only after all four repository streams have emitted once, then again whenever any one of
     * them changes, so edits to the database refresh the calendar.
     */
    private fun populateData(): (ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent> =
            react(query = PopulateDataQuery, effects = {
                val absences = RoomManager
                        .absenceRepository
                        .getAll()
                        .toObservable()
                val childTrackings = RoomManager.childTrackingsRepository
                        .getAll()
                        .toObservable()

                val events = RoomManager.childActivityRepository
                        .getEvents()
                        .toObservable()

                val children = RoomManager.childRepository
                        .getAll()
                        .toObservable()

                Observables.combineLatest(
                        children,
                        absences,
                        childTrackings,
                        events) { childList, absenceList, trackingList, eventList ->
                    createCalendarData(childList, absenceList, trackingList, eventList)
                }.subscribeOn(Schedulers.io())
                        .map<CalendarEvent>(PopulatedDataMapper)
                        .doOnError(PopulateDataCrashLogger)
                        .onErrorReturn(PopulateDataFallbackMapper)

            })

    private fun redirectToDetails(): (ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent> = react(query = RedirectToDetailsQuery, effects = RedirectToDetailsFunction(this))

    private fun registerEventFeedback(): (ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent> = react(query = RegisterEventQuery,
            effects = RegisterEventFunction(this))

    /**
     * A request is sent only when state.addRating() yields a RateObjectApi; the device GUID
     * travels with the activity id and the rate model.
     */
    private fun addRatingFeedback(): (ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent> =
            react({ state: CalendarState -> state.addRating() }, effects = { rateObject: CalendarState.RateObjectApi ->
                ServicesFactory.getTenantService()
                        .rateEvent(rateObject.activityId, ActivationUtilities.getDeviceGUID(DaycareApplication.context), rateObject.rateEventModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .toEmptyResult()
                        .map {
                            // This map runs on an io thread, so the Room lookup and update below
                            // happen off the main thread before the result event is emitted.
                            when (it) {
                                is Result.Success -> {
                                    val activity = RoomManager
                                            .childActivityRepository
                                            .getActivityById(rateObject.activityId, rateObject.rateEventModel.childId)
                                    // If no local activity matches the activity and child ids,
                                    // nothing is stored locally, but success is still reported.
                                    activity?.let { act ->
                                        act.rating = rateObject.rateEventModel.rating.toFloat()
                                        RoomManager.childActivityRepository.update(act)
                                    }

                                    // The success event carries a newly built RateResponseModel,
                                    // not data taken from the response.
                                    CalendarEvent.RatingResultReceived(Result.Success(RateResponseModel()))
                                }
                                is Result.Failure -> {
                                    // A failed Result has its error message turned into an
                                    // ErrorModel for the reducer.
                                    val errorModel = ErrorModel.getErrorModel(it.error.message)
                                    CalendarEvent.RatingResultReceived(Result.Failure(errorModel))
                                }
                            }

                        }.doOnError { error: Throwable ->
                            LoggerUtil.crashLog("Rating Event", error)
                        }.onErrorReturn {
                            // A thrown error still ends in a failure event: with a connection it
                            // is logged and the default error is used, and without one the
                            // no-network message is shown instead.
                            val errorModel = if (PhoneUtils.isConnectionAvailable()) {
                                LoggerUtil.crashLog("Rating Event", it)
                                ErrorModel.defaultErrorModel
                            } else {
                                ErrorModel.getErrorModel(getString(R.string.no_net_error_message))
                            }
                            CalendarEvent.RatingResultReceived(Result.Failure(errorModel))
                        }
            })

    /**
     * When ShowErrorDialogQuery selects an ErrorModel, the dialog effect runs, and its result is
     * mapped to a cancel event so state can clear the error.
     */
    private fun showErrorDialog(): (ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent> =
            react(query = ShowErrorDialogQuery,
                    effects = { errorModel: ErrorModel ->
                        showErrorEffect(errorModel)
                                .map<CalendarEvent>(ShowErrorDialogCancelMapper)
                                .doOnError(ShowErrorDialogCrashLogger)
                                .onErrorReturn(ShowErrorDialogFallbackMapper)
                    })

    /**
     * Registration, rating and share dialogs each get this activity as context and emit their own
     * result events.
     */
    private fun showRegistrationDialog(): (ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent> =
            react(query = RegistrationDialogFilter, effects = ShowRegistrationDialogMapper(this))

    private fun showRatingDialog(): (ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent> = react(query = ShowRatingDialogQuery, effects = ShowRatingDialogMapper(this))

    private fun showShareDialog(): (ObservableSchedulerContext<CalendarState>) -> Observable<CalendarEvent> = react(query = ShareDialogStateMapper, effects = ShareDialogEventMapper(this))

    /**
     * Each resumed fragment's tag goes into the loop as a Navigated event, so state knows which
     * screen is showing.
     */
    override fun onFragmentResumed(fragmentTag: String) {
        eventsSubject.onNext(CalendarEvent.Navigated(fragmentTag))
    }

    /**
     * Back is not handled here; ClickedBack lets the reducer choose, and an actual back step
     * happens only when gotoRoute receives Route.Back.
     */
    override fun onBackPressed() {
        eventsSubject.onNext(CalendarEvent.ClickedBack)
    }

    companion object {
        /**
         * Fragment tags, shared with pushFragment and with the Navigated events built from resumed
         * fragments.
         */
        const val TAG_EVENT_DETAILS = "tag_event_details"
        const val TAG_ABSENCES = "tag_absences"
        const val TAG_EVENTS = "tag_events"
        const val TAG_CALENDAR = "tag_calendar"
    }

    /**
     * Builds the calendar data, attaching the matching child to each tracking, absence and event.
     * Entries whose child id is -1 are left out.
     */
    internal fun createCalendarData(children: List<ChildEntity>, absences: List<AbsenceEntity>, childTrackings: List<ChildTrackingEntity>, events: List<Events>): CalendarState.CalendarData {

        // The DTO lists are mutable so that each item's child can be assigned in the loops below.
        val mChildTrackings = childTrackings.map { it.toChildTrackingDto() }.toMutableList()
        val mEvents = events.map { it.toEventDto() }.toMutableList()
        val mAbsences = absences.map { it.toAbsenceDto() }.toMutableList()

        // Each item scans the whole child list; an item with no matching child keeps the child its
        // DTO already had.
        mChildTrackings.forEach { childTracking ->
            // find related child
            children.find { it.childId == childTracking.childId }
                    ?.toChildDto()
                    ?.run { childTracking.child = this }
        }

        mEvents.forEach { event ->
            children.find { it.childId == event.childId }
                    ?.toChildDto()
                    ?.run { event.child = this }
        }

        mAbsences.forEach { absence ->
            children.find { it.childId == absence.childId }
                    ?.toChildDto()
                    ?.run { absence.child = this }
        }


        // The filter drops items whose child id is -1. For example, with one child of id 5 and
        // trackings for children 5 and 7, the tracking for 5 gets that child, while the one for 7
        // is kept only if its existing child's id is not -1.
        return CalendarState.CalendarData(
                mChildTrackings.filter { it.child.id != -1 }.toMutableList(),
                mAbsences.filter { it.child.id != -1 }.toMutableList(),
                mEvents.filter { it.child.id != -1 }.toMutableList()
        )
    }


    /**
     * Called from the route binding with the route chosen by the reducer.
     */
    internal fun gotoRoute(route: CalendarState.Route) {
        when (route) {

            // Calling super here skips the overridden onBackPressed, which would otherwise send
            // ClickedBack again and loop.
            CalendarState.Route.Back -> super.onBackPressed()

            // The details fragment is pushed with the route name as an extra argument; any other
            // route does nothing.
            CalendarState.Route.EventDetails -> pushFragment(EventDetailsFragment(), com.zenvatra.dckidling.R.id.mainContainer, TAG_EVENT_DETAILS, true, route.name)

            else -> {
            }
        }
    }

    internal fun setActionBarTitle(fragmentTitle: String) {
        // The title is logged and then set only if an action bar exists.
        fastLog(fragmentTitle)
        supportActionBar?.let {
            it.title = fragmentTitle
        }
    }


}
