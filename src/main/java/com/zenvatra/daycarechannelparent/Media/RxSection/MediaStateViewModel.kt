/*
 * Derives display values for the media screen from a MediaState, each as a read-only extension
 * property that is recomputed on every access. Visibility properties return View.GONE or
 * View.VISIBLE ints, and several build on each other. shareBtnVisibility and
 * selectedMediaCountText use selectedMediaCount, and albumsEmptyState maps every album through
 * albumsViewModels. noDataPlaceHolderVisibility runs the full date and child filter in
 * getAlbumMediaItems. Nothing is cached, so each read repeats the mapping and filtering.
 */
package com.zenvatra.daycarechannelparent.Media.RxSection

import android.view.View
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.getString

val MediaState.hideActionBar: Boolean
    get() = currentFragmentTag == "tag_media" || currentFragmentTag == "tag_media"

val MediaState.setBackButtonVisible: Boolean
    get() = true

val MediaState.isTopIconsVisible: Int
    get() {
        return View.GONE
    }

val MediaState.selectedMediaCount: Int
    get() {
        // Counts only items in the selected album whose selected flag is set; items in allMedia
        // are never counted.
        return selectedAlbum.mediaItems.filter { it.selected }.size
    }

val MediaState.shareBtnVisibility: Int
    get() {
        return if(selectedMediaCount == 0) View.GONE else View.VISIBLE
    }

val MediaState.setFragmentTitle: String
    get() {
        // Inside an album the album title is shown; on any other tag the raw tag string itself
        // becomes the title.
        return if (currentFragmentTag == "tag_album") {
            selectedAlbum.title
        } else
            currentFragmentTag
    }

val MediaState.albumsEmptyState: Boolean
    get() {
        return albumsViewModels.isEmpty()
    }

val MediaState.albumsViewModels: List<AlbumViewModel>
    get() {
        return allAlbums.map { it.toAlbumViewModel() }
    }

val MediaState.mediaViewModels: List<com.zenvatra.daycarechannelparent.Media.RxSection.MediaViewModel>
    get() {
        return if(isAlbumItems)
            selectedAlbum.mediaItems
                .map { it.toMediaViewModel() }
        else
            allMedia.map {
                it.toMediaViewModel()
            }
    }

val MediaState.getSelectAllFlag: Boolean
    get() {
        return isSelectAllMediaClicked
    }

val MediaState.noDataPlaceHolderText: String
    get() {
        return if(fromFilterPage) {
            getString(R.string.no_media_filter)
        } else
            getString(R.string.no_media_found)
    }

val MediaState.noDataPlaceHolderVisibility: Int
    get() {
        // Tests the filtered album list rather than mediaViewModels, so the placeholder shows when
        // the filters exclude every item, even if the album has media.
        return if(getAlbumMediaItems.isNotEmpty()) {
            View.GONE
        } else
            View.VISIBLE
    }

val MediaState.loaderVisibility: Int
    get() {
        // Visible while any of the three loads is Loading; all three must be in a non-Loading
        // state to hide it.
        return if (downloadState !is LoadState.Loading
                && downloadAllState !is LoadState.Loading
                && openVideoState !is LoadState.Loading)
            View.GONE
        else
            View.VISIBLE
    }

val MediaState.filterButtonVisibility: Int
    get() {
        // The filter and done buttons share the album-tag check and split on enableImageSelection,
        // so at most one of them is visible.
        return if(currentFragmentTag == "tag_album" && !enableImageSelection)
            View.VISIBLE
        else
            View.GONE
    }

val MediaState.doneButtonVisible: Int
    get() {
        return if(currentFragmentTag == "tag_album" && enableImageSelection)
            View.VISIBLE
        else
            View.GONE
    }

val MediaState.getAlbumMediaItems: List<MediaViewModel>
    get() {
        val childFilterDate = dateFilterData.date

        val childIdsFilterList = childrenFilterData.childrenIds

        val mediaModelList = mutableListOf<MediaDto>()

        // An empty childrenIds list means no child filter, so only the date check applies.
        // Otherwise an item passes when its childIds holds at least one chosen id, and null
        // childIds never match.
        return if(childIdsFilterList.isNotEmpty()) {
            selectedAlbum.mediaItems.filter {
                DateUtilities.compareDatesByDateType(
                    it.mediaDate,
                    childFilterDate
                ) && childIdsFilterList.any { childId -> it.childIds?.contains(childId) == true }
            }
                .mapTo(mediaModelList) { it }
            mediaModelList.map { it.toMediaViewModel() }
        } else {
            selectedAlbum.mediaItems.filter { DateUtilities.compareDatesByDateType(it.mediaDate, childFilterDate) }
                .mapTo(mediaModelList) { it }
            mediaModelList.map { it.toMediaViewModel() }
        }
    }

val MediaState.filterActivated: Boolean
    get() {
        return isFilterActivated
    }

val MediaState.getSelectedTab: MediaState.Tab
    get() {
        return selectedTab
    }

val MediaState.getSelectedMedia : MediaViewModel
    get() {
        return selectedMedia.toMediaViewModel()
    }

val MediaState.getDrawerVisibility : Boolean
    get() {
        return hideDrawerIcon
    }

val MediaState.selectedMediaCountText : String
    get() {
        return this.selectedMediaCount.toString()
    }

val MediaState.getScrollData : MediaState.ScrollData
    get() {
        return if(isAlbumItems) {
            // indexOf gives -1 when selectedMedia is not among the album's items; outside album
            // mode the position is fixed at 0.
            MediaState.ScrollData(true,
                    selectedAlbum.mediaItems.indexOf(this.selectedMedia))
        } else {
            MediaState.ScrollData(false, 0)
        }
    }

val MediaState.setBottomSheetVisibility : Int
    get() {
        return View.GONE
    }
