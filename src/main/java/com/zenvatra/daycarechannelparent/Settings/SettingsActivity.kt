/*
 * Hosts the settings screens as fragments in one activity driven by a feedback loop that
 * onCreateSystem builds. SettingsEventReducer turns events into a new SettingsState, and the
 * feedbacks react to that state. bindUI pushes toolbar, drawer, back button, bottom sheet and icon
 * changes, bindRoutes performs navigation, and populateData loads durations and regulations from
 * the Room repositories. Each fragment resume sends a Navigated event with that fragment's tag
 * back into the loop, so the state follows which screen is showing.
 */
package com.zenvatra.daycarechannelparent.Settings

import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.Toolbar
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.RegulationDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DurationEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RegulationEntity
import com.zenvatra.daycarechannelparent.Settings.Fragments.AboutFragment
import com.zenvatra.daycarechannelparent.Settings.Fragments.RegulationsFragment
import com.zenvatra.daycarechannelparent.Settings.Fragments.RemindersFragment
import com.zenvatra.daycarechannelparent.Settings.Fragments.SettingsFragment
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsEvent
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsEventReducer
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsState
import com.zenvatra.daycarechannelparent.Settings.RxSection.getGetDrawerVisibility
import com.zenvatra.daycarechannelparent.Settings.RxSection.getSetBottomSheetVisibility
import com.zenvatra.daycarechannelparent.Settings.RxSection.getSetFragmentTitle
import com.zenvatra.daycarechannelparent.Settings.RxSection.getSetTopIconsVisibility
import com.zenvatra.daycarechannelparent.Settings.RxSection.isBackButtonVisible
import com.zenvatra.daycarechannelparent.Settings.RxSection.populateData
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.Utils.CommonUtilities
import com.zenvatra.daycarechannelparent.Utils.Constants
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

class SettingsActivity : BaseActivity<SettingsState, SettingsEvent>() {

    /**
     * Tags passed to pushFragment for each screen and matched by setActionBarTitle to pick a title
     * string.
     */
    companion object {
        const val TAG_SETTINGS = "tag_settings"
        const val TAG_HELP_FEEDBACK = "tag_help_feedback"
        const val TAG_REMINDERS = "tag_reminders"
        const val TAG_REGULATIONS = "tag_regulations"
        const val TAG_ABOUT = "tag_about"
    }

    /**
     * Each subscription maps the state to one UI value and passes it through distinctUntilChanged,
     * so the drawer, title, back button, bottom sheet and top icons are touched only when that
     * value changes, not on every state emission; this loop sends no events.
     */
    private fun bindUI()= bind<SettingsState, SettingsEvent> { state: ObservableSchedulerContext<SettingsState> ->
        val state1 = state.source
        Bindings(
            subscriptions = listOf(
                state1.map { it.getGetDrawerVisibility() }
                    .distinctUntilChanged()
                    .subscribe {drawerSetupToggle(it)},
                state1.map { it.getSetFragmentTitle() }
                    .distinctUntilChanged()
                    .subscribe {setActionBarTitle(it)},
                state1.map { it.isBackButtonVisible() }
                    .distinctUntilChanged()
                    .subscribe { setBackButtonVisible(it) },
                state1.map { it.getSetBottomSheetVisibility() }
                    .distinctUntilChanged()
                    .subscribe{ hideBottomSheet(it) },
                state1.map { it.getSetTopIconsVisibility() }
                    .distinctUntilChanged()
                    .subscribe{ hideTopIcons(it) }
            ),
            events = listOf(
            )
        )
    }
    /**
     * Hands each route that passes collectNotNull to gotoRoute; navigation is only a side effect
     * here, so the events list stays empty.
     */
    private fun bindRoutes() = bind<SettingsState, SettingsEvent> { state: ObservableSchedulerContext<SettingsState> ->
        Bindings(
            subscriptions = listOf(
                state.source.map { it.route }
                    .collectNotNull()
                    .subscribe { gotoRoute (it) },
            ),
            events = listOf(

            )
        )
    }
    fun setActionBarTitle(tag: String) {
        Log.wtf("tag","is "+tag)
        // A tag not listed here leaves the current title unchanged.
        when (tag) {
            TAG_SETTINGS ->
                supportActionBar?.title =
                    resources.getString(R.string.screen_settings)
            TAG_HELP_FEEDBACK ->
                supportActionBar?.title =
                    resources.getString(R.string.screen_help_feedback)
            TAG_REMINDERS ->
                supportActionBar?.title =
                    resources.getString(R.string.screen_reminders)
            TAG_REGULATIONS ->
                supportActionBar?.title =
                    resources.getString(R.string.screen_regulations)
            TAG_ABOUT ->
                supportActionBar?.title =
                    resources.getString(R.string.screen_about)
        }
    }

    /**
     * Settings goes through popAllFragment and Exit finishes the activity. Reminders, Regulations
     * and About push a new fragment into mainContainer with its tag and the route name, and the
     * link routes open a path from Constants.Application.
     */
    fun gotoRoute (route: SettingsState.Route) {
        when (route) {
            SettingsState.Route.Settings -> popAllFragment()
            SettingsState.Route.Exit -> finish()
            SettingsState.Route.Reset -> DaycareApplication.forceAppReactivate()
            SettingsState.Route.Reminders -> pushFragment(RemindersFragment(), com.zenvatra.dckidling.R.id.mainContainer,TAG_REMINDERS,true, route.name)
            SettingsState.Route.Regulations -> pushFragment(RegulationsFragment(), com.zenvatra.dckidling.R.id.mainContainer,TAG_REGULATIONS,true, route.name)
            // Help has no screen of its own here
            SettingsState.Route.Help -> { }
            SettingsState.Route.About -> pushFragment(AboutFragment(), com.zenvatra.dckidling.R.id.mainContainer,TAG_ABOUT,true, route.name)
            SettingsState.Route.Website -> openExternalLink(Constants.Application.WEBSITE_PATH)
            SettingsState.Route.Youtube -> openExternalLink(Constants.Application.YOUTUBE_PATH)
            SettingsState.Route.Facebook -> openExternalLink(Constants.Application.FACEBOOK_PATH)
            SettingsState.Route.Twitter -> openExternalLink(Constants.Application.TWITTER_PATH)
            SettingsState.Route.Insta -> openExternalLink(Constants.Application.INSTA_PATH)
            SettingsState.Route.Support -> openExternalLink(Constants.Application.SUPPORT_PATH)
            SettingsState.Route.LinkedIn -> openExternalLink(Constants.Application.LINKED_IN_PATH)
        }
    }

    /**
     * An empty path skips the browser call, so a blank constant leaves its route with no effect.
     */
    private fun openExternalLink(uri: String) {
        if(uri.isNotEmpty()) {
            CommonUtilities.openBrowser(uri)
        }
    }

    override fun onCreateSystem(): ObservableSchedulerContext<SettingsState> {
        //To Reset route
        SyncDataManager.resetRoute()
        // Starts from a fresh SettingsState and passes a callback that sets route to Optional.None
        // on a given state, plus the reducer and the feedbacks listed last.
        return createSystem(
            SettingsState (),
            { state: SettingsState? -> state?.route = Optional.None() },
            SettingsEventReducer::reduce,
            bindUI(), bindRoutes(),bindEventsSubject(), populateData(), saveState()
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar has to be installed before any title arrives, because setActionBarTitle
        // writes through supportActionBar and does nothing while it is null.
        setSupportActionBar(findViewById<Toolbar>(R.id.customToolbar))
        pushFragment(SettingsFragment(), com.zenvatra.dckidling.R.id.mainContainer,TAG_SETTINGS, false)
    }
    /**
     * Any fragment's resume becomes a Navigated event carrying its tag, which is how the state
     * learns which screen is showing.
     */
    override fun onFragmentResumed(fragmentTag: String) {
        eventsSubject.onNext(SettingsEvent.Navigated(fragmentTag))
    }

    /**
     * Runs its effect whenever the populateData query on the state asks for it. combineLatest
     * waits until both repository lists have arrived, then emits a fresh PopulatedData each time
     * either source emits, with the work subscribed on the IO scheduler. An error is logged and
     * replaced by a PopulatedData built from a default SettingsData, so the loop receives an event
     * instead of an error.
     */
    private fun populateData () = react(
        query = SettingsState::populateData,
        effects = { _ ->
            val durationsOb: Observable<List<DurationEntity>> = RoomManager.durationRepository.getAll().toObservable()
            val regulationsOb : Observable<List<RegulationEntity>> = RoomManager.regulationsRepository.getAll().toObservable()
            Observables.combineLatest(durationsOb,regulationsOb, ::createSettingsData)
                .subscribeOn(Schedulers.io())
                .map<SettingsEvent> { data ->
                    //Return data with duration and regulation
                    SettingsEvent.PopulatedData(data)
                }
                .doOnError { e ->
                    LoggerUtil.crashLog ("ErrorDialog", e)
                }
                .onErrorReturn {
                    SettingsEvent.PopulatedData(SettingsState.SettingsData())
                }
        }
    )

    /**
     * Maps both entity lists to DTOs one to one; for example, 3 duration rows and 2 regulation
     * rows give a SettingsData holding 3 durations and 2 regulations.
     */
    fun createSettingsData(durationList: List<DurationEntity>, regulationList: List<RegulationEntity>) : SettingsState.SettingsData {
        val duration = durationList.map{it.toDurationDto()}
        val regulations : List<RegulationDto> = regulationList.map{it.toRegulationDto()}
        return SettingsState.SettingsData(allRegulations = regulations, allDurations = duration)
    }

}
