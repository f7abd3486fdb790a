/*
 * Activity hosting the sicknesses screen as an RxFeedback state machine. onCreateSystem joins the
 * initial state, the reducer and several feedback loops. bindUI pushes state flags to the toolbar,
 * drawer and bottom sheet. bindRoutes turns routes into navigation. populateData loads config,
 * children and sicknesses from Room and returns them as a PopulatedData event. onCreate pushes the
 * one fragment. Each fragment resume sends a Navigated event through eventsSubject, so the reducer
 * tracks which screen is shown.
 */
package com.zenvatra.daycarechannelparent.Sicknesses

import android.os.Bundle

import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.SicknessEntity
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.SicknessesEvent
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.SicknessesEventReducer
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.SicknessesState
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.getDrawerVisibility
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.setBackButtonVisible
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.setFragmentTitle
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.isBottomSheetVisible
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.isTopIconsVisible
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.populateData
import com.zenvatra.daycarechannelparent.Utils.FiltrationUtilities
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

class SicknessesActivity: BaseActivity<SicknessesState, SicknessesEvent>() {

    /**
     * Passes route values through collectNotNull to gotoRoute; this loop only navigates and sends
     * no events back.
     */
    private fun bindRoutes(): (ObservableSchedulerContext<SicknessesState>) -> Observable<SicknessesEvent> = bind {
        Bindings(
                subscriptions = listOf(
                    it.source.map { it.route }.collectNotNull().subscribe { gotoRoute(it) }),
                events = listOf()
        )
    }

    /**
     * Each flag goes through distinctUntilChanged, so an activity method runs only when its value
     * changes, not on every state emission.
     */
    private fun bindUI(): (ObservableSchedulerContext<SicknessesState>) -> Observable<SicknessesEvent> = bind {stateStream ->
        val input = stateStream.source
        return@bind Bindings(
            subscriptions = listOf(
                    input
                            .map { it.isBottomSheetVisible }
                            .distinctUntilChanged()
                            .subscribe { hideBottomSheet(it) },
                    input
                            .map { it.isTopIconsVisible }
                            .distinctUntilChanged()
                            .subscribe({hideTopIcons(it)}),
                    input
                            .map { it.getDrawerVisibility }
                            .distinctUntilChanged()
                            .subscribe{drawerSetupToggle(it)},
                    input
                            .map { it.setFragmentTitle }
                            .distinctUntilChanged()
                            .subscribe { setActionBarTitle(it) },
                    input
                            .map { it.setBackButtonVisible }
                            .distinctUntilChanged()
                            .subscribe { setBackButtonVisible(it) }),
            events = listOf()
        )
    }

    /**
     * Effects run when the state's populateData query gives a value. combineLatest rebuilds the
     * data each time any of the three Room streams emits, and subscribeOn(io) keeps those reads
     * off the main thread. An error is logged and turned into an empty SicknessData event, so the
     * feedback loop is not ended by an error.
     */
    private fun populateData(): (ObservableSchedulerContext<SicknessesState>) -> Observable<SicknessesEvent> = react(
        query = { it.populateData() },
        effects = {
            val childObservable = RoomManager.childRepository.getAll().toObservable()
            val sicknessesObservable = RoomManager.sicknessRepository.getAll().toObservable()
            val configObservable = RoomManager.configRepository.getConfig().toObservable()

            Observables.combineLatest(configObservable,
                childObservable,
                sicknessesObservable,
                { config, children, sicknesses->
                    createSicknessData(config, children, sicknesses)
                })
                .subscribeOn(Schedulers.io())
                    .map<SicknessesEvent> { SicknessesEvent.PopulatedData(it)}
                .doOnError{ LoggerUtil.crashLog("crash log failure", it) }
                .onErrorReturn { SicknessesEvent.PopulatedData(SicknessesState.SicknessData()) }
        })

    /**
     * Runs inside the combineLatest mapping, so it is called again each time a source stream
     * emits.
     */
    internal fun createSicknessData(config: ConfigEntity, children: List<ChildEntity>, sicknesses: List<SicknessEntity>): SicknessesState.SicknessData {
        // update is new flag
        if(config.isSicknessesNew) {
            // Once saved as false, later calls skip this repository update.
            config.isSicknessesNew = false
            RoomManager.configRepository.update(config)
        }

        val childrenList = children.map { it.toChildDto() }
        // A sickness whose childId matches no child gets an empty ChildDto, so the adapter always
        // has a child object to read.
        var sicknessesList = sicknesses.map { it.toSicknessDto() }

        //attach child to sickness object
        sicknessesList.forEach { sickness ->
            sickness.child = childrenList.find { it.id== sickness.childId } ?: ChildDto()
        }
        // With children A, B and C, only A ends up selected; an empty list leaves nothing selected
        // and skips the indexing.
        if(childrenList.isNotEmpty()) {
            childrenList.forEach { it.selected = false }
            childrenList[0].selected = true
        }

        // Sorts newest first by sicknessDate, after children are attached.
        sicknessesList =
            sicknessesList.sortedByDescending {
                it.sicknessDate
            }

        val sicknessesData = SicknessesState.SicknessData(
            childrenList,
            sicknessesList
        )

        return sicknessesData
    }

    companion object {
        const val TAG_SICKNESSES  = "tag_sicknesses"
    }

    /**
     * One fragment instance per activity, created along with it and pushed in onCreate.
     */
    val sicknessesFragment = SicknessesFragment()

    /**
     * The only route clears the whole fragment back stack.
     */
    internal fun gotoRoute(route: SicknessesState.Route) {
        when (route) {
            SicknessesState.Route.Sicknesses -> popAllFragment()
        }
    }

    /**
     * init clears any route on the starting state, so bindRoutes does not begin with a pending
     * navigation.
     */
    override fun onCreateSystem(): ObservableSchedulerContext<SicknessesState> {
        return createSystem(
            initialState = SicknessesState(),
            init = { it?.route = Optional.None() },
            eventReducer = SicknessesEventReducer::reduce,
            bindUI(),
            bindRoutes(),
            bindEventsSubject(),
            saveState(),
            populateData()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Request filters are cleared each time this activity is created.
        FiltrationUtilities.clearRequestsFilters()

        pushFragment(sicknessesFragment, com.zenvatra.dckidling.R.id.mainContainer, TAG_SICKNESSES, false)

    }

    /**
     * Feeds the resumed fragment's tag into the state loop, from which setFragmentTitle later
     * drives setActionBarTitle.
     */
    override fun onFragmentResumed(fragmentTag: String) {
        eventsSubject.onNext(SicknessesEvent.Navigated(fragmentTag))
    }

    /**
     * Only TAG_SICKNESSES sets a title; any other tag leaves the current title unchanged.
     */
    internal fun setActionBarTitle(tag: String) {
        when (tag) {
            TAG_SICKNESSES -> supportActionBar?.title = resources.getString(R.string.screen_sicknesses)
        }
    }
}
