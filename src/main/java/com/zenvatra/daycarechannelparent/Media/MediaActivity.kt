package com.zenvatra.daycarechannelparent.Media

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.zenvatra.daycarechannelparent.BaseActivity
import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.FilterActivity.FilterActivity
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Media.Fragments.AlbumFragment
import com.zenvatra.daycarechannelparent.Media.Fragments.FullScreenFragment
import com.zenvatra.daycarechannelparent.Media.Fragments.MainFragment
import com.zenvatra.daycarechannelparent.Media.Fragments.MediaListFragment
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEventReducer
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.hideActionBar
import com.zenvatra.daycarechannelparent.Media.RxSection.loaderVisibility
import com.zenvatra.daycarechannelparent.Media.RxSection.setBackButtonVisible
import com.zenvatra.daycarechannelparent.Models.MediaDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ConfigEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity
import com.zenvatra.daycarechannelparent.Utils.FiltrationUtilities
import com.zenvatra.daycarechannelparent.Utils.collectNotNull
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import org.dalrivan.rxfeedback.Bindings
import org.dalrivan.rxfeedback.ObservableSchedulerContext
import org.dalrivan.rxfeedback.bind
import org.dalrivan.rxfeedback.react
import timber.log.Timber

/**
 * Media screen driven by a feedback loop. UI changes, navigation and dialogs are all derived from
 * MediaState, and user actions come back as MediaEvents.
 */
class MediaActivity : BaseActivity<MediaState, MediaEvent>() {

    companion object {
        const val TAG_MAIN = "tag_main_media"
        const val TAG_MEDIA = "tag_media"
        const val TAG_MEDIA_LIST = "tag_media_list"
        const val TAG_ALBUM_LIST = "tag_album_list"
        const val TAG_ALBUM = "tag_album"
        /**
         * Has the same value as TAG_MEDIA, so wherever tags are compared, such as
         * setActionBarTitle, the two cannot be told apart.
         */
        const val TAG_FULL_SCREEN = "tag_media"
    }

    /**
     * Builds the state payload from database rows. Albums keep only their own media items, and
     * albums left empty are dropped afterwards.
     */
    private fun createMediaData(
        configEntity: ConfigEntity,
        children: List<ChildEntity>,
        albums: List<AlbumEntity>,
        media: List<MediaEntity>
    ): MediaState.MediaData {

        // The flag is cleared and saved on the first load. If the config source emits again after
        // the update, this check stops a second write.
        if (configEntity.isMediaNew) {
            configEntity.isMediaNew = false
            RoomManager.configRepository.update(configEntity)
        }

        val childDtoList = children.map { it.toChildDto() }
        val albumDtoList = albums.map { it.toAlbumDto() }
        val mediaDtoList = media.map { it.toMediaDto() }

        // Every child starts out selected, so nothing is filtered out by child on first display.
        childDtoList.onEach {
            it.isSelected = true
        }

        // Each album gets the media whose albumId matches its own. This scans the whole media list
        // once per album: 3 albums and 10 media items means 30 comparisons.
        albumDtoList.onEach {
            val list: List<MediaDto> = mediaDtoList.filter { mdl ->
                mdl.albumId == it.albumId
            }
            it.mediaItems = list
        }

        // Albums without any media items are left out
        return MediaState.MediaData(
            childDtoList,
            albumDtoList.filter { it.mediaItems.isNotEmpty() },
            mediaDtoList
        )
    }

    private fun gotoRoute(it: MediaState.Route) {
        when (it) {
            // Calls the base implementation directly because this class's onBackPressed only emits
            // ClickedBack. Calling that override here would emit the event again and never leave
            // the screen.
            MediaState.Route.Back -> super.onBackPressed()

            MediaState.Route.MainPage -> popAllFragment()

            MediaState.Route.AlbumPage -> pushFragment(
                AlbumFragment(),
                com.zenvatra.dckidling.R.id.mainContainer,
                TAG_ALBUM,
                true,
                it.name
            )

            MediaState.Route.ReturnAlbumPage -> popLastFragment()

            MediaState.Route.AlbumItemsPage -> pushFragment(
                MediaListFragment(),
                com.zenvatra.dckidling.R.id.mainContainer,
                TAG_MEDIA,
                true,
                it.name
            )

            MediaState.Route.FullScreenImage -> pushFragment(
                FullScreenFragment(),
                com.zenvatra.dckidling.R.id.mainContainer,
                TAG_MEDIA,
                true,
                it.name
            )

            MediaState.Route.ReturnToAlbumItemsPage -> popLastFragment()
        }
    }

    private fun hideActionBar(isHide: Boolean) {
        if (isHide) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
    }

    private fun setActionBarTitle(tag: String) {
        // Any tag not listed here is shown as the title exactly as given.
        when (tag) {
            // Every media screen shares the same title
            TAG_MEDIA_LIST, TAG_ALBUM_LIST, TAG_MAIN, TAG_ALBUM, TAG_MEDIA ->
                supportActionBar?.title = resources.getString(R.string.screen_media)
            else -> supportActionBar?.title = tag
        }
    }

    /**
     * distinctUntilChanged means the views are touched only when the derived value actually
     * changes, not on every state emission.
     */
    private fun bindUI(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        bind { stateSource ->
            Bindings(
                subscriptions = listOf(
                    stateSource.source.map { it.loaderVisibility }
                        .distinctUntilChanged()
                        .subscribe {
                            // loaderVisibility is passed to setVisibility, so it must be one of
                            // the View visibility constants.
                            findViewById<View>(R.id.loaderPb).visibility = it
                        },
                    stateSource.source.map { it.setBackButtonVisible }
                        .distinctUntilChanged()
                        .subscribe {
                            setBackButtonVisible(it)
                        },
                    stateSource.source.map { it.hideActionBar }
                        .distinctUntilChanged()
                        .subscribe {
                            hideActionBar(it)
                        }
                ),
                events = emptyList<Observable<MediaEvent>>()
            )
        }

    /**
     * gotoRoute receives only non-null routes.
     */
    private fun bindRoutes(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        bind { stateSource ->
            Bindings(
                subscriptions = listOf(
                    stateSource.source.map { state -> state.route }
                        .collectNotNull()
                        .subscribe {
                            gotoRoute(it)
                        }
                ),
                events = emptyList<Observable<MediaEvent>>()
            )
        }

    /**
     * combineLatest waits until config, children, albums and media have each emitted once. After
     * that it rebuilds the whole MediaData whenever any one of them emits again. subscribeOn moves
     * the repository reads, and the config write in createMediaData, onto the IO scheduler.
     */
    private fun populateData(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.populateData }, effects = {

            val children = RoomManager.childRepository.getAll().toObservable()
            val albums = RoomManager.albumRepository.getAll().toObservable()
            val media = RoomManager.mediaRepository.getAll().toObservable()
            val configEntity = RoomManager.configRepository.getConfig().toObservable()

            Observables.combineLatest(
                configEntity,
                children,
                albums,
                media
            ) { configInfo, childList, albumList, mediaList ->
                return@combineLatest createMediaData(
                    configInfo,
                    childList,
                    albumList,
                    mediaList
                )
            }
                .subscribeOn(Schedulers.io())
                .map<MediaEvent> {
                    MediaEvent.DataReady(
                        it
                    )
                }
                .doOnError {
                    // The error is logged first and then turned into an OnError event, so the
                    // feedback loop receives an event instead of the stream terminating.
                    Timber.e("onCreateSystem -> populateData - doOnError :: $it")
                }
                .onErrorReturn { error -> MediaEvent.OnError(error) }
        })

    /**
     * Only the first element's id is used, converted to Double. The event goes straight into
     * eventsSubject, and the returned observable is empty.
     */
    private fun redirectToDetails(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.redirectToMediaGallery }, effects = {
            eventsSubject.onNext(MediaEvent.GotFirstAlbumId(it.first().id.toDouble()))
            Observable.empty<MediaEvent>()
        })

    /**
     * At most one item is queued per emission: the first one with shouldDownload set. Items
     * without it are skipped.
     */
    private fun downloadAllMediaItems(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.downloadAllForOfflineDto }, effects = {
            it.firstOrNull { item ->
                item.shouldDownload
            }?.let { activityItem ->
                transferData.addDownloadQueue(
                    activityItem
                )
            }
            Observable.empty<MediaEvent>()
        })

    /**
     * Same rule as downloadAllMediaItems: only the first item marked shouldDownload is queued.
     */
    private fun downloadMedia(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.downloadOfflineDto }, effects = {
            it.firstOrNull { item ->
                item.shouldDownload
            }?.let { activityItem ->
                transferData.addDownloadQueue(
                    activityItem
                )
            }
            Observable.empty<MediaEvent>()
        })

    /**
     * Only the first element of the queried value is used. The price is set on the fragment
     * itself, while the media item goes in its arguments.
     */
    private fun showMediaShareDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.showMediaShareDialogDto }, effects = {

            val mediaShareDialogFragment = MediaShareDialogFragment()
            mediaShareDialogFragment.priceForMultipleShare =
                it.first().priceForMultipleShare

            val bundle = Bundle()
            bundle.putParcelable(MediaShareDialogFragment.ARGS_SHARE_DOWNLOAD_MEDIA, it.first().mediaDto)

            mediaShareDialogFragment.arguments = bundle
            mediaShareDialogFragment.show(supportFragmentManager, MediaShareDialogFragment.TAG_SHARE_DIALOG)
            Observable.empty<MediaEvent>()
        })

    private fun showAlbumShareDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.showAlbumShareDialogDto }, effects = {

            val albumShareDialogFragment = AlbumShareDialogFragment()
            albumShareDialogFragment.priceForMultipleShare =
                it.first().priceForMultipleShare

            val bundle = Bundle()
            bundle.putParcelableArrayList(
                MediaShareDialogFragment.ARGS_SHARE_DOWNLOAD_MEDIA_ITEMS,
                ArrayList(it.first().albumDto.mediaItems)
            )

            albumShareDialogFragment.arguments = bundle
            albumShareDialogFragment.show(supportFragmentManager, MediaShareDialogFragment.TAG_SHARE_DIALOG)
            Observable.empty<MediaEvent>()
        })

    private fun showMultipleItemsShareDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.showMultipleItemsShareDialogDto }, effects = {

            val items: MutableList<MediaDto> = it.first().items

            val mediaShareDialogFragment = MediaShareDialogFragment()
            mediaShareDialogFragment.priceForMultipleShare =
                it.first().priceForMultipleShare

            val bundle = Bundle()
            bundle.putParcelableArrayList(MediaShareDialogFragment.ARGS_SHARE_DOWNLOAD_MEDIA_ITEMS, ArrayList(items))

            mediaShareDialogFragment.arguments = bundle
            mediaShareDialogFragment.show(supportFragmentManager, MediaShareDialogFragment.TAG_SHARE_DIALOG)
            Observable.empty<MediaEvent>()
        })

    private fun showPagerMediaShareDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.showPagerMediaShareDialogDto }, effects = {

            val mediaShareDialogFragment = MediaShareDialogFragment()
            mediaShareDialogFragment.priceForMultipleShare =
                it.first().priceForMultipleShare

            val bundle = Bundle()
            bundle.putParcelable(MediaShareDialogFragment.ARGS_SHARE_DOWNLOAD_MEDIA, it.first().item)

            val array: IntArray = it.first().excludedShareTypes.toIntArray()

            bundle.putIntArray(
                MediaShareDialogFragment.EXCLUDED_SHARE_TYPES,
                array
            )

            mediaShareDialogFragment.arguments = bundle
            mediaShareDialogFragment.show(supportFragmentManager, MediaShareDialogFragment.TAG_SHARE_DIALOG)
            Observable.empty<MediaEvent>()
        })

    private fun showMediaMoreDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.showMediaMoreDialogDto }, effects = {

            val mediaMoreDialogFragment = MediaMoreDialogFragment()

            val bundle = Bundle()
            bundle.putParcelable(MediaShareDialogFragment.ARGS_SHARE_DOWNLOAD_MEDIA, it.first().mediaDto)

            mediaMoreDialogFragment.arguments = bundle
            mediaMoreDialogFragment.show(supportFragmentManager, MediaMoreDialogFragment.TAG_MORE_DIALOG)
            Observable.empty<MediaEvent>()
        })

    private fun showAlbumMoreDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.showAlbumMoreDialogDto }, effects = {

            val albumMoreDialogFragment = AlbumMoreDialogFragment()

            val bundle = Bundle()
            bundle.putParcelable(AlbumMoreDialogFragment.ARGS_ALBUM, it.first().albumDto)

            albumMoreDialogFragment.arguments = bundle
            albumMoreDialogFragment.show(supportFragmentManager, AlbumMoreDialogFragment.TAG_MORE_DIALOG)
            Observable.empty<MediaEvent>()
        })

    private fun openVideoFeedback(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.openVideoFeedbackDto }, effects = {
            val videoId = it.first().videoId
            if (videoId.isNotBlank()) {
                // Close a rating dialog that is still open before showing a new one
                (supportFragmentManager.findFragmentByTag(
                    VideoRateDialogFragment.TAG_VIDEO_RATE
                ) as VideoRateDialogFragment?)?.dismissAllowingStateLoss()

                // The video id travels in the fragment arguments, which are restored if the dialog
                // is recreated.
                val videoRateDialogFragment = VideoRateDialogFragment()
                videoRateDialogFragment.arguments = bundleOf(
                    VideoRateDialogFragment.TAG_VIDEO_ID to videoId
                )
                videoRateDialogFragment.show(supportFragmentManager, VideoRateDialogFragment.TAG_VIDEO_RATE)
            }
            Observable.empty<MediaEvent>()
        })

    private fun openFilterActivity(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = { it.openFilterActivityDto }, effects = {
            if (it.first().openFilter) {
                val intent = Intent(this, FilterActivity::class.java)
                intent.putExtra(
                    MediaDataSource.FILTER_TYPE,
                    it.first().filterType
                )

                // The extra is left out when empty, so FilterActivity sees it as absent rather
                // than as empty data.
                if (it.first().extraData.isNotEmpty()) {
                    intent.putExtra(
                        MediaDataSource.FILTER_TYPE_DATA,
                        it.first().extraData
                    )
                }
                // Request code 1002 must match the branch in onActivityResult, or the filter
                // result is dropped.
                startActivityForResult(intent, 1002)
            }
            Observable.empty<MediaEvent>()
        })

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one without data, is ignored, and the screen keeps its current
        // filters.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1002 -> {
                    val filterData =
                        data.extras?.get("REQUEST_FILTER") as MutableList<FilterData>
                    // The filter result reaches the system 400 ms after onActivityResult. It is
                    // posted on the looper of the thread that created the Handler.
                    Handler().postDelayed({
                        this@MediaActivity.eventsSubject.onNext(
                            MediaEvent.GotFilterData(
                                filterData
                            )
                        )
                    }, 400)
                }
            }
        }
    }

    /**
     * A back press is turned into an event so the reducer decides what happens. The activity only
     * goes back when the state later carries Route.Back.
     */
    override fun onBackPressed() {
        eventsSubject.onNext(MediaEvent.ClickedBack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Media filters are reset every time the activity is created, recreation included.
        FiltrationUtilities.clearMediaFilters()
        setSupportActionBar(findViewById<Toolbar>(R.id.customToolbar))
        pushFragment(MainFragment(), com.zenvatra.dckidling.R.id.mainContainer, TAG_MAIN, false)
    }

    override fun onCreateSystem(): ObservableSchedulerContext<MediaState> {
        // Every feedback below reads the same state stream. The events they produce are folded
        // into the state by MediaEventReducer::reduce, starting from a default MediaState.
        return createSystem(
            MediaState(),
            { it },
            MediaEventReducer::reduce,
            bindUI(),
            bindRoutes(),
            bindEventsSubject(),
            saveState(),
            populateData(),
            redirectToDetails(),
            downloadAllMediaItems(),
            downloadMedia(),
            showMediaShareDialog(),
            showAlbumShareDialog(),
            showMultipleItemsShareDialog(),
            showPagerMediaShareDialog(),
            showMediaMoreDialog(),
            showAlbumMoreDialog(),
            openVideoFeedback(),
            openFilterActivity()
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onFragmentResumed(fragmentTag: String) {
        // Reports the fragment that is actually on screen, so the state's idea of the current page
        // follows real navigation, including back-stack pops.
        eventsSubject.onNext(MediaEvent.Navigated(fragmentTag))
    }

}
