/*
 * Runs the media screen end to end. Each test starts its own DaycareServer for the media files and
 * clears FileProvider's cache of roots, activates and syncs, then builds MediaActivity. Helpers
 * read what the shown RecyclerView holds (media titles, album titles or album item ids), scroll to
 * rows, find downloaded files under external storage and walk into the album "Autumn leaves". The
 * tests cover browsing and full screen, opening at a given media id, selecting and sharing,
 * downloads and video playback, and the filter screen round trip. The last two tests drive
 * MediaEventReducer directly on a three-item album to check selection and the child and date
 * filters.
 */
package com.zenvatra.daycarechannelparent.Media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Parcel
import android.view.View
import android.widget.GridView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterActivity
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Media.Adapters.AlbumAdapter
import com.zenvatra.daycarechannelparent.Media.Adapters.MediaAdapter
import com.zenvatra.daycarechannelparent.Media.Adapters.MediaAlbumAdapter
import com.zenvatra.daycarechannelparent.Media.Fragments.FullScreenFragment
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEventReducer
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.getAlbumMediaItems
import com.zenvatra.daycarechannelparent.Models.AlbumDto
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.DaycareServer
import java.io.File

class MediaTest : AppTest() {
    /** Image and video links go to Constants.APIConstants.BASE_URL, the stand-in's default port. */
    private lateinit var files: DaycareServer

    @Before
    fun startFiles() {
        // A fresh file server per test; stopFiles stops it after each test.
        files = DaycareServer().apply { start() }
        // FileProvider keeps the roots it first read, but each test has a storage folder of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun stopFiles() = files.stop()

    private fun open(intent: Intent = Intent()): ActivityController<MediaActivity> {
        // Every screen test starts from an activated, synced device, and sync must report success.
        activate()
        assertTrue(sync())
        val media = Robolectric.buildActivity(MediaActivity::class.java, intent.setClass(DaycareApplication.context, MediaActivity::class.java)).setup()
        // The screen counts as open once its list shows at least one entry.
        await { titles(media.get()).isNotEmpty() }
        return media
    }

    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recyclerView)!!

    /** What the shown list holds: media titles, album titles or an album's item ids. */
    private fun titles(activity: Activity): List<Any> = when (val a = activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter) {
        is MediaAdapter -> a.media.map { it.title }
        is AlbumAdapter -> a.albums.map { it.title }
        is MediaAlbumAdapter -> a.media.map { it.albumMediaId }
        else -> emptyList()
    }

    /** A row of the shown list, scrolled to. */
    private fun row(activity: Activity, index: Int): View {
        // Scrolls first, because a row far down has no view holder until it is laid out.
        list(activity).scrollToPosition(index)
        await { list(activity).findViewHolderForAdapterPosition(index) != null }
        return list(activity).findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun file(dir: String, name: String) = File(Environment.getExternalStorageDirectory(), "DayCareChannelParent/$dir/$name")

    /**
     * Downloads count as finished when the progress view is gone and every media row in the
     * repository is marked downloaded.
     */
    private fun downloaded(activity: Activity) = activity.findViewById<View>(R.id.pbLoading)!!.visibility == View.GONE &&
        RoomManager.mediaRepository.getAll().blockingFirst().all { it.isDownloaded }

    /** Albums tab, then the album "Autumn leaves" (501–504). */
    private fun openAutumnAlbum(activity: Activity) {
        // Tab index 1 is the Albums tab, which is expected to list three albums with Autumn leaves
        // first.
        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        await { titles(activity) == listOf("Autumn leaves", "Music morning", "Garden day") }
        list(activity).getChildAt(0).performClick()
        // Waits for the four item ids and for all four rows to be attached, so the caller can
        // reach any of them by position.
        await { titles(activity) == listOf(501, 502, 503, 504) && list(activity).childCount == 4 }
    }

    @Test
    fun allMediaAlbumsAnAlbumAndAnItemFullScreen() {
        val activity = open().get()
        // The all media list holds seven items, the newest first, Leaf pile.
        assertEquals(7, titles(activity).size)
        assertEquals("Leaf pile", titles(activity)[0])
        openAutumnAlbum(activity)
        // Clicking an album item switches the list to that album's media, shown by title.
        list(activity).getChildAt(1).performClick()
        await { titles(activity) == listOf("Leaf pile", "Chestnut hunt", "IMG_503", "Wind in the trees") }
        row(activity, 1).performClick()
        await { activity.supportFragmentManager.findFragmentByTag(MediaActivity.TAG_FULL_SCREEN) is FullScreenFragment && activity.findViewById<View>(R.id.tvClose) != null }
        // Full screen hides the action bar.
        assertFalse(activity.supportActionBar!!.isShowing)
    }

    @Test
    fun openedWithAMediaIdShowsThatItemInItsAlbum() {
        // The extra "mediaId" makes the screen open the album holding item 505.
        val activity = open(Intent().putExtra("mediaId", 505)).get()
        await { titles(activity) == listOf("Drums", "Singing circle") }
        // full screen and back: a tap on the album's items still opens that album's item
        val fullScreen = { (activity.supportFragmentManager.findFragmentByTag(MediaActivity.TAG_FULL_SCREEN) as? FullScreenFragment)?.isResumed == true }
        row(activity, 0).performClick()
        await { fullScreen() }
        activity.findViewById<View>(R.id.tvClose)!!.performClick()
        await { titles(activity).isNotEmpty() }
        assertEquals(listOf("Drums", "Singing circle"), titles(activity))
        row(activity, 0).performClick()
        await { fullScreen() }
        // After the round trip the selected media is still item 505.
        assertEquals(505, activity.savedState!!.selectedMedia.albumMediaId)
    }

    @Test
    fun selectedItemsAreSharedInOneIntentAndNoneIsRefused() {
        val activity = open().get()
        // Sharing uses the downloaded files, so the test waits until all are on disk.
        await { downloaded(activity) }
        openAutumnAlbum(activity)
        val share = activity.findViewById<View>(R.id.llShare)!!
        assertEquals(View.GONE, share.visibility)
        share.performClick()
        // Gives the click time to act; with nothing selected, no share intent may start.
        await(1) { true }
        assertNull(shadowOf(activity).nextStartedActivity)

        // A long click starts selection with the first item, and a plain click then adds the
        // second; only then is share shown.
        list(activity).getChildAt(0).performLongClick()
        list(activity).getChildAt(1).performClick()
        await { share.visibility == View.VISIBLE }
        share.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.action)
        // One ACTION_SEND_MULTIPLE intent carries both files, named from the media titles.
        assertEquals(listOf("Leaf pile.png", "Chestnut hunt.png"), sent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { File(it.path!!).name })
    }

    @Test
    fun anAlbumNotYetDownloadedIsSharedOnceItsFilesHaveCome() {
        val activity = open().get()
        await { downloaded(activity) }
        // Marks every media row as not downloaded, so sharing the album has to wait for its files.
        write { RoomManager.mediaRepository.getAllList().forEach { RoomManager.mediaRepository.update(it.apply { isDownloaded = false }) } }
        activity.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
        // Waits until the screen's own state sees the first album's items as not downloaded.
        await { titles(activity).size == 3 && activity.savedState!!.allAlbums[0].mediaItems.none { it.isDownloaded } }
        list(activity).getChildAt(0).findViewById<View>(R.id.flMore)!!.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llShare)!!.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val sent = shadowOf(activity).nextStartedActivity.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // All four of the album's files are sent, once they have come, in the album's order.
        assertEquals(listOf("Leaf pile", "Chestnut hunt", "IMG_503", "Wind in the trees"), sent.map { File(it.path!!).nameWithoutExtension })
    }

    @Test
    fun downloadsIntoTheAppsFilesAndPlaysAVideo() {
        val activity = open().get()
        await { downloaded(activity) }
        // Images are saved under Images and videos under Videos, with the title as the file name.
        assertTrue(file("Images", "Leaf pile.png").length() > 0)
        assertTrue(file("Videos", "Wind in the trees.mp4").length() > 0)

        // The deleted file must come back through the row's menu and its download entry.
        file("Images", "Drums.png").delete()
        row(activity, titles(activity).indexOf("Drums")).findViewById<View>(R.id.flMore)!!.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llDownload)!!.performClick()
        await { file("Images", "Drums.png").exists() }

        row(activity, titles(activity).indexOf("Singing circle")).performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        // A video row opens ACTION_VIEW on the local file, not on a link.
        assertEquals(file("Videos", "Singing circle.mp4").absolutePath, play.data!!.path)
    }

    @Test
    fun theFilterScreenNarrowsTheAlbum() {
        val media = open()
        val activity = media.get()
        openAutumnAlbum(activity)
        activity.findViewById<View>(R.id.buttonFilterAlbum)!!.performClick()
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        // The same round trip as in FilterTest: pause, parcel the intent, build the filter,
        // deliver the result, resume.
        media.pause()
        val parcel = Parcel.obtain().apply { started.intent.writeToParcel(this, 0); setDataPosition(0) }
        val intent = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(MediaTest::class.java.classLoader) }
        val filter = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        await { filter.findViewById<GridView>(R.id.gridView)?.adapter?.count == 2 }
        val grid = filter.findViewById<GridView>(R.id.gridView)!!
        // The grid item with id 202 is clicked, found by id, not by position.
        grid.performItemClick(null, (0 until 2).first { grid.adapter.getItemId(it) == 202L }, 202L)
        filter.findViewById<View>(R.id.applyFilterButton)!!.performClick()
        await { filter.isFinishing }
        shadowOf(activity).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        media.resume()
        // After the filter is applied, item 503 drops out of the album.
        await { titles(activity) == listOf(501, 502, 504) }
    }

    private fun album(): MediaState {
        // Item 1 belongs to child 201, item 2 to child 202, and item 3 to both.
        val items = listOf(MediaDto(albumMediaId = 1, childIds = listOf(201)), MediaDto(albumMediaId = 2, childIds = listOf(202)),
            MediaDto(albumMediaId = 3, childIds = listOf(201, 202)))
        return MediaState(selectedAlbum = AlbumDto(mediaItems = items))
    }

    @Test
    fun selectionFollowsTheChildFilterAndDoneClearsIt() {
        var state = album()
        // With child 201 in the filter, the shown items are 1 and 3, at indexes 0 and 2.
        state.childrenFilterData = ChildFilterData(0, "", mutableListOf(201))
        // Selecting one item turns selection mode on. Not all shown items are chosen yet, so
        // select all is not marked.
        state = MediaEventReducer.reduce(state, MediaEvent.SelectedMediaItem(0))
        assertTrue(state.enableImageSelection)
        assertFalse(state.isSelectAllMediaClicked)
        // Adding index 2 chooses every shown item, so select all becomes marked.
        state = MediaEventReducer.reduce(state, MediaEvent.ClickedAlbumMediaItem(2))
        assertTrue(state.isSelectAllMediaClicked)
        // select all acts on the shown items only: all shown are chosen, so it clears them
        state = MediaEventReducer.reduce(state, MediaEvent.ClickedSelectAllMedia)
        assertEquals(listOf(false, false, false), state.selectedAlbum.mediaItems.map { it.selected })
        // Select all marks only the shown items; item 2, at index 1, belongs to child 202 alone
        // and stays unselected.
        state = MediaEventReducer.reduce(state, MediaEvent.ClickedSelectAllMedia)
        assertEquals(listOf(true, false, true), state.selectedAlbum.mediaItems.map { it.selected })
        // Done leaves selection mode and clears every item's selection.
        state = MediaEventReducer.reduce(state, MediaEvent.ClickedDoneSelecting)
        assertFalse(state.enableImageSelection)
        assertEquals(listOf(false, false, false), state.selectedAlbum.mediaItems.map { it.selected })
    }

    @Test
    fun theFilterNarrowsByChildAndDate() {
        var state = album()
        // Item 3 is dated 40 days back.
        state.selectedAlbum.mediaItems[2].mediaDate = DateUtilities.dateByAddingDays(-40, DateUtilities.today())
        // With no filter set, all three items are shown.
        assertEquals(listOf(1, 2, 3), state.getAlbumMediaItems.map { it.albumMediaId })
        val child = ChildFilterData(0, "", mutableListOf(202)).apply { isFiltering = true }
        val date = DateFilterData(0, "", DateFilterData.DateType.LAST_MONTH, true, false, false)
        state = MediaEventReducer.reduce(state, MediaEvent.GotFilterData(listOf(child, date)))
        assertTrue(state.isFilterActivated)
        // Item 1 is left out by its child and item 3 by its date.
        assertEquals(listOf(2), state.getAlbumMediaItems.map { it.albumMediaId })
        // The query is computed on each read. With the child list empty, the child filter no
        // longer narrows, while the date filter still removes item 3.
        state.childrenFilterData.childrenIds.clear()
        assertEquals(listOf(1, 2), state.getAlbumMediaItems.map { it.albumMediaId })
    }
}
