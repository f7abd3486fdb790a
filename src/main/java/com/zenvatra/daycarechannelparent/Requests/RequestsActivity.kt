/*
 * Hosts the requests screen as an rxfeedback system built from RequestState and
 * RequestsEventReducer. On creation it clears stored request filters and pushes one fragment.
 * Feedback loops load children, requests and config from Room while data is loading, mirror state
 * into the action bar, drawer, bottom sheet and top icons, and launch the filter screen when state
 * reports a filter click. The chosen filters return through onActivityResult. Fragment resumes
 * also reach the reducer as events, through the shared eventsSubject.
 */
package com.zenvatra.daycarechannelparent.Requests

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.FilterActivity.FilterActivity
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Requests.RxSection.RequestState
import com.zenvatra.daycarechannelparent.Requests.RxSection.RequestsEvent
import com.zenvatra.daycarechannelparent.Requests.RxSection.RequestsEventReducer
import com.zenvatra.daycarechannelparent.Requests.RxSection.clickedFilter
import com.zenvatra.daycarechannelparent.Requests.RxSection.getDrawerVisibility
import com.zenvatra.daycarechannelparent.Requests.RxSection.isBottomSheetVisible
import com.zenvatra.daycarechannelparent.Requests.RxSection.isTopIconsVisible
import com.zenvatra.daycarechannelparent.Requests.RxSection.populateData
import com.zenvatra.daycarechannelparent.Requests.RxSection.setBackButtonVisible
import com.zenvatra.daycarechannelparent.Requests.RxSection.setFragmentTitle
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity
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

class RequestsActivity : BaseActivity<RequestState, RequestsEvent>() {

    /**
     * The single fragment pushed in onCreate under TAG_REQUESTS.
     */
    val requestFragment = RequestsFragment()

    /**
     * combineLatest waits until each of the three sources has emitted once, then rebuilds
     * RequestData whenever any source emits again. Any error is logged and swapped for an empty
     * RequestData, so the feedback loop receives an event instead of an error.
     */
    private fun populateData() = react(
        query = { state: RequestState -> state.populateData() },
        effects = {
            val childData = RoomManager.childRepository.getAll().toObservable()
            val requestData = RoomManager.requestRepository.getAll().toObservable()
            val configData = RoomManager.configRepository.getConfig().toObservable()

            Observables.combineLatest(configData, childData, requestData) { configs, children, requests -> createRequestData(configs, children, requests) }
                    .subscribeOn(Schedulers.io())
                    .map<RequestsEvent> { RequestsEvent.PopulatedData(it) }
                    .doOnError { LoggerUtil.crashLog("crash log failure", it) }
                    // Kind of backstop to not error entire observable
                    //
                    .onErrorReturn { RequestsEvent.PopulatedData(RequestState.RequestData()) }
        })

    /**
     * Clears the config's isRequestsNew flag and writes it back as a side effect. This runs inside
     * the combineLatest mapping, so it happens on the io scheduler.
     */
    private fun createRequestData(configData: ConfigEntity, children: List<ChildEntity>, requests: List<RequestEntity>): RequestState.RequestData {

        if (configData.isRequestsNew) {
            configData.isRequestsNew = false
            RoomManager.configRepository.update(configData)
        }

        val childData = children.map { it.toChildDto() }
        val requestData = requests.map { it.toRequestDto() }

        // Every child starts selected, so no child is filtered out at first.
        childData.forEach {
            it.selected = true
        }

        // Newest due date first. sortedByDescending is stable, so requests with equal dates keep
        // their repository order.
        val requests = requestData.sortedByDescending {
            it.dueDate
        }

        return RequestState.RequestData(childData, requests)
    }

    // Used to bind related ui
    //
    private fun bindUI() = bind { stateSource: ObservableSchedulerContext<RequestState> ->
        val source = stateSource.source
        // Each binding maps state to one value and uses distinctUntilChanged, so the UI call runs
        // only when that value changes, not on every state emission.
        val bindings = listOf(
                source.map { it.isBottomSheetVisible() }.distinctUntilChanged().subscribe { hideBottomSheet(it) },
                source.map { it.isTopIconsVisible() }.distinctUntilChanged().subscribe { hideTopIcons(it) },
                source.map { it.getDrawerVisibility }.distinctUntilChanged().subscribe { drawerSetupToggle(it) },
                source.map { it.setFragmentTitle }.distinctUntilChanged().subscribe { setActionBarTitle(it) },
                source.map { it.setBackButtonVisible }.distinctUntilChanged().subscribe { setBackButtonVisible(it) }
        )
        // A UI-only sink: it feeds no events back into the system.
        Bindings<RequestsEvent>(bindings, listOf())
    }

    // Register any screen state listeners here and just bind them locally
    //
    private fun bindRoutes() = bind { stateSource: ObservableSchedulerContext<RequestState> ->
        val bindings = listOf(
                stateSource.source.map { it.route }.collectNotNull().subscribe { gotoRoute(it) }
        )
        Bindings<RequestsEvent>(bindings, listOf())
    }

    private fun gotoRoute(route: RequestState.Route) {
        when (route) {
            RequestState.Route.RequestDetails -> {
            }
        }
    }

    /**
     * Only the requests tag sets a title; any other tag leaves the current title as it is.
     */
    private fun setActionBarTitle(tag: String) {
        if (tag == TAG_REQUESTS) {
            supportActionBar?.title = resources.getString(R.string.screen_requests)
        }
    }

    /**
     * The emitter is never called, so the effect produces no events. It only starts FilterActivity
     * with a copy of the filters, and request code 1002 matches the branch in onActivityResult.
     */
    private fun openFilterActivity() = react(
        query = { state: RequestState -> state.clickedFilter() },
        effects = { filters ->
            Observable.create<RequestsEvent> { _ ->
                startActivityForResult(FilterActivity.getIntent(this, ArrayList(filters)).apply { putExtra("fromPage", 2) }, 1002)
            }.doOnError { LoggerUtil.crashLog("crash log failure", it) }
        })

    override fun onCreateSystem(): ObservableSchedulerContext<RequestState> {
        val screenState = RequestState()

        return createSystem(screenState,
                {
                    // Runs on each start and resets the route and the remind, deliver and filter
                    // flags. filtersResult becomes Loaded when a filterManager exists and Loading
                    // otherwise.
                    it?.route = Optional.None()
                    it?.isRemind = false
                    it?.isDeliver = false
                    it?.filterStateResult = LoadState.Idle()
                    val filters = it?.filterManager
                    it?.filtersResult = if (filters != null) LoadState.Loaded(filters) else LoadState.Loading()
                }, // invoke on start
                RequestsEventReducer::reduce, // state accumulator
                this.bindUI(), // Used to bind related ui
                this.bindRoutes(), // Register any screen state listeners here and just bind them locally
                this.bindEventsSubject(),
                this.saveState(),
                this.populateData(),
                this.openFilterActivity())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results that carry data are handled.
        if (resultCode == Activity.RESULT_OK && data != null) when (requestCode) {
        /* REQUEST filter activity */
            1002 -> {
                val filterData = data.extras?.get("REQUEST_FILTER") as MutableList<FilterData>
                // The filter list read from REQUEST_FILTER is pushed into eventsSubject 400 ms
                // later, on a Handler created on the current thread.
                Handler().postDelayed({
                    eventsSubject.onNext(RequestsEvent.GotFilterData(filterData))
                }, 400)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored request filters are cleared on every onCreate, before the fragment is pushed.
        FiltrationUtilities.clearRequestsFilters()
        pushFragment(requestFragment, com.zenvatra.dckidling.R.id.mainContainer, TAG_REQUESTS, false)
    }

    override fun onFragmentResumed(fragmentTag: String) {
        // Each fragment resume becomes a Navigated event, and title and back-button bindings map
        // from the resulting state.
        eventsSubject.onNext(RequestsEvent.Navigated(fragmentTag))
    }

    companion object {
        const val TAG_REQUESTS = "tag_requests"
    }

}
