/*
 * Shows the country search inside the profile flow, attaching its bindUI feedback to the host
 * activity's system while the fragment is resumed. State drives the search icon, the clear button
 * visibility and the country list, and typed text, clear clicks and adapter picks go back as
 * ParentEvents. onAttach requires the host to be a FragmentListener, onResume attaches the
 * feedback and the list, and onPause disposes them and hides the keyboard.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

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
import com.zenvatra.daycarechannelparent.Activation.RxSection.CountryViewModel
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.buttonClearVisible
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.countryViewModels
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.searchIconVisible
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.ViewUtilities
import com.zenvatra.daycarechannelparent.Utils.watchChanges
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.bind

class ProfileCountrySelectFragment : BaseFragment() {

    /**
     * Assigned in onAttach; it supplies the feedback attachment and the resume callback.
     */
    private var listener: FragmentListener<Transition>? = null
    var adapter: CountriesAdapter = CountriesAdapter()
    /**
     * Holds the feedback subscriptions made in onResume; onPause disposes them and empties the
     * list, so each resume starts with a fresh binding.
     */
    val disposables: ArrayList<Disposable> = ArrayList()

    /**
     * Calls requireView, which throws when no view exists, so this binding is only attached in
     * onResume, after onCreateView.
     */
    private val bindUI = bind<ParentState, ParentEvent> {
        val state = it.source

        val subscriptions = listOf(
            state.map { it.searchIconVisible }
                .distinctUntilChanged()
                .subscribe {
                    showSearch(it)
                },
            state.map { it.buttonClearVisible }
                .distinctUntilChanged()
                .subscribe {
                    // The mapped value is used directly as a View visibility constant.
                    requireView().findViewById<ImageButton>(R.id.button_clear).visibility = it
                },
            state.map { it.countryViewModels }
                .distinctUntilChanged()
                .subscribe {
                    updateList(it)
                }
        )

        // Typed text becomes SearchedCountry, the clear button becomes ClearSearchClicked, and an
        // adapter click becomes PickedCountry.
        val events = listOf(
            requireView().findViewById<EditText>(R.id.edittext_search)
                .watchChanges(ParentEvent::SearchedCountry),
            requireView().findViewById<ImageButton>(R.id.button_clear)
                .watchClicks { ParentEvent.ClearSearchClicked },
            adapter.clicks().map(ParentEvent::PickedCountry)
        )

        Bindings(subscriptions, events)
    }

    private fun showSearch(visibility: Int) {
        val iv_search: ImageView = requireView().findViewById(R.id.iv_search)
        iv_search.setVisibility(visibility)
        // Showing the search icon again also empties the search field.
        if(visibility == View.VISIBLE){
            requireView().findViewById<EditText>(R.id.edittext_search).setText("")
        }
    }

    private fun updateList(countryViewModels: List<CountryViewModel>) {

        adapter.update(countryViewModels)

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Generic types are erased at runtime, so the check only confirms FragmentListener and the
        // cast to Transition is unchecked; a host without the interface fails at once.
        if (context is FragmentListener<*>) {
            listener = context as FragmentListener<Transition>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_country_select, container, false)
    }


    override fun onPause() {
        super.onPause()
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
        activity?.let { ViewUtilities.hideKeyboardFrom(it) }
    }


    override fun onResume() {
        super.onResume()
        // The literal matches TAG_COUNTRY_SELECTION, so the host reports this screen as Navigated.
        listener?.onFragmentResumed("fragment_country_selection")

        val disposable = listener?.onAttachFeedbacks(bindUI)

        disposable?.let {
            disposables.add(it)
        }


        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewCountries)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The same adapter instance is attached again on every resume, so the list survives
        // pauses.
        recyclerView.adapter = adapter

        ViewUtilities.showKeyboard()
    }
}
