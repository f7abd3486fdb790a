/*
 * Checks the test activity and the test fragment. The activity must write its three durations to
 * Room. The fragment's filter example must start FilterActivity, and when that activity is built
 * from the recorded intent it shows two sections. durations subscribes on the io scheduler because
 * Room is read off the main thread.
 */
package com.zenvatra.daycarechannelparent.TestStuff

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FilterActivity.FilterActivity
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TestStuffTest : AppTest() {

    private fun durations() = RoomManager.durationRepository.getAll().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingFirst()

    @Test
    fun theTestActivityShowsItsScreenAndWritesTheThreeDurations() {
        val intent = Intent(DaycareApplication.context, TestActivity::class.java)
        val activity = Robolectric.buildActivity(TestActivity::class.java, intent).setup().get()
        assertNotNull(activity.findViewById<View>(R.id.customToolbar))
        // The rows are written asynchronously, so the count is polled; ids 0, 1 and 2 carry "1
        // day", "2 days" and "3 days".
        await { durations().size == 3 }
        assertEquals(listOf(0 to "1 day", 1 to "2 days", 2 to "3 days"), durations().map { it.durationId to it.text })
    }

    @Test
    fun theTestFragmentOpensTheFilterScreenWithItsTwoSections() {
        val host = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val fragment = FragmentTest()
        // commitNow attaches the fragment at once, so exampleOfFilter runs with a host activity.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.exampleOfFilter()
        // The started intent is taken from the host's shadow and built into a new FilterActivity,
        // as the system would open it.
        val asked = shadowOf(host).nextStartedActivityForResult
        assertEquals(FilterActivity::class.java.name, asked.intent.component!!.className)
        val filter = Robolectric.buildActivity(FilterActivity::class.java, asked.intent).setup().get()
        val sections = filter.findViewById<LinearLayout>(R.id.filterContainer)!!
        await { sections.childCount == 2 }
        assertEquals(listOf("Select A Plate", "Select A Size"), (0 until 2).map { sections.getChildAt(it).findViewById<TextView>(R.id.sectionTitle)!!.text.toString() })
    }
}
