/*
 * Turns a stream of ActivationState into view updates on CountrySelectFragment, and turns the
 * fragment's search box, clear button and list clicks into ActivationEvents, packaged together as
 * RxFeedback Bindings. It reads its views through requireView, so it may only be invoked while the
 * fragment's view exists.
 */
package com.zenvatra.daycarechannelparent.Activation.Fragments

import android.widget.EditText
import android.widget.ImageButton
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationState
import com.zenvatra.daycarechannelparent.Activation.RxSection.buttonClearVisible
import com.zenvatra.daycarechannelparent.Activation.RxSection.countryViewModels
import com.zenvatra.daycarechannelparent.Activation.RxSection.searchIconVisible
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.watchChanges
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext

/** Binds the country selection views of [fragment] to the activation state. */
class BindUI(val fragment: CountrySelectFragment) : (ObservableSchedulerContext<ActivationState>) -> Bindings<ActivationEvent>  {
    override fun invoke(state: ObservableSchedulerContext<ActivationState>): Bindings<ActivationEvent> {
        // Each subscription maps out one state field and passes it through distinctUntilChanged,
        // so a view is touched only when that field differs from the last value it got, not on
        // every state emission.
        val disposables = with(state.source) {
            listOf(
                map { it.searchIconVisible }.distinctUntilChanged().subscribe { fragment.showSearch(it) },
                map { it.buttonClearVisible }.distinctUntilChanged().subscribe { fragment.requireView().findViewById<ImageButton>(R.id.button_clear).visibility = it },
                map { it.countryViewModels }.distinctUntilChanged().subscribe { fragment.updateList(it) }
            )
        }

        // The event sources are search text changes, clear-button clicks and items picked in the
        // adapter, each wrapped in its matching ActivationEvent.
        val events = with(fragment.requireView()) {
            listOf(findViewById<EditText>(R.id.edittext_search).watchChanges { ActivationEvent.SearchedCountry(it) },
                findViewById<ImageButton>(R.id.button_clear).watchClicks { ActivationEvent.ClearSearchClicked },
                fragment.adapter.clicks().map { ActivationEvent.PickedCountry(it) } )
        }

        // Returning the subscriptions together with the events hands both to whoever runs the
        // feedback loop.
        return Bindings(disposables, events)
    }
}
