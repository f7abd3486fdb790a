/*
 * Shows a searchable country list and plugs it into an RxFeedback loop run by the host activity.
 * onAttach takes the host as listener. Each onResume then reports the screen, hands
 * bindActivationUI to the host and keeps the returned Disposable, wires the RecyclerView and shows
 * the keyboard. onPause disposes that binding and hides the keyboard. The binding maps state
 * fields onto the views and turns edits, clear clicks and item clicks into ActivationEvents; it
 * calls requireView, so it depends on running between view creation and pause.
 */
package com.zenvatra.daycarechannelparent.Activation.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.Activation.CountriesAdapter
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.CountryViewModel
import com.zenvatra.daycarechannelparent.Activation.RxSection.buttonClearVisible
import com.zenvatra.daycarechannelparent.Activation.RxSection.countryViewModels
import com.zenvatra.daycarechannelparent.Activation.RxSection.searchIconVisible
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.watchChanges
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class CountrySelectFragment : BaseFragment() {

    /**
     * The host activity, set in onAttach; onAttachFeedbacks takes a feedback function and may
     * return a Disposable for it.
     */
    private var listener: FragmentListener<Function1<ObservableSchedulerContext<ActivationState>, Observable<ActivationEvent>>>? = null
    internal var adapter = CountriesAdapter()
    /**
     * Holds what onAttachFeedbacks returned during onResume and is emptied in onPause, so each
     * resume and pause pair attaches and releases one binding.
     */
    private val disposables: ArrayList<Disposable> = arrayListOf()

    // Showing the search icon also clears the search text.
    internal fun showSearch(visibility: Int) {
        val searchImageView = requireView().findViewById<ImageView>(R.id.iv_search)
        searchImageView.visibility = visibility
        if (visibility == View.VISIBLE) requireView().findViewById<EditText>(R.id.edittext_search).setText("")
    }

    internal fun updateList(countries: List<CountryViewModel>) {
        adapter.update(countries)
    }

    /**
     * Same wiring as BindUI, built with bind; each call reads the current view, so it works only
     * while the view exists, as it does from onResume on.
     */
    private val bindActivationUI = bind<ActivationState, ActivationEvent> { state ->
        val subscriptions = with(state.source) {
              listOf(
                map { it.searchIconVisible }.distinctUntilChanged().subscribe { showSearch(it) },
                map { it.buttonClearVisible }.distinctUntilChanged().subscribe { requireView().findViewById<ImageButton>(R.id.button_clear).visibility = it },
                map { it.countryViewModels }.distinctUntilChanged().subscribe { updateList(it) }
            )
        }

        val events = with(requireView()) {
            listOf(findViewById<EditText>(R.id.edittext_search).watchChanges { ActivationEvent.SearchedCountry(it) },
                findViewById<ImageButton>(R.id.button_clear).watchClicks { ActivationEvent.ClearSearchClicked },
                adapter.clicks().map { ActivationEvent.PickedCountry(it) })
        }

        Bindings(subscriptions, events)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Generic type arguments are erased at runtime, so only FragmentListener itself is
        // checked; a host that is not one makes attaching fail with a RuntimeException.
        if (context is FragmentListener<*>) listener = context as FragmentListener<Function1<ObservableSchedulerContext<ActivationState>, Observable<ActivationEvent>>>
        else throw RuntimeException("Activity must implement FragmentListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_country_select, container, false)

    override fun onPause() {
        super.onPause()
        // Disposing stops view updates and events until the next onResume attaches a new binding;
        // clearing the list keeps an old Disposable from being disposed again later.
        disposables.forEach { it.dispose() }
        disposables.clear()
        activity?.let { ViewUtilities.hideKeyboardFrom(it) }
    }

    override fun onResume() {
        super.onResume()
        listener?.onFragmentResumed("fragment_country_selection")
        // If the listener or its result is null, nothing is stored and nothing is disposed on
        // pause.
        listener?.onAttachFeedbacks(bindActivationUI)?.let { disposables.add(it) }
        // The RecyclerView gets a new LinearLayoutManager on each resume but the same adapter
        // instance, so the adapter's list and its click stream carry over across pause and resume.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCountries).apply {
            layoutManager = LinearLayoutManager(this@CountrySelectFragment.context)
            adapter = this@CountrySelectFragment.adapter
        }
        ViewUtilities.showKeyboard()
    }

}
