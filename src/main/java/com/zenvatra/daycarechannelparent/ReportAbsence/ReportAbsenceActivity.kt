/*
 * Runs the absence report screen as an RxFeedback system. ReportEventReducer folds ReportEvents
 * into a ReportState, and the feedback loops listed in onCreateSystem load children and reasons
 * from Room, bind the UI and routes, submit the absence, and show the error and date picker
 * dialogs. Back presses and fragment resumes come from outside those loops, so they are pushed
 * into eventsSubject. A successful submission calls back into insertAbsence to store a local
 * AbsenceEntity. Filter components placed in the toolbar section grow, shrink or hide one another
 * as each is selected.
 */
package com.zenvatra.daycarechannelparent.ReportAbsence

import android.app.DatePickerDialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterComponent
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.Selectable.SelectableItemFilter
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Messages.Adapters.ChildSelectAdapter
import com.zenvatra.daycarechannelparent.Models.AbsenceReasonViewModel
import com.zenvatra.daycarechannelparent.Models.api.ReportAbsenceBody
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEvent
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportEventReducer
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.ReportState
import com.zenvatra.daycarechannelparent.ReportAbsence.RxClasses.addAbsence
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceReasonEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.Utils.DateUtilities

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Random

import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class ReportAbsenceActivity : BaseActivity<ReportState, ReportEvent>(), FilterComponent.Callback {

    private var reasonsAdapter = ReasonsSpinnerAdapter()
    var childrenAdapter = ChildSelectAdapter()
    private var generatedFilters: List<FilterComponent> = emptyList()
    lateinit var filters: List<FilterData>

    private fun bindUI() = bind(ReportAbsenceBindings(this))

    private fun bindRoutes() = bind(RouteBindingsFactory(this))

    /**
     * Emits again whenever either Room table changes, pairing the latest children list with the
     * latest reasons list. Loading runs on the io scheduler. A failure is logged and then replaced
     * by the empty-data event, so the loop keeps running.
     */
    private fun populateData() = react(PopulateDataQuery, {
        Observables.combineLatest(
            RoomManager.childRepository.getAll().toObservable(),
            RoomManager.absenceReasonsRepository.getAll().toObservable(),
            ReportDataCombiner(this)::apply
        )
            .subscribeOn(Schedulers.io())
            .map<ReportEvent>(PopulatedDataMapper)
            .doOnError(PopulateErrorLogger)
            .onErrorReturn(EmptyPopulatedDataMapper)

    })

    /**
     * Whenever the state yields an addAbsence query, AbsenceFeedbackSender sends it.
     */
    private fun addAbsenceFeedback() = react({ state: ReportState ->
        state.addAbsence()
    }, AbsenceFeedbackSender(this))

    /**
     * When the dialog is closed, CancelDialogErrorMapper maps that to an event. If showing the
     * dialog fails, the error is logged and a cancel event is still emitted, so the state clears
     * the error either way.
     */
    private fun showErrorDialog() = react(ErrorDialogStateMapper, {
        showErrorEffect(it)
            .map<ReportEvent>(CancelDialogErrorMapper)
            .doOnError(ErrorDialogLogger)
            .onErrorReturn(CancelDialogEventMapper)
    })

    private fun showAbsenceDatePickerDialog() = react(AbsenceDateDialogQuery, {
        createDateDialog(true)
    })

    private fun loadData() {

        // A new adapter is created here, replacing the one set up in the field initializer, and
        // the spinner is attached to this instance.
        reasonsAdapter = ReasonsSpinnerAdapter()
        findViewById<AppCompatSpinner>(R.id.spReasons).adapter = reasonsAdapter;
        // The children list scrolls horizontally.
        findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).layoutManager =
            LinearLayoutManager(
                DaycareApplication.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).adapter = childrenAdapter;
    }


    /**
     * Wraps a date picker in an Observable. DateSetListener emits the chosen date through the
     * emitter, and DateDialogDismissListener handles dismissal. The picker opens on today's date.
     * The isFromDate argument is not read.
     */
    private fun createDateDialog(isFromDate: Boolean) =
        Observable.create<ReportEvent> { emitter ->
            val calendar = Calendar.getInstance()
            val picker =
                DatePickerDialog(
                    this,
                    DateSetListener(
                        calendar,
                        emitter
                    ),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )

            picker.show()

            picker.setOnDismissListener(DateDialogDismissListener(emitter))

            // RxJava runs this cancellable when the subscription is disposed, so a state change
            // that drops the picker query hands the picker to DatePickerCancellable.
            emitter.setCancellable(DatePickerCancellable(picker))
        }
            .doOnError(DateDialogErrorLogger)

    fun gotoRoute(route: ReportState.Route) {
        when (route) {
            // Exit is the only route, and it closes the activity.
            ReportState.Route.Exit -> finish()
        }
    }

    fun updateList(reasonsViewModels: List<AbsenceReasonViewModel>) {
        reasonsAdapter.update(reasonsViewModels)
    }

    fun updateChildrenList(childrenViewModels: List<ChildViewModel>) {
        childrenAdapter.update(childrenViewModels)
    }

    fun insertAbsence(body: ReportAbsenceBody) {
        // nextInt gives 0 to 9999999, so after negation the id lies between -9999999 and 0. For
        // example, 42 becomes -42.
        val randomNumber = Random().nextInt(10000000) * -1
        // Retries with a new random id when the generated one is already taken
        if (!RoomManager.absenceRepository.isAbsenceExists(randomNumber)) {
            (AbsenceEntity(
                childAbsenceId = randomNumber,
                childId = body.childId,
                childAbsenceDate = DateUtilities.getDateFromString(
                    body.childAbsenceDate,
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                modifyDate = DateUtilities.currentDateTime
            ).let {
                // The date string is parsed as yyyy-MM-dd'T'HH:mm:ssZ, and modifyDate is set to
                // the current time.
                RoomManager.absenceRepository.insert(it)
            })
        } else {
            insertAbsence(body)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report)
        setSupportActionBar(findViewById<Toolbar>(R.id.customToolbar))

        loadData()
    }

    override fun onCreateSystem() = createSystem(
        initialState = ReportState(),
        init = ResetRouteAndDatePicker,
        eventReducer = ReduceFunction(ReportEventReducer),
        feedbacks = *arrayOf(
            populateData(),
            bindUI(),
            bindRoutes(),
            bindEventsSubject(),
            saveState(),
            addAbsenceFeedback(),
            showErrorDialog(),
            showAbsenceDatePickerDialog()
        )
    )

    /**
     * Each resumed fragment reports its tag as a Navigated event.
     */
    override fun onFragmentResumed(fragmentTag: String) {
        eventsSubject.onNext(ReportEvent.Navigated(fragmentTag))
    }

    /**
     * super is not called, so back does not close the screen directly. It becomes a ClosedPage
     * event, and the state then decides whether to route to Exit.
     */
    override fun onBackPressed() {
        eventsSubject.onNext(ReportEvent.ClosedPage)
    }

    /**
     * Clears and rebuilds the filter section. Each component is made a child view, given this
     * activity as callback so the select and deselect calls below arrive, and sized to its
     * collapsed height.
     */
    fun setFilterComponents(components: List<FilterComponent>) {

        findViewById<LinearLayout>(R.id.filterLinearLayoutView).let { toolbarFilterSection ->

            toolbarFilterSection.removeAllViews()

            generatedFilters = components

            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            generatedFilters.forEach {
                val view = it.getView(this, toolbarFilterSection)
                it.callback = this
                toolbarFilterSection.addView(view, layoutParams)
                sizeSectionView(it, false)
            }
        }
    }

    /**
     * Expands the selected filter and hides every other filter, so only one filter shows while it
     * is open.
     */
    override fun filterSelected(filter: FilterComponent) {
        generatedFilters.forEach { filterComponent ->
            if (filterComponent.id == filter.id) {
                sizeSectionView(filterComponent, true)
            } else {
                filterComponent.filterView.visibility = View.GONE
            }
        }
    }

    /**
     * Shrinks the deselected filter back and makes all the others visible again.
     */
    override fun filterDeselected(filter: FilterComponent) {
        generatedFilters.forEach { filterComponent ->
            if (filterComponent.id == filter.id) {
                sizeSectionView(filterComponent, false)
            } else {
                filterComponent.filterView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only filters that have a custom view and are not SelectableItemFilter are resized. Collapsed
     * filters use the filter_section_height dimension. A selected filter takes 55% of the screen
     * height, so a 2000 px screen gives 1100 px.
     */
    private fun sizeSectionView(filter: FilterComponent, selected: Boolean) {

        filter.filterCustomView?.let { filterView ->
            if (filter !is SelectableItemFilter) {
                var size = resources.getDimensionPixelSize(R.dimen.filter_section_height)
                if (selected) {
                    size = (Resources.getSystem().displayMetrics.heightPixels * 0.55).toInt()
                }
                val params = filterView.layoutParams
                params.height = size
                filterView.layoutParams = params
            }
        }
    }

    /**
     * Converts the Room entities to DTOs. The first child is marked selected and all others
     * unselected. An empty children list skips this step, so no child is selected.
     */
    fun createReportData(
        children: List<ChildEntity>,
        reasons: List<AbsenceReasonEntity>
    ): ReportState.ReportData {
        val allChildrenDto = children.map { it.toChildDto() }
        val allReasonsDto = reasons.map { it.toAbsenceReasonDto() }

        allChildrenDto.takeIf { childrenList -> childrenList.isNotEmpty() }?.let {
            it.map { childDto ->
                childDto.selected = false
            }
            it[0].selected = true
        }
        return ReportState.ReportData(
            reasons = allReasonsDto,
            children = allChildrenDto
        )
    }

    companion object {
        const val TAG_REPORT = "tag_report"
    }

}
