package com.zenvatra.daycarechannelparent.Invoices

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Manager.MockingManager
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class InvoicesTest : AppTest() {

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun theMockedInvoicesListForTheirChildWithTotalsInTheCurrencyAndAChildWithoutShowsNone() {
        activate()
        assertTrue(sync())
        // the mock rows belong to children 7 and 19: give the phone a child 7 beside the seeded ones
        write {
            RoomManager.childRepository.insertChild(RoomManager.childRepository.getAll().blockingFirst()[0].copy(childId = 7, name = "Noah Berger"))
            MockingManager.populateData()
        }
        val activity = Robolectric.buildActivity(InvoicesActivity::class.java).setup().get()
        val children = { activity.findViewById<RecyclerView>(R.id.childrenSelectRecyclerView)!! }
        val invoices = { activity.findViewById<RecyclerView>(R.id.recyclerViewInvoices)!! }
        await { children().childCount == 3 }
        val noah = rows(children()).indexOfFirst { it.findViewById<TextView>(R.id.tvChildName)!!.text == "Noah Berger" }
        rows(children())[noah].performClick()
        await { invoices().childCount == 3 }
        assertEquals(listOf("INV-1", "INV-2", "INV-3"), rows(invoices()).map { it.findViewById<TextView>(R.id.tvTitle)!!.text.toString() })
        val total = rows(invoices())[0].findViewById<android.view.ViewGroup>(R.id.invoicesDetailsContainer)!!.let { it.getChildAt(it.childCount - 1) }
        assertEquals("60000.0 ${DaycareApplication.currency}", total.findViewById<TextView>(R.id.tvInvFee)!!.text.toString())
        rows(children())[if (noah == 0) 1 else 0].performClick()
        await { invoices().childCount == 0 }
    }

}
