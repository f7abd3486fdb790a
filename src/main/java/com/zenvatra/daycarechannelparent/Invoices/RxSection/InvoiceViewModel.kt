/*
 * Holds one invoice's ids, due and invoice dates, amount, detail lines and deleted flag;
 * data-class equality compares all seven fields.
 */
package com.zenvatra.daycarechannelparent.Invoices.RxSection

import com.zenvatra.daycarechannelparent.Invoices.InvoiceDetailDto
import java.util.Date

data class InvoiceViewModel(
        val invoiceId: Int,
        val childId: Int,
        val dueDate: Date,
        val invoiceDate: Date,
        val amount: Float,
        val invoiceDetails: List<InvoiceDetailDto>,
        val deleted: Boolean)
