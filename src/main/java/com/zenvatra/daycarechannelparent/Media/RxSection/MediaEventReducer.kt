/*
 * Turns each MediaEvent into the next MediaState for the media screens: reduce copies the incoming
 * state, changes the copy for the event, and returns it. Loading runs as a chain. PopulatedData
 * fills children, albums and media, restores the saved filters, then marks at most one job as
 * Loading per event, media details first and the download-all job after.
 * MediaDetailsResultReceived and DownloadSequentialResultReceived record results and move the
 * chain on. Click events set selection, dialog flags, share flags or a route, and the matching
 * Opened*, Navigated or Cancel events clear them again. The helpers reset and selectIndex hold the
 * selection logic that several events share.
 */
package com.zenvatra.daycarechannelparent.Media.RxSection

import android.util.Log

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.ChildFilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterManager
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent.*
import com.zenvatra.daycarechannelparent.Models.AlbumDto
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.fastLog
import com.zenvatra.daycarechannelparent.Utils.PhoneUtils
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.zenvatra.daycarechannelparent.Utils.getString
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.filter.components.filterData.DateFilterData

import org.notests.rxfeedback.Optional

object MediaEventReducer {

    /**
     * Turns off album-items mode, selection mode and select-all, and puts fresh default objects in
     * selectedAlbum, selectedMedia and selectedChild. TabChanged calls it on a real tab switch and
     * ClickedAlbumItem calls it before opening an album.
     */
    private fun reset(state: MediaState) {
        state.isAlbumItems = false
        state.enableImageSelection = false
        state.isSelectAllMediaClicked = false

        state.selectedAlbum = AlbumDto().copy()
        state.selectedMedia = MediaDto().copy()
        state.selectedChild = ChildDto().copy()
    }

    /**
     * Toggles the item at index in the full mediaItems list of the selected album, then sets
     * isSelectAllMediaClicked to whether every item visible under the child filter is selected.
     * Example: filter ids [3], items A(child 3), B(child 5), C(child 3), C already selected.
     * Toggling A gives a visible list [A, C] that is all selected, so the flag is true and B is
     * ignored. An index outside the list throws.
     */
    private fun selectIndex(index: Int, state: MediaState) {
        val childFiltering = state.childrenFilterData.childrenIds

        state.selectedMedia = state.selectedAlbum.mediaItems[index]
        // An empty child filter means every item in the album counts as visible.
        val mediaList = if (childFiltering.size > 0)
            state.selectedAlbum.mediaItems.filter { mediaItem -> childFiltering.any { mediaItem.childIds.contains(it) } }
        else state.selectedAlbum.mediaItems

        // The toggle comes after mediaList is built, but the list holds the same item objects, so
        // the new flag is counted below.
        state.selectedMedia.selected = !state.selectedMedia.selected

        val checkAllMedia = mediaList.filter { it.selected }

        state.isSelectAllMediaClicked = checkAllMedia.size == mediaList.size
    }

    /**
     * Every branch writes only to newState, which is what gets returned. Events that match nothing
     * here leave the copy unchanged.
     */
    fun reduce(state: MediaState, event: MediaEvent): MediaState {
        // Logs every incoming event at the wtf level under the tag "MediaEvent".
        Log.wtf("MediaEvent", event.toString())
        val newState = state.copy()
        when (event) {
            is PopulatedData -> {
                newState.fastLog("PopulatedData")
                newState.mediaData = event.mediaData
                newState.children = newState.mediaData.children
                newState.allAlbums = newState.mediaData.albums
                newState.allMedia = newState.mediaData.media

                val prefs = PreferenceHelper.defaultPrefs(DaycareApplication.context)
                // An empty string read from preferences means no filter was saved.
                val media_filter_date = prefs.getString("media_filter_date", "") ?: ""
                val media_filter_children =
                    prefs.getString("media_filter_children", "") ?: ""

                // With no saved children filter, the filter starts from the children flagged
                // selected. Otherwise the saved comma-separated ids are parsed into the existing
                // filter object, e.g. "4,9" becomes [4, 9]. A non-numeric part makes toInt throw.
                if (media_filter_children.isEmpty()) newState.childrenFilterData =
                    ChildFilterData(
                        0, getString(R.string.kids_filter_section_title),
                        newState.children.filter { it.selected }
                            .map { it.id }.toMutableList()
                    )
                else newState.childrenFilterData.childrenIds = media_filter_children.split(",")
                    .map { it.toInt() }.toMutableList()

                // With no saved date the filter is All. Otherwise the saved string is matched
                // against each DateType value, and a value that matches none leaves the current
                // date unchanged.
                if (media_filter_date.isEmpty()) newState.dateFilterData =
                    DateFilterData(
                        0, getString(R.string.date_all),
                        DateFilterData.DateType.ALL, true, false, false
                    )
                else {
                    when (media_filter_date) {
                        DateFilterData.DateType.ALL.value -> newState.dateFilterData.date =
                            DateFilterData.DateType.ALL
                        DateFilterData.DateType.TODAY.value -> newState.dateFilterData.date =
                            DateFilterData.DateType.TODAY
                        DateFilterData.DateType.LAST_WEEK.value -> newState.dateFilterData.date =
                            DateFilterData.DateType.LAST_WEEK
                        DateFilterData.DateType.LAST_MONTH.value ->
                            newState.dateFilterData.date =
                                DateFilterData.DateType.LAST_MONTH
                        DateFilterData.DateType.LAST_YEAR.value ->
                            newState.dateFilterData.date =
                                DateFilterData.DateType.LAST_YEAR
                    }
                }

                // The FilterManager is rebuilt from the current filter objects on every
                // PopulatedData.
                newState.filterManager =
                    FilterManager(childrenFilterData = newState.childrenFilterData, dateFilterData = newState.dateFilterData)

                newState.dataResult = LoadState.Loaded(newState.mediaData)

                // Start the automatic loading chain once the media data is loaded
                if (PhoneUtils.isConnectionAvailable()) {
                    // The chain only starts when a connection is available and both albums and
                    // media are non-empty.
                    if (!(newState.allAlbums.isNullOrEmpty() || newState.allMedia.isNullOrEmpty())) {
                        // start media details
                        if (newState.mediaDetailsResult is LoadState.Idle) {
                            newState.fastLog("initiate load media details")
                            newState.mediaDetailsResult = LoadState.Loading()
                            return@reduce newState
                        } else {
                            newState.fastLog("Loaded media details")
                        }
                        // media details already requested
                        if (newState.downloadAllState is LoadState.Idle) {
                            // start download media item
                            newState.fastLog("initiate downloadAllState")
                            newState.downloadAllState = LoadState.Loading()
                            return@reduce newState
                        } else {
                            newState.fastLog("Loaded downloadAllState")
                        }
                    }
                }
            }

            is MediaDetailsResultReceived -> {
                newState.fastLog("MediaDetailsResultReceived")

                when (event.result) {
                    is Result.Success -> {
                        // Success carries the media id. That id is stored and also used to find
                        // the media and its album below.
                        newState.mediaId = event.result.data

                        newState.mediaDetailsResult = LoadState.Loaded(newState.mediaId)
                        newState.isAlbumItems = true
                        newState.selectedTab = MediaState.Tab.Album

                        // first throws if no media has this albumMediaId, or if no album has the
                        // media's albumId.
                        newState.selectedMedia = newState.allMedia.first { it.albumMediaId == newState.mediaId }
                        newState.selectedAlbum = newState.allAlbums.first { it.albumId == newState.selectedMedia.albumId }

                        newState.fastLog("*** openVideoState: ${newState.openVideoState}")
                        newState.fastLog("*** downloadAndOpenVideo: ${newState.downloadAndOpenVideo}")
                        // A video is opened automatically only when no open is already loading or
                        // done. OpenedMediaIntent clears this later.
                        if (newState.selectedMedia.mediaType == "Video" && newState.openVideoState is LoadState.Idle) {
                            newState.openVideoState = LoadState.Loading()
                            newState.downloadAndOpenVideo = true
                        }

                        // The download-all job is started after details come back, on success and
                        // on failure alike, unless it is already running or finished.
                        if (newState.downloadAllState is LoadState.Idle) {
                            // start download media item
                            newState.fastLog("initiate downloadAllState")
                            newState.downloadAllState = LoadState.Loading()
                        } else {
                            newState.fastLog("Loaded downloadAllState")
                        }

                        newState.route = Optional.Some(MediaState.Route.AlbumItemsPage)
                    }
                    is Result.Failure -> {
                        if (newState.downloadAllState is LoadState.Idle) {
                            // start download media item
                            newState.fastLog("initiate downloadAllState")
                            newState.downloadAllState = LoadState.Loading()
                        } else {
                            newState.fastLog("Loaded downloadAllState")
                        }
                        // On failure the details result becomes an Error with a plain Error, and
                        // no route is set.
                        newState.mediaDetailsResult = LoadState.Error(Error())

                    }
                }
            }

            is DownloadSequentialResultReceived -> {
                newState.fastLog("DownloadSequentialResultReceived")

                when (event.downloadAllResultReceived) {
                    is Result.Success -> {
                        // A success marks the item at downloadIndex as downloaded and moves to the
                        // next one. A failure leaves downloadIndex where it was.
                        newState.allMedia[newState.downloadIndex].isDownloaded = true
                        newState.downloadIndex++
                    }
                    is Result.Failure -> {
                    }
                }

                // The job ends when the index reaches the list size. It is Loaded(true) only if
                // every item is flagged downloaded, otherwise Error. Example: 3 items that all
                // succeed bring the index to 3, so the state is Loaded(true).
                if (newState.downloadIndex == newState.allMedia.size) {
                    newState.downloadAllState = LoadState.Loaded(true)
                    val downloadedList = newState.allMedia.filter { it.isDownloaded }
                    newState.downloadAllState = if (downloadedList.size == newState.allMedia.size) LoadState.Loaded(true) else LoadState.Error(
                        Error()
                    )
                }
            }

            is ClickedOpenMediaItem -> {
                // set selected item from event position, in the list the page shows
                newState.selectedMedia = if (newState.isAlbumItems) newState.selectedAlbum.mediaItems[event.position] else newState.allMedia[event.position]
                // The album is looked up from the chosen media's albumId, and first throws if none
                // matches.
                newState.selectedAlbum = newState.allAlbums.first { it.albumId == newState.selectedMedia.albumId }

                // Choosing a video starts the open flow. OpenedMediaIntent resets both flags once
                // the intent is shown.
                if (newState.selectedMedia.mediaType == "Video")
                {
                    newState.openVideoState = LoadState.Loading()
                    newState.downloadAndOpenVideo = true
                }

            }
            OpenedMediaIntent -> {
                newState.downloadAndOpenVideo = false
                newState.openVideoState = LoadState.Loaded(Unit)
            }
            ClickedBack -> {
                // Ignore back if video is in loading state.
                if (newState.openVideoState !is LoadState.Loading<Unit>)
                    // With no video loading, the back route is set for the view to act on.
                    newState.route = Optional.Some(MediaState.Route.Back)
            }

            is TabChanged -> {
                // The tab the state selected itself (opening with mediaId) comes back here too:
                // only a change of tab resets.
                if ((event.tab.position == 0) != (newState.selectedTab == MediaState.Tab.AllMedia)) reset(newState)
                // Tab position 0 means AllMedia, and any other position means Album.
                newState.selectedTab =
                    if (event.tab.position == 0) MediaState.Tab.AllMedia else MediaState.Tab.Album
            }

            is SelectedMediaItem -> {
                // Turns selection mode on before toggling, so that later ClickedAlbumMediaItem
                // events toggle items instead of opening them.
                newState.enableImageSelection = true
                selectIndex(event.position, newState)
            }

            is ClickedAlbumMediaItem -> {
                // In selection mode a click toggles the item. Otherwise it opens the album-items
                // page on that item.
                if (newState.enableImageSelection) {
                    selectIndex(event.position, newState)

                } else {
                    newState.isAlbumItems = true

                    newState.selectedMedia = newState.selectedAlbum.mediaItems[event.position]

                    newState.route = Optional.Some(MediaState.Route.AlbumItemsPage)
                }
            }

            is ClickedAlbumItem -> {
                // Clears selection mode and every item flag of the chosen album, so a new album
                // always opens with nothing selected.
                reset(newState)
                newState.selectedAlbum = newState.allAlbums[event.position]
                newState.selectedAlbum.mediaItems.forEach { it.selected = false }

                newState.route = Optional.Some(MediaState.Route.AlbumPage)
            }

            is ClickedSelectAllMedia -> {
                // The flag is flipped on its own, apart from the item counting below.
                newState.isSelectAllMediaClicked = !newState.isSelectAllMediaClicked
                val childFiltering = newState.childrenFilterData.childrenIds
                val album = newState.selectedAlbum

                // With a child filter only visible items change. If all of them are selected they
                // are all cleared, otherwise all are selected. Example: filter [3] with A and C
                // selected clears both and leaves B as it was.
                if (childFiltering.size > 0) {
                    val childSelectedMedia = album.mediaItems.filter { mediaItem ->
                        mediaItem.selected && childFiltering.any { mediaItem.childIds.contains(it) }
                    }.size
                    val mediaList = album.mediaItems.filter { mediaItem -> childFiltering.any { mediaItem.childIds.contains(it) } }
                    if (childSelectedMedia == mediaList.size) {
                        album.mediaItems.filter { mediaItem -> childFiltering.any { mediaItem.childIds.contains(it) } }
                            .forEach { item ->
                                item.selected = false
                            }
                    } else {
                        album.mediaItems.filter { mediaItem -> childFiltering.any { mediaItem.childIds.contains(it) } }
                            .forEach { item ->
                                item.selected = true
                            }
                    }
                } else {
                    // Without a filter the same rule covers the whole album: all selected clears
                    // all, anything less selects all.
                    if (album.mediaItems.filter { item -> item.selected }.size == album.mediaItems.size) album.mediaItems.forEach { item ->
                        item.selected = false
                    }
                    else album.mediaItems.forEach { item ->
                        item.selected = true
                    }
                }
            }

            is ClickedMoreMediaItem -> {
                // In album-items mode the position indexes the selected album's items. Otherwise
                // it indexes allMedia, and the album is then looked up to match the media.
                if (newState.isAlbumItems) newState.selectedMedia =
                    newState.selectedAlbum.mediaItems[event.position]
                else {
                    newState.selectedMedia = newState.allMedia[event.position]
                    newState.selectedAlbum =
                        newState.allAlbums.first { newState.selectedMedia.albumId == it.albumId }
                }
                newState.showMediaDialog = true
            }

            ClickedCancelMediaDialog -> newState.showMediaDialog = false

            is ClickedDownloadMediaDialog -> {
                // Marks a download of the selected media as Loading. The result arrives as
                // DownloadSpecificResultReceived.
                newState.downloadState = LoadState.Loading()
            }

            is ClickedShareMediaDialog -> {
                newState.showMediaDialog = false
                newState.startMediaShareIntent = true
            }

            is DownloadSpecificResultReceived -> {
                // The media dialog closes whether the download succeeded or failed. The failure's
                // error is cast to Throwable for the Error state.
                newState.showMediaDialog = false
                when (event.downloadResultReceived) {
                    is Result.Success ->
                        newState.downloadState =
                            LoadState.Loaded(event.downloadResultReceived.data)
                    is Result.Failure ->
                        newState.downloadState =
                            LoadState.Error(event.downloadResultReceived.error as Throwable)
                }
            }

            is ClickedMoreAlbumItem -> {
                // The position indexes allAlbums. The chosen album becomes the target of the album
                // dialog and its share action.
                newState.selectedAlbum = newState.allAlbums[event.position]

                newState.showAlbumDialog = true
            }

            is ClickedShareAlbumDialog -> {
                newState.showAlbumDialog = false
                newState.startAlbumShareIntent = true
            }

            ClickedCancelAlbumDialog -> newState.showAlbumDialog = false

            // Closing a media item sets the route back to the album page.
            ClickedCloseMedia -> newState.route = Optional.Some(MediaState.Route.ReturnAlbumPage)

            /**
             * Media share intents
             */
            ClickedMediaShareEvent -> newState.startPagerMediaShareIntent = true

            /**
             * Album share intents
             */
            ClickedAlbumShareEvent -> newState.startAlbumShareIntent = true

            /**
             * Multi share intents
             */
            ClickedMultiShareEvent -> newState.startMultiShareIntent = true

            /**
             * Reset intents
             */
            OpenedMediaShareIntent -> {
                // Opening a media share clears both flags, the one set from the dialog and the one
                // set from the pager.
                newState.startMediaShareIntent = false
                newState.startPagerMediaShareIntent = false
            }
            OpenedAlbumShareIntent -> newState.startAlbumShareIntent = false
            OpenedMultiShareIntent -> newState.startMultiShareIntent = false

            /**
             * Navigate interactions
             */
            is Navigated -> {
                newState.currentFragmentTag = event.fragmentTag
                // The route goes back to None once navigation is reported, so the next navigation
                // needs a new Some route.
                newState.route = Optional.None()
            }

            ClickedDoneSelecting -> {
                // This does nothing unless selection mode is on. When on, it leaves the mode and
                // clears select-all and every item flag in the selected album.
                if (newState.enableImageSelection) {
                    newState.enableImageSelection = false
                    newState.isSelectAllMediaClicked = false
                    newState.selectedAlbum.mediaItems.forEach { it.selected = false }
                }
            }

            ClickedFilter -> {
                // Takes the current filters from the FilterManager and marks the filter screen as
                // loading.
                newState.filterData = newState.filterManager.filters
                newState.filterStateResult = LoadState.Loading()
            }
            is FilledFilter -> {
                newState.filterManager = event.filterManager
                newState.filtersResult =
                    LoadState.Loaded(newState.filterManager)
            }

            is GotFilterData -> {
                // If the list holds several filters of one kind, the last one wins.
                newState.fromFilterPage = true
                event.filterData.forEach { filter ->
                    if (filter is ChildFilterData) newState.childrenFilterData = filter
                    if (filter is DateFilterData) newState.dateFilterData = filter

                }
                // isFilterActivated becomes true if any filter is filtering, and the loop stops at
                // the first one. An empty list leaves the flag unchanged.
                for (filter in event.filterData) {
                    newState.isFilterActivated = filter.isFiltering
                    if (newState.isFilterActivated) break
                }
            }

            is ClickedOpenFullScreen -> newState.route = Optional.Some(MediaState.Route.FullScreenImage)

            ClickedCloseFullScreen -> {
                // Leaving full screen keeps the mode of the list it was opened from, the album's
                // items or all media.
                newState.route = Optional.Some(MediaState.Route.ReturnToAlbumItemsPage)
            }
        }

        // Returns the changed copy, which the caller takes as the new state.
        return newState
    }
}
