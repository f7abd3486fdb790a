/*
 * Holds an invoice for a child with its detail lines and deleted flag, and copies those values
 * into an InvoiceViewModel.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Invoices.InvoiceDetailDto
import com.zenvatra.daycarechannelparent.Invoices.RxSection.InvoiceViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

data class InvoiceDto(
        var invoiceId: Int = 0,
        var childId: Int = 0,
        var dueDate: Date = DateUtilities.today(),
        var invoiceDate: Date = DateUtilities.today(),
        var amount: Float = 0.0f,
        var invoiceDetails: List<InvoiceDetailDto> = emptyList(),
        var deleted: Boolean = false
) {
    /**
     * Arguments go by position, so reordering either constructor could silently swap same-typed
     * values like the two dates.
     */
    fun toInvoiceViewModel() = InvoiceViewModel(invoiceId, childId, dueDate, invoiceDate, amount, invoiceDetails, deleted)
}
