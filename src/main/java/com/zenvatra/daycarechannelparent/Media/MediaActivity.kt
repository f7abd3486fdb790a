/*
 * Runs the parent app's media section as an RxFeedback loop. onCreateSystem passes a starting
 * MediaState, MediaEventReducer::reduce and a list of feedbacks to createSystem. Data feedbacks
 * read children, albums, media and config from the Room repositories and turn them into events.
 * bindRoutes watches state.route and pushes or pops fragments to match. Android callbacks for
 * back, activity results and resumed fragments become MediaEvents sent into eventsSubject, so the
 * reducer decides each outcome instead of the callbacks acting directly.
 */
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
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react
import timber.log.Timber

class MediaActivity : BaseActivity<MediaState, MediaEvent>() {

    companion object {
        /**
         * These tags name the pushed fragments, and setActionBarTitle compares against them.
         * TAG_FULL_SCREEN has the same string as TAG_MEDIA, so fragments pushed under either tag
         * match the same name.
         */
        const val TAG_MAIN = "tag_main_media"
        const val TAG_MEDIA = "tag_media"
        const val TAG_MEDIA_LIST = "tag_media_list"
        const val TAG_ALBUM_LIST = "tag_album_list"
        const val TAG_ALBUM = "tag_album"
        const val TAG_FULL_SCREEN = "tag_media"
    }

    /**
     * Builds the list data that populateData maps into an event. Every child DTO starts selected,
     * and each album gets the media whose albumId matches its own. For example, albums A and B
     * with media m1(A) and m2(A) give A = [m1, m2]. B is then empty and is dropped from the album
     * list, while the third list still holds every media item.
     */
    private fun createMediaData(
        configEntity: ConfigEntity,
        children: List<ChildEntity>,
        albums: List<AlbumEntity>,
        media: List<MediaEntity>
    ): MediaState.MediaData {

        // This runs on every combineLatest emission, but the write only happens while the flag is
        // still set. It persists the cleared "new media" flag as a side effect of building the
        // data.
        if (configEntity.isMediaNew) {
            configEntity.isMediaNew = false
            RoomManager.configRepository.update(configEntity)
        }

        val childDtoList = children.map { it.toChildDto() }
        val albumDtoList = albums.map { it.toAlbumDto() }
        val mediaDtoList = media.map { it.toMediaDto() }

        childDtoList.onEach {
            it.selected = true
        }

        albumDtoList.onEach {
            // Rescans the whole media list once per album, so the cost grows with albums times
            // media.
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

    /**
     * Turns a route from state into fragment navigation. AlbumItemsPage and FullScreenImage both
     * push under TAG_MEDIA, and every push passes the route's enum name as the last argument.
     */
    private fun gotoRoute(it: MediaState.Route) {
        when (it) {
            // Calls super directly because this class's onBackPressed only emits ClickedBack.
            // Calling the override here would send the event back into the loop instead of leaving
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

    /**
     * Safe-call operators make this do nothing when no action bar is set.
     */
    fun hideActionBar(isHide: Boolean) {
        if (isHide) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
    }

    /**
     * Any known media tag shows the shared screen_media string; any other value is used as the
     * title text itself. For example, "tag_album" shows screen_media, while "Summer" shows
     * "Summer".
     */
    fun setActionBarTitle(tag: String) {
        when (tag) {
            // Every media screen shares the same title
            TAG_MEDIA_LIST, TAG_ALBUM_LIST, TAG_MAIN, TAG_ALBUM, TAG_MEDIA ->
                supportActionBar?.title = resources.getString(R.string.screen_media)
            else -> supportActionBar?.title = tag
        }
    }

    /**
     * The UI bindings live in MediaBindings, which is given this activity.
     */
    private fun bindUI(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        bind(MediaBindings(this))

    /**
     * A subscription-only feedback: it sends no events back into the loop and exists only to
     * navigate. collectNotNull drops states whose route is null.
     */
    private fun bindRoutes(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        bind { stateSource: ObservableSchedulerContext<MediaState> ->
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
     * react runs the effect when PopulateDataQuery yields a query from the state. combineLatest
     * emits only once all four repository streams have emitted, then rebuilds MediaData whenever
     * any of them emits again.
     */
    private fun populateData(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = PopulateDataQuery, effects = {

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
                .map(PopulatedDataMapper)
                .doOnError {
                    // The error is logged first and then turned into PopulatedData with empty data,
                    // so the feedback loop receives an event instead of the stream terminating.
                    Timber.e("onCreateSystem -> populateData - doOnError :: $it")
                }
                .onErrorReturn(PopulateErrorMapper)
        })

    /**
     * The react feedbacks from here down share one pattern. The query object picks what in
     * MediaState triggers them, and the effect object is built with this activity so it can show
     * dialogs, start screens or download, returning events to the loop.
     */
    private fun redirectToDetails(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = RedirectDetailsLoader, effects = RedirectDetailsEffect(this))

    private fun downloadAllMediaItems(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = DownloadAllMediaQuery, effects = DownloadAllMediaFunction(this))

    private fun downloadMedia(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = DownloadMediaQuery, effects = DownloadMediaFunction(this))

    private fun showMediaShareDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = ShowMediaShareDialogMapper, effects = MediaShareDialogHandler(this))

    private fun showAlbumShareDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = AlbumShareDialogLoader, effects = AlbumShareEffect(this))

    private fun showMultipleItemsShareDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = ShowMultipleItemsShareDialogMapper, effects = MultipleItemsShareDialogHandler(this))

    private fun showPagerMediaShareDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = ShowPagerMediaShareDialogMapper, effects = PagerShareMapper(this))

    private fun showMediaMoreDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = MediaMoreDialogLoader, effects = MediaMoreDialogHandler(this))

    private fun showAlbumMoreDialog(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = AlbumMoreDialogLoader, effects = AlbumMoreDialogEffect(this))

    private fun openVideoFeedback(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = OpenVideoQuery, effects = OpenVideoFunction(this))

    private fun openFilterActivity(): (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> =
        react(query = ClickedFilterQuery, effects = OpenFilterFunction(this))

    /**
     * Only a successful result that carries data, with request code 1002, is handled. Its
     * "REQUEST_FILTER" extra is cast to a list of FilterData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                1002 -> {
                    val filterData =
                        data.extras?.get("REQUEST_FILTER") as MutableList<FilterData>
                    // Handler() binds to the looper of the calling thread, here the main thread.
                    // GotFilterData therefore reaches the loop 400 ms after the result arrives.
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
     * Does not call super, so pressing back never closes the activity by itself. The reducer
     * answers ClickedBack with a route, and only Route.Back in gotoRoute closes it.
     */
    override fun onBackPressed() {
        eventsSubject.onNext(MediaEvent.ClickedBack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Media filters are cleared on each creation, so the screen opens unfiltered.
        FiltrationUtilities.clearMediaFilters()
        // The toolbar must be installed as the support action bar before hideActionBar and
        // setActionBarTitle can affect it.
        setSupportActionBar(findViewById<Toolbar>(R.id.customToolbar))
        // The main fragment is pushed with false as the fourth argument, where every routed push
        // in gotoRoute passes true.
        pushFragment(MainFragment(), com.zenvatra.dckidling.R.id.mainContainer, TAG_MAIN, false)
    }

    /**
     * Starts the loop from a fresh MediaState with ResetMediaState and the reducer.
     * bindEventsSubject feeds the events that callbacks push into eventsSubject, and saveState is
     * included with the other feedbacks.
     */
    override fun onCreateSystem(): ObservableSchedulerContext<MediaState> {
        return createSystem(
            MediaState(),
            ResetMediaState,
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

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Reports each resumed fragment's tag as Navigated, so the state can follow which screen is
     * showing.
     */
    override fun onFragmentResumed(fragmentTag: String) {
        eventsSubject.onNext(MediaEvent.Navigated(fragmentTag))
    }

}
