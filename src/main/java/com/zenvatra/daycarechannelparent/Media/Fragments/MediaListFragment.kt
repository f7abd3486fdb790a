/*
 * Shows media items in a RecyclerView and connects it to a feedback loop supplied by the host
 * activity. Each resume builds the adapter and empty-state view, then hands bindUI to the listener
 * and keeps the returned Disposable until the next pause. State flows in through bindUI to refresh
 * the list, toggle the empty state and optionally scroll. Adapter clicks flow back out as
 * MediaEvents. Pause always tears the binding down, so each visible period owns exactly one live
 * binding.
 */
package com.zenvatra.daycarechannelparent.Media.Fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.Media.Adapters.MediaAdapter
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaViewModel
import com.zenvatra.daycarechannelparent.Media.RxSection.getScrollData
import com.zenvatra.daycarechannelparent.Media.RxSection.mediaViewModels
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.fastLog
import com.zenvatra.daycarechannelparent.BaseFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class MediaListFragment : BaseFragment() {

    var listener: FragmentListener<(ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent>>? = null
    var mediaAdapter = MediaAdapter()
    private val disposables = mutableListOf<Disposable>()
    private var emptyState: EmptyState? = null

    companion object {
        fun newInstance(): MediaListFragment {
            val args = Bundle()
            val fragment = MediaListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_media_list, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener<*>) {
            // The is-check can only confirm FragmentListener itself; the lambda type argument is
            // erased at runtime and is taken on trust by the cast.
            listener = context as FragmentListener<(ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent>>?
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Disposing and clearing here keeps pause/resume cycles from stacking duplicate feedback
        // bindings on the same state.
        for (disposable in disposables) disposable.dispose()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Must run before onAttachFeedbacks, so the adapter is on the RecyclerView and emptyState
        // exists when the first state arrives.
        loadData()
        listener?.onFragmentResumed("tag_media_list")
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
    }

    private fun loadData() {
        context?.let {
            // If context is null, emptyState stays null and mediaEmptyStateSetup silently does
            // nothing.
            emptyState = EmptyState(EmptyState.Companion.StateType.Media, it, requireView().findViewById<RelativeLayout>(R.id.rootView))
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@MediaListFragment.context)
            adapter = mediaAdapter
        }
    }

    private fun mediaEmptyStateSetup() {
        // Called after adapter.update, so itemCount already reflects the new list.
        if (mediaAdapter.itemCount == 0) {
            emptyState?.attach()
        } else {
            emptyState?.detach()
        }
    }

    private fun scrollList(scrollData: MediaState.ScrollData) {
        if (!scrollData.isScroll)
            return

        // The scroll runs 200 ms later on this thread's looper; by then the view may be gone, and
        // requireView's exception is caught and printed.
        Handler().postDelayed({
            fastLog("scrollData.position ${scrollData.position}")
            try {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(scrollData.position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    private fun updateMediaList(mediaViewModels: List<MediaViewModel>) {
        mediaAdapter.update(mediaViewModels)
        mediaEmptyStateSetup()
    }

    /**
     * distinctUntilChanged on each projection means a state that changes only the scroll data
     * leaves the adapter untouched, and vice versa.
     */
    private val bindUI = bind<MediaState, MediaEvent> { state ->
        val subscriptions = listOf<Disposable>(
                state.source.map { it.mediaViewModels }
                        .distinctUntilChanged()
                        .subscribe {
                            updateMediaList(it)
                        },
                state.source.map { it.getScrollData }
                        .distinctUntilChanged()
                        .subscribe {
                            scrollList(it)
                        }
        )

        val events = listOf<Observable<MediaEvent>>(
                mediaAdapter.clicks().map { MediaEvent.ClickedOpenMediaItem(it) },
                // An image opens full screen; ClickedOpenMediaItem has chosen it just before.
                mediaAdapter.clicks().filter { mediaAdapter.media[it].mediaType != "Video" }.map { MediaEvent.ClickedOpenFullScreen(it) },
                mediaAdapter.moreClicks().map { MediaEvent.ClickedMoreMediaItem(it) }
        )
        // Subscriptions drive the UI from state, while events are fed back into the loop as
        // inputs.
        Bindings(subscriptions, events)
    }
}
