/*
 * Runs the invoices screen as a feedback loop built by onCreateSystem from an initial
 * InvoicesState, the reducer and several feedbacks. The populateData feedback loads children and
 * invoices from the Room repositories on the io scheduler. It merges them into an InvoiceData with
 * the first child selected and returns it as a PopulatedData event. The bindUI feedback watches
 * single state fields and pushes each changed value to the toolbar, drawer, back button, bottom
 * sheet and top icons. Fragment resumes are reported on eventsSubject as Navigated events.
 */
package com.zenvatra.daycarechannelparent.Invoices

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.Invoices.RxSection.InvoicesEvent
import com.zenvatra.daycarechannelparent.Invoices.RxSection.InvoicesEventReducer
import com.zenvatra.daycarechannelparent.Invoices.RxSection.InvoicesState
import com.zenvatra.daycarechannelparent.Invoices.RxSection.InvoicesState.InvoiceData
import com.zenvatra.daycarechannelparent.Invoices.RxSection.getDrawerVisibility
import com.zenvatra.daycarechannelparent.Invoices.RxSection.setBottomSheetVisibility
import com.zenvatra.daycarechannelparent.Invoices.RxSection.setFragmentTitle
import com.zenvatra.daycarechannelparent.Invoices.RxSection.setTopIconsVisibility
import com.zenvatra.daycarechannelparent.Invoices.RxSection.isBackButtonVisible
import com.zenvatra.daycarechannelparent.Invoices.RxSection.populateData
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.InvoiceEntity
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class InvoicesActivity : BaseActivity<InvoicesState, InvoicesEvent>() {

    companion object {
        const val TAG_INVOICES = "tag_invoices"
    }

    /**
     * Returns a binding with empty subscription and effect lists, so it produces no events.
     */
    private fun bindRoutes(): (ObservableSchedulerContext<InvoicesState>) -> Observable<InvoicesEvent> {
        return bind { state ->
            state.source
            val effects = listOf<Observable<InvoicesEvent>>()

            val subscriptions = listOf<Disposable>()

            Bindings(subscriptions, effects)
        }
    }

    /**
     * Emits no events; each subscription maps one InvoicesState property to the matching activity
     * method, so a new setFragmentTitle value reaches setActionBarTitle.
     */
    private fun bindUI(): (ObservableSchedulerContext<InvoicesState>) -> Observable<InvoicesEvent> {
        return bind { state ->
            val effects = listOf<Observable<InvoicesEvent>>()

            val subscriptions = listOf(
                state.source.map { it.getDrawerVisibility }
                    .distinctUntilChanged() // only propagate changes.
                    .subscribe { drawerSetupToggle(it) },

                state.source.map { it.setFragmentTitle }
                    .distinctUntilChanged() // only propagate changes.
                    .subscribe { setActionBarTitle(it) },

                state.source.map { it.isBackButtonVisible }
                    .distinctUntilChanged() // only propagate changes.
                    .subscribe { setBackButtonVisible(it) },

                state.source.map { it.setBottomSheetVisibility }
                    .distinctUntilChanged() // only propagate changes.
                    .subscribe { hideBottomSheet(it) },

                state.source.map { it.setTopIconsVisibility }
                    .distinctUntilChanged() // only propagate changes.
                    .subscribe { hideTopIcons(it) }
            )

            Bindings(subscriptions, effects)
        }
    }

    /**
     * Converts entities to DTOs and leaves exactly one child selected, the first; with no children
     * the list stays empty and nothing is selected.
     */
    fun createMessagesData(childList: List<ChildEntity>,invoicesList: List<InvoiceEntity>): InvoiceData {
        val children = childList.map { it.toChildDto() }
        val invoices = invoicesList.map { it.toInvoiceDto() }
        // The first child starts out selected
        children.let { c ->
            if (!c.isNullOrEmpty()) {
                // Clears any selection carried over from the entities before index 0 is selected.
                c.forEach { it.selected = false}
                c[0].selected = true
            }
        }

        return InvoiceData(invoices, children)
    }

    /**
     * Runs its effect while the state's populateData query yields a value; combineLatest emits
     * only after both repositories have produced a list, and again whenever either emits a new
     * one.
     */
    private fun populateData(): (ObservableSchedulerContext<InvoicesState>) -> Observable<InvoicesEvent> {
        // On any error the throwable is logged and replaced by one PopulatedData with a default
        // InvoiceData, and the stream then completes, so the reducer still gets a result.
        return react(query = { it.populateData() },
            effects = {
            val childObservable = RoomManager.childRepository.getAll().toObservable()
            val invoiceObservable = RoomManager.invoicesRepository.getAll().toObservable()
            Observables.combineLatest(childObservable, invoiceObservable, combineFunction = { childListFromDb: List<ChildEntity>, invoicesItemsFromDB: List<InvoiceEntity> ->
                createMessagesData(childListFromDb,invoicesItemsFromDB)
            })
                .subscribeOn(Schedulers.io())
                .map<InvoicesEvent> { InvoicesEvent.PopulatedData(it) }
                .doOnError { th -> LoggerUtil.crashLog("error", th) }
                .onErrorReturn { InvoicesEvent.PopulatedData(InvoiceData()) }
        })
    }

    /**
     * supportActionBar stays null until setSupportActionBar has run, and in that case the title
     * change is skipped.
     */
    fun setActionBarTitle(str: String) {
        supportActionBar?.title = str
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installed as the support action bar so that setActionBarTitle has a bar to update.
        setSupportActionBar(findViewById<Toolbar>(R.id.customToolbar))
        pushFragment(InvoicesFragment(), com.zenvatra.dckidling.R.id.mainContainer, TAG_INVOICES, false)
    }

    /**
     * Arguments go to createSystem in this order: initial state, a lambda that resets route to
     * Optional.None, the reducer, and then the UI, route, events-subject, data-loading and
     * state-saving feedbacks.
     */
    override fun onCreateSystem(): ObservableSchedulerContext<InvoicesState> {
        return createSystem(
            InvoicesState(),
            { state -> state?.route = Optional.None() },
            InvoicesEventReducer::reduce,
            bindUI(),
            bindRoutes(),
            bindEventsSubject(),
            populateData(),
            saveState()
        )
    }

    /**
     * Sends each resumed fragment's tag, such as TAG_INVOICES, as a Navigated event on
     * eventsSubject.
     */
    override fun onFragmentResumed(fragmentTag: String) {
        eventsSubject.onNext(InvoicesEvent.Navigated(fragmentTag))
    }
}
