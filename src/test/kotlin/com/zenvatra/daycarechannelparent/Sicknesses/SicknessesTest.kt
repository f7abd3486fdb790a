/*
 * Checks that the sicknesses list follows the child chosen in the children selector after a seeded
 * sync. list and names are lambdas, so each poll reads the RecyclerView's current rows rather than
 * a snapshot.
 */
package com.zenvatra.daycarechannelparent.Sicknesses

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SicknessesTest : AppTest() {

    @Test
    fun theSicknessesOfTheChosenChildShow() {
        activate()
        assertTrue(sync())
        val activity = Robolectric.buildActivity(SicknessesActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.sicknessRecyclerView)!! }
        val names = { (0 until list().childCount).map { list().getChildAt(it).findViewById<TextView>(R.id.sicknessCardNameTextView)!!.text.toString() } }
        await { names() == listOf("Chickenpox") }
        activity.findViewById<RecyclerView>(R.id.childrenSelectRecyclerView)!!.getChildAt(1).performClick()
        await { names() == listOf("Cold") }
        // The temperature is checked as shown: one decimal and the unit, "38.2 °C".
        assertEquals("38.2 °C", list().getChildAt(0).findViewById<TextView>(R.id.sicknessCardTemperatureText)!!.text.toString())
    }
}
