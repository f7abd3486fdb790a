/*
 * Runs the parent dashboard screen as a feedback loop: onCreateSystem hands BaseActivity an
 * initial DashboardState, a reset value, DashboardEventReducer::reduce and a list of feedbacks,
 * each of which turns state into DashboardEvents. The populateData feedback joins fourteen Room
 * repository streams through createDashboardData and then createCombinedData into one
 * DashboardData, whose feed list mixes requests, events, messages, pick-ups, media, daily forms,
 * assessments, notes and sicknesses, sorted by date in descending order. The remaining feedbacks
 * pair a state selector with an effect, and check-in and check-out share checkDialog. gotoRoute
 * turns DashboardState.Route values into activity launches or fragment pops. Events from outside
 * the loop, a resumed fragment and a returned filter, are pushed into eventsSubject so they reach
 * the reducer, and the public view methods update the header, bottom sheet and child list.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Agenda.AgendaActivity
import com.zenvatra.daycarechannelparent.AppRater.AppRater
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Assessments.AssessmentsActivity
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.BottomSheet.DashboardBottomSheet
import com.zenvatra.daycarechannelparent.Calendar.CalendarActivity
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEventReducer
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.FeedViewModel
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.SelectableFilterData
import com.zenvatra.daycarechannelparent.FoodMenu.FoodMenuActivity
import com.zenvatra.daycarechannelparent.Invoices.InvoicesActivity
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Media.MediaActivity
import com.zenvatra.daycarechannelparent.Messages.Adapters.ChildSelectAdapter
import com.zenvatra.daycarechannelparent.Messages.MessagesActivity
import com.zenvatra.daycarechannelparent.Models.FeedDto
import com.zenvatra.daycarechannelparent.Models.UserDto
import com.zenvatra.daycarechannelparent.ParentProfile.ParentsProfileActivity
import com.zenvatra.daycarechannelparent.ReportAbsence.ReportAbsenceActivity
import com.zenvatra.daycarechannelparent.Requests.RequestsActivity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildDailyFormEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildTrackingEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.NoteEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.SicknessEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.UserEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Relations.Events
import com.zenvatra.daycarechannelparent.Schedule.ScheduleActivity
import com.zenvatra.daycarechannelparent.Settings.SettingsActivity
import com.zenvatra.daycarechannelparent.Sicknesses.SicknessesActivity
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.FiltrationUtilities
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.debug

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * State type is DashboardState and event type DashboardEvent; eventsSubject and isActivityVisible
 * are used below but not declared in this class.
 */
class DashboardActivity : BaseActivity<DashboardState, DashboardEvent>() {
    //region Members
    lateinit var childrenAdapter: ChildSelectAdapter
    /**
     * Holds the current force-update dialog so showUpdateAlertDialog can tell whether one is
     * already on screen and the update button can dismiss it; it stays null until the first dialog
     * is built.
     */
    var updateAlertDialog: AlertDialog? = null

    // Dashboard mainFragment
    private val dashboardFragment: DashboardFragment = DashboardFragment()
    //endregion

    //region On Create States
    override fun onCreateSystem() = createSystem(
        DashboardState(),
        ResetDashboardState,
        DashboardEventReducer::reduce,

        // Start feedback routines.
        bindUI(),
        bindRoutes(),

        //Event Subject
        bindEventsSubject(),

        // Custom functionality
        populateData(),
        openRateDialogFeedback(),
        rateAppFeedback(),
        checkInFeedback(),
        checkOutFeedback(),
        retrieveMoreFeedback(),
        userTourDialogFeedback(),
        saveState(),
        openFilterActivity()
    )
    //endregion

    //region Feedbacks
    private fun bindUI(): (ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent> = bind(DashboardBindings(this))
    /**
     * Built with bind like bindUI, so it both observes state and can emit events back into the
     * loop; it receives this activity to act on.
     */
    private fun bindRoutes(): (ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent> = bind(RouteBindingsFactory(this))


    /**
     * react runs the effect for the values the query selects from state; every react feedback in
     * this region follows that query and effects pattern.
     */
    private fun retrieveMoreFeedback(): (ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent> = react(
        query = RetrieveMoreQuery,
        effects = RetrieveMoreFeedbackEvents
    )

    private fun openRateDialogFeedback(): (ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent> = react(
        query = OpenRateDialogSelector,
        effects = OpenRateDialogEvents
    )

    private fun rateAppFeedback(): (ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent> = react(
        query = RateAppQuery,
        effects = RateAppFeedbackEvents(this)
    )

    // Combines the dashboard feeds with the agenda, sickness, assessment, note and absence data
    private fun populateData(): (ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent> = react(
        query = PopulateDataSelector,
        effects = {
            Observables.combineLatest(
                Observables.combineLatest(
                    RoomManager.configRepository.getConfig().toObservable(),
                    RoomManager.messageRepository.getUnreadMessagesCount().toObservable(),
                    RoomManager.userRepository.getUser().toObservable(),
                    RoomManager.childRepository.getAll().toObservable(),
                    RoomManager.requestRepository.getAll().toObservable(),
                    RoomManager.childActivityRepository.getEvents().toObservable(),
                    RoomManager.messageRepository.getAll().toObservable(),
                    RoomManager.childTrackingsRepository.getAll().toObservable(),
                    RoomManager.mediaRepository.getAll().toObservable(),
                    ::createDashboardData
                ),
                RoomManager.childDailyFormRepository.getAll().toObservable(),
                RoomManager.sicknessRepository.getAll().toObservable(),
                RoomManager.assessmentsRepository.getAll().toObservable(),
                RoomManager.notesRepository.getAll().toObservable(),
                RoomManager.absenceRepository.getAllDates().toObservable(),
                ::createCombinedData
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map<DashboardEvent>(PopulatedDataMapper)
                .debounce(100, TimeUnit.MILLISECONDS)
                .doOnError(PopulateDataErrorLogger)
                .onErrorReturn(PopulateDataErrorMapper)
        }
    )

    /**
     * Both check feedbacks share checkDialog and differ only in the Boolean, true here for
     * check-in; the value the query selects reaches checkDialog as the SelectableFilterData of
     * chosen children.
     */
    private fun checkInFeedback(): (ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent> = react(
        query = CheckInFeedbackSelector,
        effects = { checkDialog(true, it) }
    )

    /**
     * Same path as checkInFeedback but with false, so the dialog runs in check-out mode.
     */
    private fun checkOutFeedback(): (ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent> = react(
        query = CheckOutFeedbackSelector,
        effects = { checkDialog(false, it) }
    )

    private fun userTourDialogFeedback(): (ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent> = react(
        query = UserTourDialogQuery,
        effects = UserTourDialogEvents(this)
    )

    /**
     * The effect factory receives the activity; the filter screen's result is fed back separately,
     * through onActivityResult and eventsSubject.
     */
    private fun openFilterActivity(): (ObservableSchedulerContext<DashboardState>) -> Observable<DashboardEvent> = react(
            query = OpenFilterStateSelector,
            effects = OpenFilterEventFactory(this),
    )


    //endregion

    // region On Activity States

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marks the screen visible already in onCreate, so showUpdateAlertDialog can show a dialog
        // before onResume has run.
        isActivityVisible = true
        setSupportActionBar(findViewById<Toolbar>(R.id.customToolbar))
        // Filters are cleared on every creation, so a recreated dashboard starts unfiltered
        // whatever was chosen before.
        FiltrationUtilities.clearDashboardFilters()
        // showDashboard also initializes childrenAdapter, so updateChildrenList must not be
        // reached before this call.
        showDashboard()
        // The bottom sheet is set up before its adapter is attached; updateList later reaches that
        // adapter through bottomSheetAdapter.
        findViewById<DashboardBottomSheet>(R.id.attendanceBottomSheet).setupBottomSheet()
        findViewById<DashboardBottomSheet>(R.id.attendanceBottomSheet).setRecyclerViewAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Visibility follows the lifecycle: true in onCreate and onResume, false in onPause and
        // onStop, so the update dialog is skipped while the screen is in the background.
        isActivityVisible = true
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
    }

    override fun onStop() {
        super.onStop()
        isActivityVisible = false
    }
    // endregion

    //region Misc

    private fun checkDialog(isCheckIn: Boolean, selectedChildren: SelectableFilterData): Observable<DashboardEvent> {
        // Wraps CheckDialogSubscriber in Observable.create, so the dialog work starts only when
        // the react feedback subscribes; errors are logged by doOnError and still passed
        // downstream.
        return Observable.create(CheckDialogSubscriber(this, isCheckIn, selectedChildren))
            .doOnError(CheckDialogErrorLogger)
    }

    /**
     * Second combiner in populateData: takes the partial DashboardData from createDashboardData
     * plus the latest daily forms, sicknesses, assessments, notes and absence dates, and returns a
     * full copy with the extra feed items merged in and today's absence count set. Because it sits
     * in combineLatest, it reruns whenever any of its six inputs emits.
     */
    private fun createCombinedData(dashboardData: DashboardState.DashboardData, agendas: List<ChildDailyFormEntity>, sicknesses: List<SicknessEntity>,
                                   assessments: List<AssessmentEntity>, notes: List<NoteEntity>, absencesDates: List<Date>): DashboardState.DashboardData {

        // Only dates that fall today count; for absences on yesterday, today and today the total
        // is 2. Equal dates are not merged, so each duplicate adds one.
        val todayAbsences = absencesDates.filter { DateUtilities.isToday(it) }
        val totalTodayAbsences = todayAbsences.size

        // Conversions run for every row even when the matching feature is off; the flags below
        // only decide which DTOs become feed items.
        val formsDtos = agendas.map { it.toChildDailyFormDto() }
        val sicknessesDtos = sicknesses.map { it.toSicknessDto() }
        val assessmentsDtos = assessments.map { it.toAssessmentDto() }
        val notesDtos = notes.map { it.toNoteDto() }

        val feeds = mutableListOf<FeedDto>()

        // Starts from the feed already built by createDashboardData, so requests, events,
        // messages, pick-ups and media are re-sorted together with the items added here.
        feeds.addAll(dashboardData.feeds)

        // Daily forms use their own date with no fallback, unlike the items below.
        if (dashboardData.agendaEnabled) {
            formsDtos.forEach {
                feeds.add(FeedDto(listOf(it.childId), FeedDto.FeedType.DailyFormFeed, FeedDto.Item.DailyFormFeed(it), it.date))
            }
        }

        // One flag gates both assessments and notes; with assessmentsEnabled false neither
        // appears, although gotoRoute has a separate Notes route.
        if (dashboardData.assessmentsEnabled) {
            assessmentsDtos.forEach {
                // A missing evaluation date falls back to today's value, so such an item sorts as
                // if it were dated today.
                val stringDate = it.evaluationDate ?: DateUtilities.today()
                feeds.add(FeedDto(listOf(it.childId), FeedDto.FeedType.AssessmentFeed, FeedDto.Item.AssessmentFeed(it), stringDate))
            }

            notesDtos.forEach {
                val stringDate = it.commentDate ?: DateUtilities.today()
                feeds.add(FeedDto(listOf(it.childId), FeedDto.FeedType.NoteFeed, FeedDto.Item.NoteFeed(it), stringDate))
            }
        }

        // Sickness items are always added; no config flag gates them in this method.
        sicknessesDtos.forEach {
            val stringDate = it.sicknessDate ?: DateUtilities.today()
            feeds.add(FeedDto(listOf(it.childId), FeedDto.FeedType.SicknessFeed, FeedDto.Item.SicknessFeed(it), stringDate))
        }

        // Sorted once over the merged list, descending by date, so items from both combiners
        // interleave.
        feeds.sortByDescending { it.date }

        // Positional copy: arguments must stay in DashboardData's constructor order, with feeds
        // and the absence count replaced and every flag carried over from dashboardData. A field
        // added to DashboardData has to be added here in the same position, or neighbouring
        // Boolean values shift into the wrong parameters without a compile error.
        return DashboardState.DashboardData(
            dashboardData.user,
            feeds,
            dashboardData.children,
            totalTodayAbsences,
            dashboardData.unreadMessagesCount, dashboardData.pickUpsEnabled,
            dashboardData.messagesEnabled, dashboardData.requestsEnabled, dashboardData.eventsEnabled,
            dashboardData.mediaEnabled, dashboardData.agendaEnabled, dashboardData.attendanceEnabled,
            dashboardData.menuEnabled, dashboardData.regulationsEnabled, dashboardData.timetableEnabled,
            dashboardData.invoicesEnabled, dashboardData.assessmentsEnabled, dashboardData.isRequestsNew,
            dashboardData.isEventsNew, dashboardData.isSicknessesNew, dashboardData.isFoodMenuNew,
            dashboardData.isMediaNew, dashboardData.isAgendaNew, dashboardData.isInvoicesNew,
            dashboardData.isScheduleNew, dashboardData.isAssessmentsNew, dashboardData.isCalendarNew
        )
    }

    /**
     * First combiner in populateData, run whenever any of its nine Room streams emits once all
     * have emitted at least once: it reads feature flags from config, maps entities to DTOs and
     * builds the feed for requests, events, messages, pick-ups and media.
     */
    private fun createDashboardData(config: ConfigEntity, unreadMessagesCount: Int, user: UserEntity, children: List<ChildEntity>, requests: List<RequestEntity>,
                                    events: List<Events>, messages: List<MessageEntity>, childTrackings: List<ChildTrackingEntity>, media: List<MediaEntity>): DashboardState.DashboardData {

        // Side effect on a global: every recomputation overwrites DaycareApplication.currency with
        // the config value, so other code reads whatever the latest config holds.
        DaycareApplication.currency = config.currency

        val pickUpsEnabled = config.pickUpsEnabled
        val messagesEnabled = config.messagesEnabled
        val requestsEnabled = config.requestsEnabled
        val eventsEnabled = config.eventsEnabled
        val mediaEnabled = config.mediaEnabled
        val agendaEnabled = config.agendaEnabled
        val attendanceEnabled = config.attendanceEnabled
        val menuEnabled = config.menuEnabled
        val regulationsEnabled = config.regulationsEnabled
        val timetableEnabled = config.timetableEnabled
        val invoicesEnabled = config.invoicesEnabled
        val assessmentsEnabled = config.assessmentsEnabled
        val isRequestsNew = config.isRequestsNew
        val isEventsNew = config.isEventsNew
        val isFoodMenuNew = config.isFoodMenuNew
        val isMediaNew = config.isMediaNew
        val isAgendaNew = config.isAgendaNew
        val isInvoicesNew = config.isInvoicesNew
        val isScheduleNew = config.isScheduleNew
        val isAssessmentsNew = config.isAssessmentsNew
        val isCalendarNew = config.isCalendarNew
        val isSicknessesNew = config.isSicknessesNew

        debug("Count $unreadMessagesCount")
        val userDto = user.toUserDto()
        val childDtos = children.map { it.toChildDto() }
        val requestDtos = requests.map { it.toRequestDto() }
        // Events whose child id is -1 are dropped before they can become feed items.
        val eventDtos = events.map { it.toEventDto() }.filter { it.child.id != -1 }
        // Only messages with parentMessageId 0 are kept, so any message that points to a parent is
        // left out of the feed.
        val messageDtos = messages.map { it.toMessageDto() }.filter { it.parentMessageId == 0 }
        val trackingDtos = childTrackings.map { it.toChildTrackingDto() }
        val mediaDtos = media.map { it.toMediaDto() }
        // Each rebuild marks every child selected, so the children list in new data never carries
        // an earlier deselection.
        childDtos.forEach { it.selected = true }

        val feeds = mutableListOf<FeedDto>()

        // Each feed type is added only when its config flag is on; with a flag off, the DTOs above
        // are still built but dropped.
        if (requestsEnabled) {
            requestDtos.forEach {
                feeds.add(FeedDto(listOf(it.childId), FeedDto.FeedType.RequestFeed, FeedDto.Item.RequestFeed(it), it.dueDate))
            }
        }

        if (eventsEnabled) {
            eventDtos.forEach {
                feeds.add(FeedDto(listOf(it.childId), FeedDto.FeedType.ActivityFeed, FeedDto.Item.EventFeed(it), it.activityDate))
            }
        }

        // Messages and media keep their full childIds list, while the other types wrap a single
        // childId in a list.
        if (messagesEnabled) {
            messageDtos.forEach {
                feeds.add(FeedDto(it.childIds, FeedDto.FeedType.TextMessageFeed, FeedDto.Item.TextMessageFeed(it), it.messageDate))
            }
        }

        // Pick-up tracking entries are gated by pickUpsEnabled, not by attendanceEnabled.
        if (pickUpsEnabled) {
            trackingDtos.forEach {
                feeds.add(FeedDto(listOf(it.childId), FeedDto.FeedType.TrackingFeed, FeedDto.Item.TrackingFeed(it), it.date))
            }
        }


        if (mediaEnabled) {
            mediaDtos.forEach {
                feeds.add(FeedDto(it.childIds, FeedDto.FeedType.MediaFeed, FeedDto.Item.MediaFeed(it), it.mediaDate))
            }
        }

        // Sorted here so the partial data is ordered on its own; createCombinedData sorts again
        // after adding its items.
        feeds.sortByDescending { it.date }

        // The today-absence count is not passed, so it takes the constructor default until
        // createCombinedData fills it in.
        return DashboardState.DashboardData(
            userDto,
            feeds,
            childDtos,
            unreadMessagesCount = unreadMessagesCount,
            pickUpsEnabled = pickUpsEnabled, messagesEnabled = messagesEnabled, requestsEnabled = requestsEnabled,
            eventsEnabled = eventsEnabled, mediaEnabled = mediaEnabled, agendaEnabled = agendaEnabled,
            attendanceEnabled = attendanceEnabled, menuEnabled = menuEnabled, regulationsEnabled = regulationsEnabled,
            timetableEnabled = timetableEnabled, invoicesEnabled = invoicesEnabled, assessmentsEnabled = assessmentsEnabled,
            isRequestsNew = isRequestsNew, isEventsNew = isEventsNew, isSicknessesNew = isSicknessesNew,
            isFoodMenuNew = isFoodMenuNew, isMediaNew = isMediaNew, isAgendaNew = isAgendaNew, isInvoicesNew = isInvoicesNew,
            isScheduleNew = isScheduleNew, isAssessmentsNew = isAssessmentsNew, isCalendarNew = isCalendarNew
        )
    }

    /**
     * Each branch launches a screen or intent from this activity, except Dashboard, which pops the
     * fragment stack, and Rate, which hands off to AppRater.
     */
    fun gotoRoute(route: DashboardState.Route) {
        when (route) {
            is DashboardState.Route.AppLink -> {
                // An AppLink opens its URL with ACTION_VIEW, so the system chooses which app
                // handles it.
                val url = route.url
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }

            DashboardState.Route.Dashboard -> popAllFragment()
            DashboardState.Route.Requests -> startActivity(Intent(this, RequestsActivity::class.java))
            DashboardState.Route.Sicknesses -> startActivity(Intent(this, SicknessesActivity::class.java))
            DashboardState.Route.Parent -> startActivity(Intent(this, ParentsProfileActivity::class.java))
            DashboardState.Route.Messages -> startActivity(Intent(this, MessagesActivity::class.java))
            // Notifications and Schedule both open ScheduleActivity.
            DashboardState.Route.Notifications -> startActivity(Intent(this, ScheduleActivity::class.java))
            DashboardState.Route.FoodMenu -> startActivity(Intent(this, FoodMenuActivity::class.java))
            DashboardState.Route.Settings -> startActivity(Intent(this, SettingsActivity::class.java))
            DashboardState.Route.Media -> startActivity(Intent(this, MediaActivity::class.java))
            DashboardState.Route.Agenda -> startActivity(Intent(this, AgendaActivity::class.java))
            DashboardState.Route.Invoices -> startActivity(Intent(this, InvoicesActivity::class.java))
            DashboardState.Route.Schedule -> startActivity(Intent(this, ScheduleActivity::class.java))
            // Assessments and Notes share AssessmentsActivity; the isNotes extra, false here and
            // true for Notes, selects the mode.
            DashboardState.Route.Assessments -> startActivity(Intent(this, AssessmentsActivity::class.java).putExtra("isNotes", false))
            DashboardState.Route.Calendar -> startActivity(Intent(this, CalendarActivity::class.java))
            DashboardState.Route.ReportAbsence -> startActivity(Intent(this, ReportAbsenceActivity::class.java))
            DashboardState.Route.Notes -> startActivity(Intent(this, AssessmentsActivity::class.java).putExtra("isNotes", true))
            DashboardState.Route.Rate -> AppRater.SharedRater.rateApp(this)
            is DashboardState.Route.EventDetails -> startActivity(Intent(this, CalendarActivity::class.java).putExtra("eventId", route.eventId))
            is DashboardState.Route.MediaDetails -> startActivity(Intent(this, MediaActivity::class.java).putExtra("mediaId", route.mediaId))
            is DashboardState.Route.OpenItem -> {
                // The media path is parsed as a URI and paired with the MIME type StorageUtilities
                // derives from the same path, and that type steers which viewer the system offers.
                val itemURI = Uri.parse(route.mediaPath)
                val downloadFileIntent = Intent(Intent.ACTION_VIEW, itemURI)
                val mimetype = StorageUtilities.getMimeType(route.mediaPath)
                downloadFileIntent.setDataAndType(itemURI, mimetype)
                startActivity(downloadFileIntent)
            }
            is DashboardState.Route.MessageDetails -> startActivity(Intent(this, MessagesActivity::class.java).putExtra("messageId", route.messageId))
            is DashboardState.Route.AgendaDetails -> startActivity(Intent(this, AgendaActivity::class.java).putExtra("agendaId", route.agendaId))
        }
    }

    /**
     * Each resumed fragment is reported to the reducer as a Navigated event carrying its tag, so
     * navigation state passes through the reducer like any other event.
     */
    override fun onFragmentResumed(fragmentTag: String) {
        eventsSubject.onNext(DashboardEvent.Navigated(fragmentTag))
    }

    // Update Alert Dialog
    fun showUpdateAlertDialog() {
        // Does nothing while the screen is not visible, and nothing is queued, so a call made from
        // the background shows no dialog later.
        if (isActivityVisible) {
            // Builds a new dialog only when none exists or the previous one is no longer showing,
            // which keeps repeated calls from stacking dialogs.
            if ((updateAlertDialog == null) || (updateAlertDialog != null && updateAlertDialog!!.isShowing == false)) {
                val builder = AlertDialog.Builder(this)
                val view = layoutInflater.inflate(R.layout.custom_alert_dialog, null)
                // Not cancelable, and with the negative and neutral buttons hidden below, the
                // dialog can be left only through the update button.
                builder.setCancelable(false)
                builder.setView(view)

                // Views
                val dialogTopBorder = view.findViewById<View>(com.zenvatra.dckidling.R.id.alertDialogTopBorder)
                // Views in the custom layout are looked up through the com.zenvatra.dckidling R
                // class rather than this package's R.
                val dialogIcon = view.findViewById<ImageView>(com.zenvatra.dckidling.R.id.alertDialogIcon)
                val dialogText = view.findViewById<TextView>(com.zenvatra.dckidling.R.id.alertDialogText)
                val dialogNeg = view.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNegativeButton)
                val dialogPos = view.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogPositiveButton)
                val dialogNeutral = view.findViewById<Button>(com.zenvatra.dckidling.R.id.alertDialogNeutralButton)

                // Setup buttons
                dialogNeg.text = com.zenvatra.daycarechannelparent.Utils.getString(R.string.cancel)
                dialogPos.text = com.zenvatra.daycarechannelparent.Utils.getString(R.string.update)
                ViewUtilities.hide(dialogNeutral)
                ViewUtilities.hide(dialogNeg)

                // Setup main view content
                dialogIcon.setImageResource(R.drawable.dialog_error)
                dialogText.text = com.zenvatra.daycarechannelparent.Utils.getString(R.string.force_update_message)

                //Setup Colors
                dialogTopBorder.setBackgroundColor(ContextCompat.getColor(this, R.color.alertDialogButtonDanger))
                dialogPos.setBackgroundColor(ContextCompat.getColor(this, R.color.alertDialogButtonDanger))

                // The update button opens the store listing through CommonUtilities and then
                // dismisses the dialog; updateAlertDialog is assigned below before any click can
                // happen.
                dialogPos.setOnClickListener {
                    CommonUtilities.browseAppInStore(this)
                    updateAlertDialog?.dismiss()
                }

                // Keeping the reference is what the check at the top reads on the next call.
                updateAlertDialog = builder.create()
                updateAlertDialog?.show()
            }
        }
    }

    //endregion

    //region Adapters Methods
    fun updateList(feedViewModels: List<FeedViewModel>) {
        // Feed view models go to the adapter inside the attendance bottom sheet, which is looked
        // up by id on every call.
        findViewById<DashboardBottomSheet>(R.id.attendanceBottomSheet).bottomSheetAdapter.update(feedViewModels)
    }

    fun updateChildrenList(childrenViewModels: List<ChildViewModel>) {
        // childrenAdapter is lateinit and set only in showDashboard, so this throws if called
        // before onCreate has run it.
        childrenAdapter.update(childrenViewModels)
    }

    //endregion

    //region UI Methods

    fun setActionBarTitle(fragmentTag: String) {
        // Only TAG_DASHBOARD is handled; any other tag leaves the title as it was.
        when (fragmentTag) {
            TAG_DASHBOARD -> {
                supportActionBar?.title = resources.getString(R.string.dashboard)
            }

        }
    }

    fun setParentData(parentData: UserDto) {
        val parentNameView = findViewById<TextView>(R.id.tvParentName)
        parentNameView.text = parentData.name

        val parentImage = parentData.localPath

        // With a null or empty local path, the image loads from parentData.link using alias;
        // otherwise the file at localPath is loaded with the generic image placeholder.
        if (parentImage.isNullOrEmpty()) {
            ImageUtilities.loadImageFromUrl(DaycareApplication.context, findViewById<CircleImageView>(R.id.parentImageView), parentData.link, ImageUtilities.ImageSize.THUMBNAIL, parentData.alias)
        } else {
            val file = File(parentData.localPath)
            ImageUtilities.loadImageFromFile(DaycareApplication.context, findViewById<CircleImageView>(R.id.parentImageView), file, ImageUtilities.ImageSize.THUMBNAIL, ImageUtilities.ImagePlaceholder.IMAGE_HOLDER)
        }
    }


    fun setMessageIcon(unreadPresent: Boolean) {
        // The icon only switches between two drawables; the unread count itself is not shown here.
        if (unreadPresent)
            findViewById<ImageButton>(R.id.ibMessages).setImageResource(R.drawable.messages)
        else
            findViewById<ImageButton>(R.id.ibMessages).setImageResource(R.drawable.neutral_messages)
    }
    //endregion

    //region Fragment Setup
    private fun showDashboard() {
        // The only place childrenAdapter is created; updateChildrenList relies on it.
        childrenAdapter = ChildSelectAdapter()
        findViewById<TextView>(R.id.tvParentName).setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.BOLD)

        // replace rather than add, so the main container holds just this fragment; it is tagged
        // TAG_DASHBOARD, the one tag setActionBarTitle recognises.
        supportFragmentManager.beginTransaction().apply {
            replace(com.zenvatra.dckidling.R.id.mainContainer, dashboardFragment, TAG_DASHBOARD)
            commit()
        }
    }
    //endregion

    //region Activity Result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result with data and request code 1002 is read; every other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 1002) {
                    val filterData = data.extras?.get("REQUEST_FILTER") as List<FilterData>
                    // The GotFilterData event is posted 400 ms later on the main looper instead of
                    // being sent at once.
                    Handler(Looper.getMainLooper()).postDelayed({
                        eventsSubject.onNext(DashboardEvent.GotFilterData(filterData))
                    }, 400)
                }
            }
        }
    }
    //endregion

    //region Companion Object
    companion object {
        /**
         * Tag given to the dashboard fragment in showDashboard and matched in setActionBarTitle.
         */
        const val TAG_DASHBOARD = "tag_dashboard"
    }
    //endregion
}
