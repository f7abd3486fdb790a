/*
 * Runs DashboardActivity under Robolectric and checks where each tap leads. open activates, syncs,
 * marks the tour as answered unless a first start is asked for, and waits until the saved state
 * has feed items. opened waits for a started intent, cycles the controller through pause, stop,
 * restart and resume, and only then consumes the intent, which screen turns into a short class
 * name plus its sorted extras. The filter and pull-to-refresh tests change preferences or server
 * data and wait for the feed and counters to follow. The last test presets AppRater's preferences
 * to check the tour and rate dialogs across two starts.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.absencesCounter
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.feedsViewModels
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.tasksCounter
import com.zenvatra.daycarechannelparent.FilterActivity.FilterActivity
import com.zenvatra.daycarechannelparent.Manager.WizardManager
import com.zenvatra.daycarechannelparent.Models.FeedDto
import com.zenvatra.daycarechannelparent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The home screen's jobs through DashboardActivity, as the device runs it. */
class DashboardActivityTest : AppTest() {

    private lateinit var controller: ActivityController<DashboardActivity>
    /**
     * The controller is read on every access, so this follows the controller the last test
     * rebuilt.
     */
    private val activity get() = controller.get()
    /**
     * The list stays empty until savedState exists, so awaits can poll it from the start.
     */
    private fun feeds() = activity.savedState?.feedsViewModels ?: emptyList()
    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)!!
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
    private fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * Null unless the latest dialog is showing, so text from a dismissed dialog never matches.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.alertDialogText)?.text?.toString()

    /** The dashboard of an activated, synced phone; its tour answered before unless it is the first start. */
    private fun open(firstStart: Boolean = false) {
        activate()
        assertTrue(sync())
        // Both calls run before the screen is built, so it starts with the tour already answered.
        if (!firstStart) WizardManager.wizardsDialogShown(2).also { WizardManager.stopTour() }
        controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        await { feeds().isNotEmpty() }
    }

    /** The screen the dashboard started; the dashboard pauses for it and comes back, as on a device. */
    private fun opened(): Intent {
        await { shadowOf(activity).peekNextStartedActivity() != null }
        // The dashboard runs its way back to resumed before the next tap. The intent is consumed
        // last, so the next call to opened waits for a new one.
        controller.pause().stop().restart().resume()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * For example, an intent for AssessmentsActivity with isNotes false becomes
     * "AssessmentsActivity isNotes=false". Extras are sorted by key, each adds " key=value", and
     * an intent with no extras adds nothing.
     */
    private fun Intent.screen() = component!!.shortClassName.substringAfterLast('.') + (extras?.keySet()?.sorted()?.joinToString("") { " $it=${extras!!.get(it)}" } ?: "")

    @Test
    fun theFeedIsNewestFirstAndEachKindOfItemOpensItsScreen() {
        open()
        assertEquals(feeds().map { it.date }.sortedDescending(), feeds().map { it.date })
        val list = view<RecyclerView>(R.id.recyclerViewFeeds)
        // Tracking feeds are skipped, and only the first feed of each item class is clicked. The
        // map is keyed by the item's simple class name.
        val screens = feeds().withIndex().filter { it.value.type != FeedDto.FeedType.TrackingFeed }.distinctBy { it.value.item.javaClass }.associate { (i, feed) ->
            await { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            feed.item.javaClass.simpleName to opened().screen()
        }
        // distinctBy keeps the first feed of each kind, so these are the same feeds that were
        // clicked, and their ids match the extras.
        val message = feeds().first { it.item is FeedDto.Item.TextMessageFeed }.item as FeedDto.Item.TextMessageFeed
        val report = feeds().first { it.item is FeedDto.Item.DailyFormFeed }.item as FeedDto.Item.DailyFormFeed
        assertEquals("MessagesActivity messageId=${message.messageDto.textMessageId}", screens["TextMessageFeed"])
        assertEquals("AgendaActivity agendaId=${report.agendaDto.dailyFormAttributeChildId}", screens["DailyFormFeed"])
        assertTrue(screens["MediaFeed"]!!.startsWith("MediaActivity mediaId="))
        assertEquals("RequestsActivity", screens["RequestFeed"])
        assertEquals("AssessmentsActivity isNotes=false", screens["AssessmentFeed"])
        assertEquals("AssessmentsActivity isNotes=true", screens["NoteFeed"])
    }

    @Test
    fun todaysCardStepsThroughTheChildrenAndViewsMore() {
        open()
        await { text(R.id.textView_child) == "Mia Berger" }
        // The previous and next buttons are looked up by plain numeric ids, not R ids.
        val previous = view<View>(13)
        val next = view<View>(12)
        // Previous is disabled on the first child and next on the last; with two children, one
        // click reaches the end.
        assertFalse(previous.isEnabled)
        next.performClick()
        await { text(R.id.textView_child) == "Leon Berger" }
        assertFalse(next.isEnabled)
        previous.performClick()
        await { text(R.id.textView_child) == "Mia Berger" }
        assertEquals("View more", text(R.id.viewMoreButton))
        view<View>(R.id.viewMoreButton).performClick()
        await { text(R.id.viewMoreButton) == "View less" }
    }

    @Test
    fun theTasksSheetCountsAndItsReportButtonOpensReportAbsence() {
        open()
        // The wait lasts until the count is nonzero, so the text check below compares against a
        // real value.
        await { activity.savedState!!.tasksCounter > 0 }
        assertEquals("${activity.savedState!!.tasksCounter}", text(R.id.bottomSheetCounterTasks))
        assertEquals("${activity.savedState!!.absencesCounter}", text(R.id.bottomSheetCounterAbsent))
        view<View>(R.id.btReport).performClick()
        assertEquals("ReportAbsenceActivity", opened().screen())
    }

    @Test
    fun theDrawersHeaderSectionsAndIconsOpenTheirScreens() {
        open()
        view<View>(R.id.llParent).performClick()
        assertEquals("ParentsProfileActivity", opened().screen())
        val drawer = view<RecyclerView>(R.id.rvDrawer)
        await { drawer.childCount > 1 }
        // Item 0 is skipped. Every later item is scrolled to, clicked, and its screen recorded,
        // and sorting takes the drawer's order out of the check.
        val screens = (1 until drawer.adapter!!.itemCount).map { i ->
            drawer.scrollToPosition(i)
            await { drawer.findViewHolderForAdapterPosition(i) != null }
            drawer.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            opened().screen()
        }
        assertEquals(listOf("AgendaActivity", "AssessmentsActivity isNotes=false", "AssessmentsActivity isNotes=true", "CalendarActivity",
            "FoodMenuActivity", "InvoicesActivity", "MediaActivity", "RequestsActivity", "ScheduleActivity", "SettingsActivity", "SicknessesActivity"),
            screens.sorted())
        view<View>(R.id.ibMessages).performClick()
        assertEquals("MessagesActivity", opened().screen())
        view<View>(R.id.ibNotifications).performClick()
        assertEquals("ScheduleActivity", opened().screen())
    }

    @Test
    fun aChildChosenInTheFilterNarrowsTheFeedAndIsKeptInPreferences() {
        open()
        view<View>(R.id.buttonFilterFeeds).performClick()
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(activity).nextStartedActivityForResult
        controller.pause()
        // The started intent goes to FilterActivity as it is, without a parcel round trip.
        val filter = Robolectric.buildActivity(FilterActivity::class.java, asked.intent).setup().get()
        val grid = { filter.findViewById<GridView>(R.id.gridView) }
        await { grid()?.adapter?.count == 2 }
        // Mia's choice is taken back: Leon's items are left
        grid()!!.performItemClick(null, (0 until 2).first { grid()!!.adapter.getItemId(it) == 7L }, 7L)
        filter.findViewById<View>(R.id.applyFilterButton)!!.performClick()
        await { filter.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        // The filter has already stored its choice under dashboard_filter_children by the time it
        // finishes, before the dashboard receives the result.
        assertEquals("202", prefs.getString("dashboard_filter_children", ""))
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        controller.resume()
        // isNotEmpty stops an empty feed from passing the all check; every remaining feed must
        // list 202 among its childId.
        await { feeds().isNotEmpty() && feeds().all { 202 in it.childId } }
    }

    @Test
    fun pullToRefreshShowsWhatTheServerChangedAndTheOfflineIconFollowsTheNetwork() {
        open()
        // a new message is a task until it is read: the sheet counts it
        val tasks = text(R.id.bottomSheetCounterTasks).toInt()
        server.addTextMessage("Trip tomorrow", "Bring a hat", listOf(202))
        val swipe = view<SwipeRefreshLayout>(R.id.swipeContainer)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // await gets an explicit 20 here, since the refresh has to fetch the new message before
        // the counter grows by one.
        await(20) { text(R.id.bottomSheetCounterTasks) == "${tasks + 1}" }
        assertTrue(activity.savedState!!.bottomFeeds.any { (it.item as? FeedDto.Item.TextMessageFeed)?.messageDto?.title == "Trip tomorrow" })

        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // The active network is kept so it can be restored after going offline.
        val network = connectivity.activeNetworkInfo
        assertEquals(View.GONE, view<View>(R.id.ibNet).visibility)
        // Clearing the network alone is not enough; the CONNECTIVITY_ACTION broadcast that follows
        // is what lets the screen notice.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        await { view<View>(R.id.ibNet).visibility == View.VISIBLE }
        shadowOf(connectivity).setActiveNetworkInfo(network)
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        await { view<View>(R.id.ibNet).visibility == View.GONE }
    }

    @Test
    fun theTourShowsOnTheFirstStartOnlyThenTheRatePromptAfterItsLaunches() {
        // the launches and days AppRater waits for have passed, all but this launch
        DaycareApplication.context.getSharedPreferences("com.zenvatra.daycarechannelparent.AppRater", 0).edit()
            .putInt("com.zenvatra.daycarechannelparent.AppRater.launchCount", 13)
            .putLong("com.zenvatra.daycarechannelparent.AppRater.lastLaunchDate", System.currentTimeMillis() - 8 * 86_400_000L).commit()
        // AppRater's launch count and last launch date are written before open, so this start
        // reads them.
        open(firstStart = true)
        await { dialogText() == "Would you like a short tour of the app?" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogPositiveButton)!!.performClick()
        // Searches the whole window's view tree for a TextView reading ✕, the control the test
        // taps to close the tour.
        val close = { (activity.window.decorView as ViewGroup).let { all(it) }.firstOrNull { (it as? TextView)?.text == "✕" } }
        await { close() != null }
        close()!!.performClick()
        await { dialogText() == "Do you enjoy the app? Please take a moment to rate it." }
        // Once the tour is closed, showDashboardWizard reports false.
        assertFalse(WizardManager.showDashboardWizard())

        controller.pause().stop().destroy()
        // A new screen is built in place of the destroyed one. On this second start, neither the
        // tour's close control nor its question may appear.
        controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        await { feeds().isNotEmpty() }
        assertTrue(close() == null && dialogText() != "Would you like a short tour of the app?")
    }

    /**
     * Lists the view and all its descendants depth first, each parent before its children.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
