/*
 * Runs the schedule screen as an RxFeedback loop. onCreateSystem builds it from an empty
 * ScheduleState, ScheduleEventReducer and feedbacks that push state into views, follow routes,
 * forward external events, load data and save state. Fragment resumes enter the loop as Navigated
 * events through eventsSubject. When the state asks for data, config, children and schedule
 * streams from RoomManager are combined on the io scheduler into PopulatedData events.
 * createScheduleData shapes each combination, clearing the new-schedule flag and marking the first
 * child selected.
 */
package com.zenvatra.daycarechannelparent.Schedule

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity
import com.zenvatra.daycarechannelparent.Schedule.RxSection.ScheduleEvent
import com.zenvatra.daycarechannelparent.Schedule.RxSection.ScheduleEventReducer
import com.zenvatra.daycarechannelparent.Schedule.RxSection.ScheduleState
import com.zenvatra.daycarechannelparent.Schedule.RxSection.getDrawerVisibility
import com.zenvatra.daycarechannelparent.Schedule.RxSection.setBackButtonVisible
import com.zenvatra.daycarechannelparent.Schedule.RxSection.setBottomSheetVisibility
import com.zenvatra.daycarechannelparent.Schedule.RxSection.setFragmentTitle
import com.zenvatra.daycarechannelparent.Schedule.RxSection.isSyncEnabled
import com.zenvatra.daycarechannelparent.Schedule.RxSection.isTopIconsVisible
import com.zenvatra.daycarechannelparent.Schedule.RxSection.populateData
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.collectNotNull
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class ScheduleActivity : BaseActivity<ScheduleState, ScheduleEvent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is pushed under TAG_SCHEDULE, the tag that setActionBarTitle checks for.
        pushFragment(ScheduleFragment(), com.zenvatra.dckidling.R.id.mainContainer, TAG_SCHEDULE, false)
    }

    override fun onFragmentResumed(fragmentTag: String) {
        // Each resume sends a Navigated event carrying the resumed fragment's tag into the
        // reducer.
        eventsSubject.onNext(ScheduleEvent.Navigated(fragmentTag))
    }

    override fun onCreateSystem(): ObservableSchedulerContext<ScheduleState> {
        return createSystem(
                ScheduleState(),
                // a restored state starts without a pending route
                { it?.route = Optional.None() },
                ScheduleEventReducer::reduce,
                bindUI(),
                bindRoutes(),
                bindEventsSubject(),
                populateData(),
                saveState()
        )
    }

    /**
     * Each view property is mapped out of the state and passed through distinctUntilChanged. A
     * view is only touched when its own value changes, not on every state emission.
     */
    private fun bindUI() = bind<ScheduleState, ScheduleEvent> { state ->

        val subscriptions = listOf(
                state.source.map { it.getDrawerVisibility }.distinctUntilChanged().subscribe {
                    drawerSetupToggle(it)
                },

                state.source.map { it.isSyncEnabled }.distinctUntilChanged().subscribe {
                    // One flag drives both the spinner and swipe enabling. Pull-to-refresh is
                    // therefore possible only while the spinner is showing.
                    findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = it
                    findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isEnabled = it
                },

                state.source.map { it.setBackButtonVisible }.distinctUntilChanged().subscribe {
                    setBackButtonVisible(it)
                },

                state.source.map { it.setFragmentTitle }.distinctUntilChanged().subscribe {
                    setActionBarTitle(it)
                },

                state.source.map { it.isTopIconsVisible }.distinctUntilChanged().subscribe {
                    hideTopIcons(it)
                },

                state.source.map { it.setBottomSheetVisibility }.distinctUntilChanged().subscribe {
                    hideBottomSheet(it)
                }
        )

        // This binding only reads state and sends no events, hence the empty event list.
        Bindings(subscriptions, listOf())
    }

    /**
     * The route stream goes through collectNotNull before gotoRoute is called.
     */
    private fun bindRoutes() = bind<ScheduleState, ScheduleEvent> { state ->
        val subscriptions = listOf(
                state.source.map { it.route }
                        .collectNotNull()
                        .subscribe {
                            gotoRoute(it)
                        }
        )

        Bindings(subscriptions, listOf())
    }

    fun gotoRoute(route: ScheduleState.Route) {
        when (route) {
            ScheduleState.Route.Schedule -> {
            }
        }
    }

    /**
     * react runs the effect while it.populateData() yields a query. combineLatest emits only after
     * all three sources have emitted once. After that, any source emitting again produces a fresh
     * PopulatedData.
     */
    private fun populateData() = react<ScheduleState, Unit, ScheduleEvent>({ it.populateData() }, {
        Observables.combineLatest(
            RoomManager.configRepository.getConfig().toObservable(),
            RoomManager.childRepository.getAll().toObservable(),
            RoomManager.scheduleRepository.getAll().toObservable()
        ) { config, children, events -> createScheduleData(config, children, events) }
            .subscribeOn(Schedulers.io())
            .map { ScheduleEvent.PopulatedData(it) as ScheduleEvent }
            .doOnError {
                // The error is logged, then replaced by one PopulatedData with empty ScheduleData.
                // The stream then completes, so later database changes no longer reach the state.
                LoggerUtil.crashLog("crash log failure",it)
            }
            .onErrorReturn { ScheduleEvent.PopulatedData(ScheduleState.ScheduleData()) }
    })

    /**
     * Called on the io thread for each combined emission, so the config write below also runs
     * there.
     */
    fun createScheduleData(config: ConfigEntity, children: List<ChildEntity>, events: List<ScheduleEntity>): ScheduleState.ScheduleData
    {
        // The flag is written back once. If the config Flowable emits again after the update, the
        // next pass sees false and skips the write.
        if (config.isScheduleNew)
        {
            config.isScheduleNew = false
            RoomManager.configRepository.update(config)
        }

        val childDtoList = children.map { it.toChildDto() }
        val scheduleDtoList = events.map { it.toScheduleDto() }

        // Selection is reset and only index 0 is selected. For example, children A, B, C give A
        // selected and B, C unselected. An empty list skips this and leaves nothing selected.
        if (childDtoList.isNotEmpty())
        {
            childDtoList.forEach { it.selected = false }
            childDtoList[0].selected = true
        }

        return ScheduleState.ScheduleData(childDtoList, scheduleDtoList)
    }

    fun setActionBarTitle(tag: String?) {
        // Only TAG_SCHEDULE sets a title. Null or any other tag leaves the current title
        // unchanged.
        if (tag == TAG_SCHEDULE) {
            supportActionBar?.setTitle(resources.getString(R.string.screen_schedule))
        }
    }

    companion object {
        /**
         * The same constant tags the pushed fragment and matches in setActionBarTitle, so changing
         * it in one place only would stop the title from being set.
         */
        const val TAG_SCHEDULE = "tag_schedule"
    }
}
