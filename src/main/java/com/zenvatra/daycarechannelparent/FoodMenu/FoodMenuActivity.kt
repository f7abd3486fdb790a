/*
 * Runs the food menu screen as a feedback loop over FoodMenuState, built in onCreateSystem from an
 * initial state, a route-clearing step, FoodMenuEventReducer and several feedbacks. The UI
 * feedbacks map each state emission onto toolbar, drawer, bottom sheet and title changes. The
 * route feedback pops fragments, and the data feedback loads daily meals from Room into a
 * PopulatedData event. Fragment resumes re-enter the loop as Navigated events pushed into
 * eventsSubject.
 */
package com.zenvatra.daycarechannelparent.FoodMenu

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuEvent
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuEventReducer
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.FoodMenuState
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.getDrawerVisibility
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.setBackButtonVisible
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.setBottomSheetVisibility
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.setFragmentTitle
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.isTopIconsVisible
import com.zenvatra.daycarechannelparent.FoodMenu.RxSection.populateData
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.collectNotNull

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class FoodMenuActivity : BaseActivity<FoodMenuState, FoodMenuEvent>() {

    companion object {
        /**
         * Tag given to the first FoodMenuFragment pushed in onCreate.
         */
        const val TAG_FOOD_MENU = "tag_food_menu"
    }

    override fun onCreateSystem(): ObservableSchedulerContext<FoodMenuState> {
        return createSystem(
            FoodMenuState(),
            // Clears any pending route
            { it?.route = Optional.None() },
            FoodMenuEventReducer::reduce,
            bindUI(),
            bindRoutes(),
            bindEventsSubject(),
            populateData(),
            saveState()
        )
    }

    /**
     * Each route that collectNotNull lets through is handed to gotoRoute; the empty second list
     * means this feedback emits no events.
     */
    private fun bindRoutes(): (ObservableSchedulerContext<FoodMenuState>) -> Observable<FoodMenuEvent> = bind { stateSource ->

        val bindRoute = stateSource.source
            .map { state -> state.route }
            .collectNotNull()
            .subscribe(::gotoRoute)

        Bindings(
            listOf(bindRoute),
            emptyList()
        )
    }

    /**
     * distinctUntilChanged makes each setter run only when its own mapped value changes, not on
     * every state emission.
     */
    private fun bindUI(): (ObservableSchedulerContext<FoodMenuState>) -> Observable<FoodMenuEvent> = bind { stateSource ->
        val state = stateSource.source

        val bindDrawerToggle = state
            .map { it.getDrawerVisibility }
            .distinctUntilChanged()
            .subscribe(::drawerSetupToggle)

        val bindBackIcon = state
            .map { it.setBackButtonVisible }
            .distinctUntilChanged()
            .subscribe(::setBackButtonVisible)

        val bindBottomSheet = state
            .map { it.setBottomSheetVisibility }
            .distinctUntilChanged()
            .subscribe(::hideBottomSheet)

        val bindTopIcons = state
            .map { it.isTopIconsVisible }
            .distinctUntilChanged()
            .subscribe(::hideTopIcons)

        val bindTitle = state
            .map { it.setFragmentTitle }
            .distinctUntilChanged()
            .subscribe { setActionBarTitle() }

        Bindings(
            listOf(
                bindDrawerToggle,
                bindBackIcon,
                bindBottomSheet,
                bindTopIcons,
                bindTitle
            ),
            emptyList()
        )
    }

    fun gotoRoute(route: FoodMenuState.Route) {
        // Only the FoodMenu route acts, by popping every fragment; any other route is ignored.
        when (route) {
            FoodMenuState.Route.FoodMenu -> popAllFragment()
            else -> Unit
        }
    }

    /**
     * react runs the effect for the value that state.populateData() returns.
     */
    private fun populateData(): (ObservableSchedulerContext<FoodMenuState>) -> Observable<FoodMenuEvent> = react(
        query = { state -> state.populateData() },
        effects = {
            RoomManager.dailyMealsRepository.getAll().toObservable()
                .subscribeOn(Schedulers.io())
                .map { list ->
                    val data = FoodMenuState.FoodMenuData(list.map { it.toDailyMealDto() })
                    // For example, three stored meals become a FoodMenuData holding three DTOs.
                    FoodMenuEvent.PopulatedData(data)
                }
                .doOnError { LoggerUtil.crashLog("Error Log", it) }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.customToolbar))
        pushFragment(FoodMenuFragment(), com.zenvatra.dckidling.R.id.mainContainer, TAG_FOOD_MENU, false)
    }

    fun setActionBarTitle() {
        supportActionBar?.title = resources.getString(R.string.screen_food_menu)
    }

    override fun onFragmentResumed(fragmentTag: String) {
        // Every resumed fragment, the first one included, feeds its tag back into the loop as a
        // Navigated event.
        eventsSubject.onNext(FoodMenuEvent.Navigated(fragmentTag))
    }
}
