/*
 * Shows album media as a three-column grid and connects it to an RxFeedback loop owned by the host
 * activity. The bindUI feedback turns each emitted MediaState into view properties: the filter
 * button, counter, share row, select-all box, placeholder text and the adapter's list. It also
 * turns clicks on the filter button, adapter items, select-all box and share row into MediaEvents.
 * The host receives this feedback through FragmentListener.onAttachFeedbacks on every resume, and
 * onPause disposes what it returns, so the bindings exist only while the fragment is resumed.
 */
package com.zenvatra.daycarechannelparent.Media.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.BaseFragment
import com.zenvatra.daycarechannelparent.Media.Adapters.MediaAlbumAdapter
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaViewModel
import com.zenvatra.daycarechannelparent.Media.RxSection.filterActivated
import com.zenvatra.daycarechannelparent.Media.RxSection.filterButtonVisibility
import com.zenvatra.daycarechannelparent.Media.RxSection.getAlbumMediaItems
import com.zenvatra.daycarechannelparent.Media.RxSection.getSelectAllFlag
import com.zenvatra.daycarechannelparent.Media.RxSection.noDataPlaceHolderText
import com.zenvatra.daycarechannelparent.Media.RxSection.noDataPlaceHolderVisibility
import com.zenvatra.daycarechannelparent.Media.RxSection.selectedMediaCountText
import com.zenvatra.daycarechannelparent.Media.RxSection.shareBtnVisibility
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.zenvatra.daycarechannelparent.widget.DCRoundedButton
import com.zenvatra.daycarechannelparent.widget.DCSelectAll
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class AlbumFragment : BaseFragment() {

    companion object{
        /**
         * The Bundle is empty, so arguments are non-null but carry no values.
         */
        fun newInstance(): AlbumFragment {
            val args = Bundle()
            val fragment = AlbumFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onAttach; its type argument is the shape of bindUI, a function from a state context
     * to a stream of events.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent>>? = null
    /**
     * A single adapter instance is kept across pause/resume cycles, so only the subscriptions to
     * its click and select streams are recreated.
     */
    private var albumAdapter = MediaAlbumAdapter()
    /**
     * Holds whatever onAttachFeedbacks returns while the fragment is resumed; emptied in onPause.
     */
    private val disposables= mutableListOf<Disposable>()

    /**
     * Each property goes through distinctUntilChanged, so a view is written only when its own
     * derived value changes, not on every state emission. Views are found through requireView,
     * which throws when there is no view, so this feedback must only run between onCreateView and
     * onDestroyView.
     */
    private val bindUI = bind<MediaState, MediaEvent> { state ->
        val output = listOf(
                state.source.map { it.filterButtonVisibility }.distinctUntilChanged().subscribe{
                       requireView().findViewById<DCRoundedButton>(R.id.buttonFilterAlbum).visibility = it
                },
                state.source.map { it.selectedMediaCountText }.distinctUntilChanged().subscribe{
                    requireView().findViewById<TextView>(R.id.tvCounter).text = it
                },
                state.source.map { it.shareBtnVisibility }.distinctUntilChanged().subscribe{
                    requireView().findViewById<LinearLayout>(R.id.llShare).visibility = it
                },
                state.source.map { it.getSelectAllFlag }.distinctUntilChanged().subscribe{
                    requireView().findViewById<DCSelectAll>(R.id.selectAllMedia).isChecked = it
                },
                state.source.map { it.noDataPlaceHolderText }.distinctUntilChanged().subscribe{
                    requireView().findViewById<TextView>(R.id.tvNoData).text = it
                },
                state.source.map { it.noDataPlaceHolderVisibility }.distinctUntilChanged().subscribe{
                    requireView().findViewById<TextView>(R.id.tvNoData).visibility = it
                },
                state.source.map { it.getAlbumMediaItems }.distinctUntilChanged().subscribe{
                    updateList(it)
                },
                state.source.map { it.filterActivated }.distinctUntilChanged().subscribe{
                    requireView().findViewById<DCRoundedButton>(R.id.buttonFilterAlbum).isActivated = it
                }
        )

        // Only ClickedAlbumMediaItem and SelectedMediaItem carry the adapter's item; the other
        // three events carry no data.
        val input = listOf(
                requireView().findViewById<DCRoundedButton>(R.id.buttonFilterAlbum).watchClicks { MediaEvent.ClickedFilter },
                albumAdapter.clicks().map { item -> MediaEvent.ClickedAlbumMediaItem(item) },
                albumAdapter.select().map{ item-> MediaEvent.SelectedMediaItem(item)},
                requireView().findViewById<DCSelectAll>(R.id.selectAllMedia).watchClicks { MediaEvent.ClickedSelectAllMedia },
                requireView().findViewById<LinearLayout>(R.id.llShare).watchClicks { MediaEvent.ClickedMultiShareEvent }
        )
        // Pairs the view-writing subscriptions with the event streams that feed the loop.
        Bindings(output,input)
    }

    private fun updateList(mediaItems: List<MediaViewModel>) {
        albumAdapter.update(mediaItems)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a FragmentListener fails fast here; the cast is unchecked, so only
        // the raw interface is verified, not its type argument.
        when(context){
            is FragmentListener<*> -> listener = context as FragmentListener<(ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent>>
            else -> throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(R.layout.fragment_album,container,false)
    }

    override fun onPause() {
        super.onPause()
        // Disposing detaches this fragment's feedback from the loop; clearing keeps the next pause
        // from disposing the same entries again.
        disposables.forEach{
            it.dispose()
        }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // The host is told which fragment is showing before the feedback is attached.
        listener?.onFragmentResumed("tag_album")
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
        // The layout manager and adapter are set again on each resume, after the feedback is
        // attached; the same adapter is reassigned each time.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = albumAdapter

    }


}
