/*
 * Derives invoices screen display values from InvoicesState as read-only extension properties,
 * some fixed and some computed from the state.
 */
package com.zenvatra.daycarechannelparent.Invoices.RxSection

import android.view.View
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.getString

internal val InvoicesState.setFragmentTitle: String
    get() = getString(R.string.screen_invoices)

internal val InvoicesState.setTopIconsVisibility: Int
    get() = View.GONE

internal val InvoicesState.setBottomSheetVisibility: Int
    get() = View.GONE

internal val InvoicesState.isBackButtonVisible: Boolean
    get() = true

internal val InvoicesState.childrenViewModels: List<ChildViewModel>
    get() = this.children.map { it.toChildViewModel() }

/**
 * Maps every invoice first, then keeps only those whose childId equals selectedChild.id, so
 * switching the selected child changes the list.
 */
internal val InvoicesState.invoicesViewModels: List<InvoiceViewModel>
    get() = this.invoices.map { it.toInvoiceViewModel() }
            .filter { it.childId == this.selectedChild.id }

/**
 * Passes hideDrawerIcon through unchanged, so true here means the icon is hidden.
 */
internal val InvoicesState.getDrawerVisibility: Boolean
    get() = this.hideDrawerIcon
