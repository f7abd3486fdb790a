/*
 * Shows a list of invoices above a horizontal row of children to choose from, driven by an
 * RxFeedback loop that the host activity runs. On each resume the fragment rebuilds both adapters,
 * then passes bindUI to the activity and keeps the returned Disposable until pause. bindUI turns
 * each new state into the two lists and turns child clicks into ClickedChild events.
 */
package com.zenvatra.daycarechannelparent.Invoices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.Invoices.RxSection.InvoiceViewModel
import com.zenvatra.daycarechannelparent.Invoices.RxSection.InvoicesEvent
import com.zenvatra.daycarechannelparent.Invoices.RxSection.InvoicesState
import com.zenvatra.daycarechannelparent.Invoices.RxSection.childrenViewModels
import com.zenvatra.daycarechannelparent.Invoices.RxSection.invoicesViewModels
import com.zenvatra.daycarechannelparent.Messages.Adapters.ChildSelectAdapter
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.BaseFragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_invoices.*

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class InvoicesFragment : BaseFragment() {

    private lateinit var adapter: InvoicesAdapter
    lateinit var childrenAdapter: ChildSelectAdapter

    /**
     * Set in onAttach from the host activity; its onAttachFeedbacks takes the feedback function
     * and returns the subscription.
     */
    private var listener: FragmentListener<((ObservableSchedulerContext<InvoicesState>)) -> Observable<InvoicesEvent>>? = null

    /**
     * Filled on each resume and emptied on pause, so repeated resume and pause cycles leave only
     * one live binding.
     */
    private val disposables = mutableListOf<Disposable>()

    val bindUI = bind<InvoicesState, InvoicesEvent> {
        it.source.run {
            Bindings(
                    subscriptions = listOf(
                            map { it.invoicesViewModels}
                                    .distinctUntilChanged()
                                    .subscribe {
                                        updateList(it)
                                    },
                            map { it.childrenViewModels}
                                    .distinctUntilChanged()
                                    .subscribe {
                                        updateChildrenList(it)
                                    }
                    ),
                    events = listOf(
                            childrenAdapter.clicks().map { InvoicesEvent.ClickedChild(it) }
                    )
            )
        }
    }

    /**
     * Creates new adapters on every resume, which replaces the ones the previous binding used.
     */
    private fun loadData(){
        adapter = InvoicesAdapter()
        recyclerViewInvoices.layoutManager = LinearLayoutManager(context)
        recyclerViewInvoices.adapter = adapter

        childrenAdapter = ChildSelectAdapter()
        childrenSelectRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        childrenSelectRecyclerView.adapter = childrenAdapter
    }

    fun updateChildrenList(childrenViewModels: List<ChildViewModel>){
        childrenAdapter.update(childrenViewModels)
    }
    fun updateList(invoices : List<InvoiceViewModel>){
        adapter.update(invoices)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the raw type can be checked here, because the generic argument is erased at runtime
        // and the cast below is unchecked.
        if (context is FragmentListener<*>) {
            listener = context as FragmentListener<(ObservableSchedulerContext<InvoicesState>) -> Observable<InvoicesEvent>>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_invoices, container, false)
    }

    override fun onPause() {
        super.onPause()

        // Disposing ends the state subscriptions and the click events, so nothing updates the
        // views while the fragment is paused.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        listener?.onFragmentResumed("tag_invoices")
        loadData()
        // If the listener is null, nothing is added and the state is not bound.
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
