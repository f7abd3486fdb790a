/*
 * Runs the agenda screen. On creation it shows one agenda fragment and builds a feedback loop in
 * which AgendaEventReducer folds AgendaEvents into AgendaState. Bindings map state fields onto the
 * drawer, back button, title, top icons, bottom sheet and routes. Reactive effects load Room data
 * and read an agenda id from the launching intent, and each effect turns its result into an event
 * for the reducer. Fragment resumes are also fed back as Navigated events.
 */
package com.zenvatra.daycarechannelparent.Agenda

import android.os.Bundle
import com.zenvatra.daycarechannelparent.Agenda.RxSection.AgendaEvent
import com.zenvatra.daycarechannelparent.Agenda.RxSection.AgendaEventReducer
import com.zenvatra.daycarechannelparent.Agenda.RxSection.AgendaState
import com.zenvatra.daycarechannelparent.Agenda.RxSection.getDrawerVisibility
import com.zenvatra.daycarechannelparent.Agenda.RxSection.setBackButtonVisible
import com.zenvatra.daycarechannelparent.Agenda.RxSection.setFragmentTitle
import com.zenvatra.daycarechannelparent.Agenda.RxSection.setBottomSheetVisibility
import com.zenvatra.daycarechannelparent.Agenda.RxSection.isTopIconsVisible
import com.zenvatra.daycarechannelparent.Agenda.RxSection.loadAgenda
import com.zenvatra.daycarechannelparent.Agenda.RxSection.populateData
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.DailyFormDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildDailyFormEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyFormEntity
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.collectNotNull
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class AgendaActivity : BaseActivity<AgendaState, AgendaEvent>() {

    /**
     * Created once with the activity and pushed in onCreate.
     */
    val agenda: AgendaFragment = AgendaFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSwipeContainer()

        // The fragment is registered under TAG_AGENDA, the same tag that setActionBarTitle checks.
        pushFragment(agenda, com.zenvatra.dckidling.R.id.mainContainer, TAG_AGENDA, false)
    }

    /**
     * Arguments go in this order: the initial state, a lambda that sets the state's route to
     * Optional.None, the reducer, and then the bindings and effects that make up the loop.
     */
    override fun onCreateSystem(): ObservableSchedulerContext<AgendaState> =
            createSystem(
                    AgendaState(),
                    { state -> state?.route = Optional.None() },
                    AgendaEventReducer::reduce,
                    bindUI(),
                    bindRoutes(),
                    bindEventsSubject(),
                    populateData(),
                    loadSpecificAgenda(),
                    saveState()
            )

    override fun onFragmentResumed(fragmentTag: String) {
        // Reports the resumed fragment's tag to the loop as a Navigated event.
        eventsSubject.onNext(AgendaEvent.Navigated(fragmentTag))
    }

    private fun bindRoutes(): (ObservableSchedulerContext<AgendaState>) -> (Observable<AgendaEvent>) =
            bind { stateSource ->
                val sources = stateSource.source.map { it.route }
                        .collectNotNull()
                        .subscribe { gotoRoute(it) }

                Bindings(listOf(sources), emptyList<Observable<AgendaEvent>>())
            }

    private fun bindUI(): (ObservableSchedulerContext<AgendaState>) -> (Observable<AgendaEvent>) =
            bind { stateSource ->
                val state = stateSource.source

                // Each setter sits behind distinctUntilChanged, so it runs only when its own field
                // changes, not on every state emission.
                val uiBindings = listOf(
                        state.map { it.getDrawerVisibility }.distinctUntilChanged().subscribe { drawerSetupToggle(it) },
                        state.map { it.setBackButtonVisible }.distinctUntilChanged().subscribe { setBackButtonVisible(it) },
                        state.map { it.setFragmentTitle }.distinctUntilChanged().subscribe { setActionBarTitle(it) },
                        state.map { it.isTopIconsVisible }.distinctUntilChanged().subscribe { hideTopIcons(it) },
                        state.map { it.setBottomSheetVisibility }.distinctUntilChanged().subscribe { hideBottomSheet(it) }
                )

                Bindings(uiBindings, emptyList<Observable<AgendaEvent>>())
            }

    fun gotoRoute(route: AgendaState.Route) {
        when (route) {
            AgendaState.Route.AgendaDetails -> {
            }
        }
    }

    /**
     * The effect runs when the state's populateData query yields a value. combineLatest emits only
     * after all four repository sources have produced a value, and again whenever any one of them
     * emits.
     */
    private fun populateData() = react<AgendaState, Unit, AgendaEvent>(
            query = { it.populateData() },
            effects = {
                Observables.combineLatest(
                        RoomManager.configRepository.getConfig().toObservable(), RoomManager.childRepository.getAll().toObservable(),
                        RoomManager.dailyFormRepository.getAll().toObservable(), RoomManager.childDailyFormRepository.getAll().toObservable(),
                        { config, children, dailyForms, childDailyForms ->
                            createDailyFormsData(config, children, dailyForms, childDailyForms)
                        })
                        .subscribeOn(Schedulers.io())
                        .map<AgendaEvent> { AgendaEvent.PopulatedData(it) }
                        .doOnError{e -> LoggerUtil.crashLog("ErrorDialog",e)}
                        .onErrorReturn { AgendaEvent.PopulatedData(AgendaState.AgendaData()) }
            }
    )

    /**
     * Runs inside the combineLatest callback, so it runs on the io scheduler. It has a side
     * effect: it writes the config back.
     */
    fun createDailyFormsData(config: ConfigEntity, children: List<ChildEntity>, dailyForms: List<DailyFormEntity>,
                             childDailyForms: List<ChildDailyFormEntity>): AgendaState.AgendaData {

        //* clear the agenda "new" flag in the config
        if (config.isAgendaNew) {
            config.isAgendaNew = false
            // Persists the cleared flag only when it was set, which avoids a write on every
            // rebuild.
            RoomManager.configRepository.update(config)
        }

        val childDtos = children.map { it.toChildDto() }
        val dailyFormDtos = dailyForms.map { it.toDailyFormDto() }
        val childDailyFormDtos = childDailyForms.map { it.toChildDailyFormDto() }

        //* link each child form to its daily form, falling back to the last one with a non-zero id
        childDailyFormDtos.forEach { childDailyFormDto ->
            val dailyFormDto: DailyFormDto = dailyFormDtos.find { it.dailyFormId == childDailyFormDto.dailyFormId } ?: dailyFormDtos.lastOrNull { it.dailyFormId != 0 } ?: return@forEach
            childDailyFormDto.dailyForm = dailyFormDto
        }

        //* set selected if there is at least 1 child
        if (childDtos.isNotEmpty()) {
            // Clears any earlier selection and then selects the first child. With three children,
            // only index 0 ends up selected. The isNotEmpty check keeps childDtos[0] from being
            // read on an empty list.
            childDtos.forEach { it.selected = false }
            childDtos[0].selected = true
        }

        return AgendaState.AgendaData(dailyFormDtos, childDailyFormDtos, childDtos)
    }

    fun setActionBarTitle(tag: String) {
        // Tags other than TAG_AGENDA leave the action bar title unchanged.
        if (tag == TAG_AGENDA) {
            val actionBar = supportActionBar
            actionBar?.title = resources.getString(R.string.screen_agenda)
        }
    }

    /**
     * The effect runs when the state's loadAgenda query yields an Int.
     */
    private fun loadSpecificAgenda() = react<AgendaState, Int, AgendaEvent>(
            query = { it.loadAgenda() },
            effects = {
                Observable.create<AgendaEvent> { emitter ->
                    if (intent.hasExtra("agendaId")) {
                        // The extra is known to exist, so the value can only be null when extras
                        // is null. That case falls through to Failure.
                        val agendaId: Int? = intent.extras?.getInt("agendaId")
                        if (agendaId != null) {
                            // The id is wrapped as Success and sent to the reducer as
                            // AgendaResultReceived.
                            emitter.onNext(AgendaEvent.AgendaResultReceived(Result.Success(agendaId)))
                        } else {
                            emitter.onNext(AgendaEvent.AgendaResultReceived(Result.Failure(Error())))
                        }
                    } else {
                        // Without an agendaId extra, the loop receives a Failure result.
                        emitter.onNext(AgendaEvent.AgendaResultReceived(Result.Failure(Error())))
                    }
                }
            })

    companion object {
        // The fragment tag shared by pushFragment and setActionBarTitle.
        const val TAG_AGENDA = "tag_agenda"
    }
}
