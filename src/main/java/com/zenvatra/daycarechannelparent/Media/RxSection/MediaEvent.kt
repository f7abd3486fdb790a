/*
 * Defines the closed set of events for a media screen: user clicks on tabs, media and album items,
 * dialogs, sharing, filtering, selection and full-screen view, plus async results for downloads,
 * media details and filter data. Events tied to a list entry carry only an Int position, leaving
 * the receiver to look up the item itself. Because the class is sealed, a `when` over MediaEvent
 * can be exhaustive.
 */
package com.zenvatra.daycarechannelparent.Media.RxSection

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.Models.AlbumDto
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.Utils.Result
import com.google.android.material.tabs.TabLayout

sealed class MediaEvent {
    data class TabChanged(val tab: TabLayout.Tab) : MediaEvent()

    data class ClickedAlbumMediaItem(val position: Int) : MediaEvent()
    data class ClickedOpenMediaItem(val position: Int) : MediaEvent()
    data class ClickedMoreMediaItem(val position: Int) : MediaEvent()
    data class ClickedDownloadMediaDialog(val mediaDto: MediaDto) : MediaEvent()
    data class ClickedShareMediaDialog(val mediaDto: MediaDto) : MediaEvent()
    /**
     * Events declared as object carry no data, so each is a single shared instance and always
     * compares equal to itself.
     */
    object ClickedCancelMediaDialog : MediaEvent()

    data class ClickedMoreAlbumItem(val position: Int) : MediaEvent()
    data class ClickedShareAlbumDialog(val albumDto: AlbumDto) : MediaEvent()
    object ClickedCancelAlbumDialog : MediaEvent()

    object ClickedBack : MediaEvent()
    data class ClickedAlbumItem(val position: Int) : MediaEvent()
    data class SelectedMediaItem(val position: Int) : MediaEvent()
    object ClickedSelectAllMedia : MediaEvent()
    data class ClickedOpenFullScreen(val position: Int) : MediaEvent()
    object ClickedCloseFullScreen : MediaEvent()
    object ClickedMediaShareEvent : MediaEvent()
    object OpenedMediaShareIntent : MediaEvent()
    object ClickedAlbumShareEvent : MediaEvent()
    object OpenedAlbumShareIntent : MediaEvent()
    object OpenedMediaIntent : MediaEvent()
    object ClickedMultiShareEvent : MediaEvent()
    object OpenedMultiShareIntent : MediaEvent()
    object ClickedCloseMedia : MediaEvent()

    /**
     * The single download reports a String on success and the sequential download a Boolean, each
     * with a Throwable on failure.
     */
    data class DownloadSpecificResultReceived(val downloadResultReceived: Result<String, Throwable>) : MediaEvent()
    data class DownloadSequentialResultReceived(val downloadAllResultReceived: Result<Boolean, Throwable>) : MediaEvent()

    object ClickedFilter : MediaEvent()
    data class FilledFilter(val filterManager: FilterManager) : MediaEvent()
    data class GotFilterData(val filterData: List<FilterData>) : MediaEvent()
    object ClickedDoneSelecting : MediaEvent()


    /**
     * Wraps an Int on success or a Throwable on failure.
     */
    data class MediaDetailsResultReceived(val result: Result<Int, Throwable>) : MediaEvent()



    /**
     * Overriding toString keeps logs short: with three media items this prints "PopulatedData
     * media size: 3" instead of dumping every item.
     */
    data class PopulatedData(val mediaData: MediaState.MediaData) : MediaEvent() {
        override fun toString(): String {
            return "PopulatedData media size: ${mediaData.media.size}"
        }
    }
    /**
     * Carries only the tag of the fragment that was navigated to.
     */
    data class Navigated(val fragmentTag: String) : MediaEvent()
}
