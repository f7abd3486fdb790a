/*
 * Runs the invoices screen after activation, a sync and MockingManager.populateData. The screen
 * lists the phone's two children in one list and, once a child is picked, that child's invoices in
 * another. For the seeded child the test expects three invoices, the first titled INV-1 and with a
 * total row in DaycareApplication.currency. For the other child it expects none.
 */
package com.zenvatra.daycarechannelparent.Invoices

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Manager.MockingManager
import com.zenvatra.daycarechannelparent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class InvoicesTest : AppTest() {

    /**
     * Only the row views currently attached to the list are returned, not every adapter position.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun theMockedInvoicesListForTheirChildWithTotalsInTheCurrencyAndAChildWithoutShowsNone() {
        activate()
        assertTrue(sync())
        // the mock rows belong to child 7, the seeded Mia, and to 19, no child of this phone
        write { MockingManager.populateData() }
        val activity = Robolectric.buildActivity(InvoicesActivity::class.java).setup().get()
        val children = { activity.findViewById<RecyclerView>(R.id.childrenSelectRecyclerView)!! }
        val invoices = { activity.findViewById<RecyclerView>(R.id.recyclerViewInvoices)!! }
        // The children list must hold both of the phone's children before a row is picked.
        await { children().adapter!!.itemCount == 2 }
        // The order of the two child rows is not assumed; Mia's row is found by its name.
        val mia = rows(children()).indexOfFirst { it.findViewById<TextView>(R.id.tvChildName)!!.text == "Mia Berger" }
        rows(children())[mia].performClick()
        await { invoices().adapter!!.itemCount == 3 }
        assertEquals("INV-1", rows(invoices())[0].findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        // The total is the last row of the first invoice's details container.
        val total = rows(invoices())[0].findViewById<android.view.ViewGroup>(R.id.invoicesDetailsContainer)!!.let { it.getChildAt(it.childCount - 1) }
        assertEquals("60000 ${DaycareApplication.currency}", total.findViewById<TextView>(R.id.tvInvFee)!!.text.toString())
        // There are exactly two rows, so 1 - mia is the other child's index.
        rows(children())[1 - mia].performClick()
        await { invoices().adapter!!.itemCount == 0 }
    }

}
