/*
 * Shows a list of regulations in a RecyclerView, driven by a settings state that the host
 * activity's RxFeedback loop owns. onAttach requires the host to be a FragmentListener. Each
 * onResume hands bindUI to that listener through onAttachFeedbacks and keeps the returned
 * Disposable. onPause disposes every stored Disposable. bindUI maps each SettingsState to
 * regulation view models, pushes changed lists into the adapter, and sends adapter clicks back to
 * the loop as ClickedItem events.
 */
package com.zenvatra.daycarechannelparent.Settings.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Settings.Adapters.RegulationsAdapter
import com.zenvatra.daycarechannelparent.Settings.RxSection.RegulationViewModel
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsEvent
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsState
import com.zenvatra.daycarechannelparent.Settings.RxSection.getRegulationsViewModels
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_regulations.*
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class RegulationsFragment: BaseFragment() {

    /**
     * Set from the host in onAttach, so it is null only before the fragment is attached.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<SettingsState>) -> Observable<SettingsEvent>>? = null
    private var regulationsAdapter: RegulationsAdapter = RegulationsAdapter()
    private val disposables = arrayListOf<Disposable>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_regulations, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The generic argument can't be checked at runtime, so the cast below is unchecked.
        if(context is FragmentListener<*>) {
            this.listener = context as FragmentListener<(ObservableSchedulerContext<SettingsState>) -> Observable<SettingsEvent>>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onPause() {
        super.onPause()
        //Disposes the feedback subscriptions.
        disposables.forEach { it.dispose() }
        // Clearing means each resume-to-pause cycle holds only the subscription made in that
        // cycle.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        listener?.onFragmentResumed("tag_regulations")
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
        // The same adapter instance is reattached on each resume, so its contents are kept between
        // pauses.
        loadData()
    }

    private fun loadData(){
        rvRegulations.layoutManager = LinearLayoutManager(context)
        rvRegulations.adapter = regulationsAdapter
    }

    internal fun update(regulations: List<RegulationViewModel>) {
        regulationsAdapter.update(regulations)
    }

    private val bindUI: (ObservableSchedulerContext<SettingsState>) -> Observable<SettingsEvent> = bind { stateObservable ->

        val subscriptions = listOf(
                stateObservable.source.map { it.getRegulationsViewModels() }
                        .distinctUntilChanged()
                        .subscribe {
                            // distinctUntilChanged compares lists of data classes by value, so a
                            // state change that leaves the regulations equal does not update the
                            // adapter.
                            update(it)
                        }
        )

        val events = listOf(
                regulationsAdapter.clicks().map { SettingsEvent.ClickedItem(it) }
        )

        // Bundles the state subscriptions with the event streams that feed back into the loop.
        Bindings(subscriptions, events)
    }
}
