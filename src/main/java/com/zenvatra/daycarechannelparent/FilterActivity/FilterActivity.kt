/*
 * Runs the filter screen as an RxFeedback system over FilterState and FilterEvent, with
 * FilterEventReducer::reduce as the reducer. Two react loops fill the state from the launching
 * Intent. One supplies the FilterData list and the other supplies the caller's page number, and
 * each runs only when its state query asks for it. bindUI turns state into section views and
 * action-bar settings, and turns button clicks into events. Fragment resumes and back presses are
 * pushed as events separately. When a state carries a route, gotoRoute sets the activity result
 * and finishes.
 */
package com.zenvatra.daycarechannelparent.FilterActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterComponent
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.RxClasses.FilterEvent
import com.zenvatra.daycarechannelparent.FilterActivity.RxClasses.FilterEventReducer
import com.zenvatra.daycarechannelparent.FilterActivity.RxClasses.FilterState
import com.zenvatra.daycarechannelparent.FilterActivity.RxClasses.actionBarIndicator
import com.zenvatra.daycarechannelparent.FilterActivity.RxClasses.filterComponents
import com.zenvatra.daycarechannelparent.FilterActivity.RxClasses.getParent
import com.zenvatra.daycarechannelparent.FilterActivity.RxClasses.homeTitleEnabled
import com.zenvatra.daycarechannelparent.FilterActivity.RxClasses.populateFilter
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_main.*
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

/**
 * Shows one section for each FilterData the caller hands in. Apply returns the list, changed in
 * place, as RESULT_OK under "REQUEST_FILTER"; close and back return nothing.
 */
class FilterActivity : BaseActivity<FilterState, FilterEvent>() {

    companion object {
        private const val EXTRA_FILTERS = "filters"

        /**
         * Packs the filters under the private key that populateFilter reads back, so a launch that
         * skips this Intent shows no sections.
         */
        fun getIntent(context: Context, filters: ArrayList<FilterData>): Intent =
            Intent(context, FilterActivity::class.java).putParcelableArrayListExtra(EXTRA_FILTERS, filters)
    }

    /**
     * Assigned in onCreate; showFilters writes into it, so it must be set before a Loaded state is
     * rendered.
     */
    private lateinit var filterContainer: LinearLayout

    /**
     * Emits a single PopulatedFilterData event with the Intent's list, or with an empty list when
     * the extra is absent.
     */
    private fun populateFilter() = react(
        query = { state: FilterState -> state.populateFilter() },
        effects = { _: Unit ->
            val filters = intent.getParcelableArrayListExtra<FilterData>(EXTRA_FILTERS) ?: arrayListOf()
            Observable.just<FilterEvent>(FilterEvent.PopulatedFilterData(filters))
        })

    // The caller's page ("fromPage") tells which saved filters to restore and where to save them.
    private fun getParentPage() = react(
        query = { state: FilterState -> state.getParent() },
        effects = { _: Unit ->
            Observable.just<FilterEvent>(FilterEvent.RetrievedParentPage(intent.getIntExtra("fromPage", 0)))
        })

    // The sections are drawn again on each state once the saved filters are restored, so a reset
    // shows at once.
    private fun bindUI() = bind { stateSource: ObservableSchedulerContext<FilterState> ->
        val source = stateSource.source
        // distinctUntilChanged stops the icon and title from being reapplied on every state. The
        // route stream has no such guard, so every state that carries a route calls gotoRoute.
        val subscriptions = listOf(
            source.filter { it.parentResult is LoadState.Loaded }.subscribe { showFilters(it.filterComponents) },
            source.map { it.actionBarIndicator }.distinctUntilChanged().subscribe { toggle.setHomeAsUpIndicator(it) },
            source.map { it.homeTitleEnabled }.distinctUntilChanged().subscribe { supportActionBar?.setDisplayShowTitleEnabled(it) },
            source.filter { it.route is Optional.Some }.subscribe { gotoRoute(it) }
        )
        // These lookups need the buttons from activity_filter, which onCreate inflates into the
        // main container.
        val events = listOf(
            findViewById<Button>(R.id.applyFilterButton).watchClicks { FilterEvent.ClickedApplyFilter },
            findViewById<Button>(R.id.resetFilterButton).watchClicks { FilterEvent.ClickedResetFilter }
        )
        Bindings(subscriptions, events)
    }

    /**
     * Clearing first keeps repeated Loaded states from stacking duplicate sections. Each component
     * gets viewWillAppear with an empty callback right after its view is added.
     */
    private fun showFilters(components: List<FilterComponent>) {
        filterContainer.removeAllViews()
        components.forEach {
            filterContainer.addView(it.getView(this, filterContainer))
            it.viewWillAppear(this) {}
        }
    }

    /**
     * The cast holds because bindUI passes on only states whose route is Optional.Some. Both
     * branches end in finish().
     */
    private fun gotoRoute(state: FilterState) {
        when ((state.route as Optional.Some).data) {
            FilterState.Route.FilterApplied -> setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("REQUEST_FILTER", state.filters))
            FilterState.Route.Exit -> setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    /**
     * Starts from an empty FilterState. The UI binding, events subject, saveState and the two
     * react loops all feed the same reducer.
     */
    override fun onCreateSystem(): ObservableSchedulerContext<FilterState> {
        return createSystem(FilterState(),
            {},
            FilterEventReducer::reduce,
            this.bindUI(),
            this.bindEventsSubject(),
            this.saveState(),
            this.populateFilter(),
            this.getParentPage())
    }

    /**
     * Inflates the filter layout into the shared main container and hides the base screen's swipe
     * area, top icons and bottom sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutInflater.inflate(R.layout.activity_filter, mainContainer, true)
        filterContainer = findViewById(R.id.filterContainer)
        hideSwipeContainer()
        hideTopIcons(View.GONE)
        hideBottomSheet(View.GONE)
        drawerSetupToggle(true)
    }

    /**
     * Forwards the resumed fragment's tag into the event stream.
     */
    override fun onFragmentResumed(fragmentTag: String) {
        eventsSubject.onNext(FilterEvent.Navigated(fragmentTag))
    }

    /**
     * super is not called, so back only emits ClosedFilter; in this class the screen closes only
     * when a state with a route reaches gotoRoute.
     */
    override fun onBackPressed() {
        eventsSubject.onNext(FilterEvent.ClosedFilter)
    }
}
