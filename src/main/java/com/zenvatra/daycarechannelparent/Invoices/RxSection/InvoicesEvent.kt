/*
 * Events that InvoicesEventReducer turns into new invoices states.
 */
package com.zenvatra.daycarechannelparent.Invoices.RxSection

sealed class InvoicesEvent {
    data class Navigated(val fragmentTag: String) : InvoicesEvent()
    data class PopulatedData(val invoiceData: InvoicesState.InvoiceData) : InvoicesEvent() {
        /**
         * Prints only the invoice count, keeping the whole payload out of string output.
         */
        override fun toString(): String = "PopulatedData invoices size: ${invoiceData.invoices.size}"
    }
    data class ClickedChild(val position: Int) : InvoicesEvent()
}
