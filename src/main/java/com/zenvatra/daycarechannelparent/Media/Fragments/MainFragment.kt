/*
 * Shows the media screen's tab bar and filter area, and plugs them into a feedback loop that the
 * host activity runs. `bindUI` turns `MediaState` changes into the filter's visibility and the
 * selected tab, and turns tab taps into `TabChanged` events. `onAttach` takes the listener from
 * the activity. Each `onResume` hands `bindUI` to that listener and keeps the returned
 * subscription, and `onPause` disposes it, so the UI is bound only while the fragment is resumed.
 */
package com.zenvatra.daycarechannelparent.Media.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.filterButtonVisibility
import com.zenvatra.daycarechannelparent.Media.RxSection.getSelectedTab
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.tabChanged
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class MainFragment : BaseFragment() {

    companion object {
        fun newInstance(): MainFragment {
            val bundle = Bundle()
            val newFragment = MainFragment()
            newFragment.arguments = bundle
            return newFragment
        }
    }

    /**
     * Set in `onAttach`. It takes `bindUI` as a feedback and returns the subscription that drives
     * it.
     */
    var listener: FragmentListener<(ObservableSchedulerContext<MediaState>) ->
    Observable<MediaEvent>>? = null

    /**
     * Holds the subscriptions from `onAttachFeedbacks`. Clearing them in `onPause` keeps each
     * resume from adding a second live binding.
     */
    val disposables = ArrayList<Disposable>()

    /**
     * `requireView()` is called when the binding runs and in each subscriber. That works because
     * binding starts in `onResume`, after the view exists, and ends in `onPause`.
     * `distinctUntilChanged` stops repeated states from resetting the same visibility or tab.
     */
    val bindUI: (ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent> = bind { state ->
        Bindings(
                listOf(
                        state.source.map { it.filterButtonVisibility }
                                .distinctUntilChanged()
                                .subscribe { visible ->
                                    requireView().run {
                                        // The mapped value is assigned straight to `visibility`,
                                        // so it must be a View visibility constant.
                                        findViewById<RelativeLayout>(R.id.rlFilter).visibility = visible
                                    }
                                },
                        state.source.map { it.getSelectedTab }
                                .distinctUntilChanged()
                                .subscribe { selectedTab ->
                                    setTab(selectedTab)
                                }
                ),
                listOf(
                        requireView().run {
                            // Each tab selection on the bar becomes a `TabChanged` event fed back
                            // into the state.
                            findViewById<TabLayout>(R.id.tabLayout).tabChanged()
                                    .map { MediaEvent.TabChanged(it) }
                        }
                )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Type erasure means only `FragmentListener` itself is checked here, so the lambda type in
        // the cast is unchecked. A host that does not implement it fails at attach time.
        if (context is FragmentListener<*>)
            listener = context as FragmentListener<(ObservableSchedulerContext<MediaState>) ->
            Observable<MediaEvent>>?
        else
            throw RuntimeException("Activity must implement FragmentListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_media, container, false)
    }


    override fun onPause() {
        super.onPause()
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reports the resumed fragment to the host by this tag.
        listener?.onFragmentResumed("tag_main_media")
        val observableEventDisposable = listener?.onAttachFeedbacks(bindUI)
        observableEventDisposable?.let { disposables.add(it) }
    }

    private fun setTab(selectedTab: MediaState.Tab) {
        // Tabs are matched by name. AllMedia maps to tab index 0, and every other tab maps to
        // index 1. The tab's list is a child of this fragment, so it goes when this page is
        // replaced (opening with mediaId sets the tab and leaves this page at once).
        if (selectedTab.name == MediaState.Tab.AllMedia.name) {
            val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
            val tab = tabLayout.getTabAt(0)
            tab?.select()
            // The replace runs only when the container holds another fragment type. Re-emitting
            // the same tab therefore does not rebuild the list or lose its state.
            if (childFragmentManager.findFragmentById(R.id.tabContainer) !is MediaListFragment)
                childFragmentManager.beginTransaction().replace(R.id.tabContainer, MediaListFragment(), "tag_media_list").commit()
        } else {
            val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
            val tab = tabLayout.getTabAt(1)
            tab?.select()
            // The same guard applies for the album list, which every non-`AllMedia` tab shows.
            if (childFragmentManager.findFragmentById(R.id.tabContainer) !is AlbumListFragment)
                childFragmentManager.beginTransaction().replace(R.id.tabContainer, AlbumListFragment(), "tag_album_list").commit()
        }
    }
}
