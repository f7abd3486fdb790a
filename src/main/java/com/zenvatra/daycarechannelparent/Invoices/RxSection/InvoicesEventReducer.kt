/*
 * Builds the next invoices state from the previous one and an event, setting fields on
 * state.copy() rather than reassigning the incoming object. Navigation stores the fragment tag;
 * loaded data fills the children, selected child, invoices and a Loaded result; a child tap moves
 * the selected flag.
 */
package com.zenvatra.daycarechannelparent.Invoices.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

object InvoicesEventReducer {
    fun reduce(state: InvoicesState, event: InvoicesEvent): InvoicesState =
            when (event) {
                is InvoicesEvent.Navigated -> {
                    val copy = state.copy()
                    copy.currentFragmentTag = event.fragmentTag
                    // Resets the route to None once navigation is reported.
                    copy.route = Optional.None()
                    copy
                }
                is InvoicesEvent.PopulatedData -> {
                    val copy = state.copy()
                    copy.invoiceData = event.invoiceData
                    copy.children = copy.invoiceData.children
                    // first throws NoSuchElementException if no child is marked selected.
                    copy.selectedChild = copy.children.first { it.selected }
                    copy.invoices = copy.invoiceData.invoices
                    copy.dataResult = LoadState.Loaded(copy.invoiceData)
                    copy
                }
                is InvoicesEvent.ClickedChild -> {
                    val copy = state.copy()
                    // position indexes children directly; out of range throws.
                    val newSelectedChild: ChildDto = copy.children[event.position]
                    // Only the tapped child stays selected, unless another child shares its id.
                    copy.children.filter { child -> child.id != newSelectedChild.id }.forEach { nonSelectChild ->
                        nonSelectChild.selected = false
                    }
                    newSelectedChild.selected = true
                    copy.selectedChild = newSelectedChild
                    copy
                }
            }

}
