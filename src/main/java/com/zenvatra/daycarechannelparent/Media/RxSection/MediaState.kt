/*
 * Holds one immutable-shaped snapshot of the media screen as a data class of mutable fields.
 * Separate LoadState values track the main data load, media details, video opening, single and
 * bulk downloads, and the filter load. Plain fields carry the current selection, tab, share and
 * dialog flags, filter settings and an optional navigation route. The default filter objects are
 * derived from other constructor parameters, so the order of the parameters matters.
 */
package com.zenvatra.daycarechannelparent.Media.RxSection

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.Models.AlbumDto
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData
import org.notests.rxfeedback.Optional

/**
 * Default arguments are evaluated left to right, so childrenFilterData reads the children
 * argument: with the default empty list, its selected-id list starts empty. filterManager then
 * wraps whichever childrenFilterData and dateFilterData were passed. Both the children and date
 * defaults call getString, so string resources must be reachable at construction. copy() passes
 * current values and does not recompute these defaults, so copy(children = x) leaves
 * childrenFilterData unchanged.
 */
data class MediaState(
    var dataResult: LoadState<MediaData> = LoadState.Loading(),
    var mediaDetailsResult: LoadState<Int> = LoadState.Idle(),
    var openVideoState: LoadState<Unit> = LoadState.Idle(),
    var downloadState: LoadState<String> = LoadState.Idle(),
    var downloadAllState: LoadState<Boolean> = LoadState.Idle(),
    var filtersResult: LoadState<FilterManager> = LoadState.Loading(),
    var filterStateResult: LoadState<List<FilterData>> = LoadState.Idle(),
    var selectedMedia: MediaDto = MediaDto(),
    var selectedAlbum: AlbumDto = AlbumDto(),
    var selectedChild: ChildDto = ChildDto(),
    var isAlbumItems: Boolean = false,
    var mediaId: Int = -1,
    var selectedTab: Tab = Tab.AllMedia,
    var downloadIndex: Int = 0,
    var mediaData: MediaData = MediaData(),
    var children: List<ChildDto> = emptyList(),
    var allAlbums: List<AlbumDto> = emptyList(),
    var allMedia: List<MediaDto> = emptyList(),
    var isFilterActivated: Boolean = false,
    var enableImageSelection: Boolean = false,
    var hideDrawerIcon: Boolean = true,
    var isSelectAllMediaClicked: Boolean = false,
    var fromFilterPage: Boolean = false,
    var showMediaDialog: Boolean = false,
    var showAlbumDialog: Boolean = false,
    var startPagerMediaShareIntent: Boolean = false,
    var startMediaShareIntent: Boolean = false,
    var startMultiShareIntent: Boolean = false,
    var startAlbumShareIntent: Boolean = false,
    var downloadAndOpenVideo: Boolean = false,
    var filterData: List<FilterData> = ArrayList(),
    var childrenFilterData: ChildFilterData = ChildFilterData(0, getString(R.string.kids_filter_section_title), children.filter { it.selected }.map { it.id }.toMutableList()),
    var dateFilterData: DateFilterData = DateFilterData(0, getString(R.string.date_all), DateFilterData.DateType.ALL, true, false, false),
    var filterManager: FilterManager = FilterManager(childrenFilterData, dateFilterData),
    var route: Optional<Route> = Optional.None<Route>(),
    var currentFragmentTag: String = "tag_main_media"
) {
    // Groups the loaded children, albums and media, each empty by default.
    data class MediaData(var children: List<ChildDto> = emptyList(),
                         var albums: List<AlbumDto> = emptyList(),
                         var media: List<MediaDto> = emptyList())
    // Pairs a scroll flag with a list position.
    data class ScrollData(var isScroll: Boolean, var position: Int)
    // State starts on AllMedia.
    enum class Tab {
        AllMedia, Album
    }
    // Destinations for route; the route field defaults to Optional.None, meaning no navigation is
    // pending.
    enum class Route {
        Back, MainPage, AlbumPage, ReturnAlbumPage, AlbumItemsPage, FullScreenImage, ReturnToAlbumItemsPage
    }
}
