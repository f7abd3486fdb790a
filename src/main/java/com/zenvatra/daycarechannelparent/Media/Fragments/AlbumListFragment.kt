/*
 * Shows a two-column grid of albums driven by a shared media state, and reports album taps back as
 * events. The host activity must implement FragmentListener. Each time the fragment resumes, the
 * host receives the bindUI feedback and returns a Disposable, which is kept until the next pause.
 * On every resume, loadData wires the grid and builds a fresh empty-state helper before the
 * feedback is attached, so state emissions find the view ready. Album lists go to the adapter, and
 * a boolean flag toggles the empty-state overlay.
 */
package com.zenvatra.daycarechannelparent.Media.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.EmptyState.EmptyState
import com.zenvatra.daycarechannelparent.Media.Adapters.AlbumAdapter
import com.zenvatra.daycarechannelparent.Media.RxSection.AlbumViewModel
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.albumsEmptyState
import com.zenvatra.daycarechannelparent.Media.RxSection.albumsViewModels
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.BaseFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class AlbumListFragment : BaseFragment() {

    /**
     * Set in onAttach from the host context. The generic cast is unchecked, so only the
     * FragmentListener interface itself is verified at runtime.
     */
    private var listener: FragmentListener<((ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent>)>? = null
    private var emptyState: EmptyState? = null
    /**
     * Created once per fragment instance, so the same adapter and its click streams are reused
     * across every pause and resume cycle.
     */
    private var adapter: AlbumAdapter = AlbumAdapter()

    companion object {
        fun newInstance(): AlbumListFragment {
            // No arguments are passed; the bundle stays empty.
            val args = Bundle()
            val fragment = AlbumListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_media_list, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast when the host does not implement the callback interface that onResume relies
        // on.
        if (context !is FragmentListener<*>)
            throw RuntimeException("Activity must implement FragmentListener")

        listener = context as FragmentListener<((ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent>)>
    }

    private fun loadData() {
        // Rebuilt on every resume over the rootView layout. Until this runs, emptyState is null
        // and the safe calls in albumEmptyStateSetup skip empty-state updates.
        emptyState = EmptyState(EmptyState.Companion.StateType.Album, DaycareApplication.context, requireView().findViewById<RelativeLayout>(R.id.rootView))
        // Two albums per row, so six albums fill three rows.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    // Renders album list and empty state from the media state, and feeds adapter clicks back as events
    private val bindUI = bind<MediaState, MediaEvent> { state ->
        val subscriptions = listOf(
                state.source.map { it.albumsViewModels }.distinctUntilChanged().subscribe { updateAlbumsList(it) },
                state.source.map { it.albumsEmptyState }.distinctUntilChanged().subscribe { albumEmptyStateSetup(it) }
        )

        // Taps on an album and on its more control become two distinct events, each carrying
        // whatever value the adapter emits.
        val events = listOf(
                adapter.clicks().map { MediaEvent.ClickedAlbumItem(it) },
                adapter.moreClicks().map { MediaEvent.ClickedMoreAlbumItem(it) }

        )
        Bindings(subscriptions, events)

    }


    private val disposables = arrayListOf<Disposable>()

    override fun onPause() {
        super.onPause()
        // Disposing ends the feedback subscriptions, so no state updates reach the view while
        // paused. Clearing keeps the list from growing across resumes.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Must run before the feedback is attached so the grid and empty state exist when the
        // first state arrives.
        loadData()
        listener?.onFragmentResumed("tag_album_list")
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun updateAlbumsList(albumVMs: List<AlbumViewModel>) {
        adapter.update(albumVMs)
    }

    private fun albumEmptyStateSetup(it: Boolean) {
        // True shows the empty-state overlay, and false removes it.
        if (it) {
            emptyState?.attach()
        } else {
            emptyState?.detach()
        }

    }


}
