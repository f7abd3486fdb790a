/*
 * Holds the invoices screen state as one data class. It carries the loaded invoice and child
 * lists, the chosen child, a LoadState wrapping an InvoiceData result, a drawer icon flag, the
 * current fragment tag and an optional settings route.
 */
package com.zenvatra.daycarechannelparent.Invoices.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.InvoiceDto
import com.zenvatra.daycarechannelparent.Settings.RxSection.SettingsState
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

data class InvoicesState(
    var invoices: List<InvoiceDto> = listOf(),
    var children: List<ChildDto> = listOf(),
    var selectedChild: ChildDto = ChildDto(),
    var invoiceData: InvoiceData = InvoiceData(),
    var dataResult: LoadState<InvoiceData> = LoadState.Loading(),
    var hideDrawerIcon: Boolean = true,
    var currentFragmentTag: String = "tag_invoices",
    var route: Optional<SettingsState.Route> = Optional.None()){

    /**
     * Groups invoices and children so both arrive together inside one LoadState result.
     */
    data class InvoiceData(
        var invoices: List<InvoiceDto> = listOf(),
        var children: List<ChildDto> = listOf()
    )
}
