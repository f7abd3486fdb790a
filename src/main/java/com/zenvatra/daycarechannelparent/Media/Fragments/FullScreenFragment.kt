/*
 * Shows the currently selected media item as a full-size image and turns taps on the close label
 * into a close event. On every resume it hands its bindUI feedback to the host activity, and it
 * disposes the returned subscription on pause. Because the mapped selection passes through
 * distinctUntilChanged, the image reloads only when the selected media actually changes.
 */
package com.zenvatra.daycarechannelparent.Media.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaEvent
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.getSelectedMedia
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.FragmentListener
import com.zenvatra.daycarechannelparent.Utils.ImageUtilities
import com.zenvatra.daycarechannelparent.Utils.watchClicks
import com.zenvatra.daycarechannelparent.BaseFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class FullScreenFragment : BaseFragment() {

    private var listener: FragmentListener<((ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent>)>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_full_screen, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is FragmentListener<*>)
            throw RuntimeException("Activity must implement FragmentListener")

        // The cast checks only the FragmentListener interface; its type argument is not verified
        // at runtime.
        listener = context as FragmentListener<((ObservableSchedulerContext<MediaState>) -> Observable<MediaEvent>)>
    }

    // Shows the selected media full screen and emits a close event on tapping close
    private val bindUI = bind<MediaState, MediaEvent> { state ->
        val subscriptions = listOf(
                state.source.map { it.getSelectedMedia }.distinctUntilChanged().subscribe {
                    // requireView throws when no view exists, so this relies on the feedback
                    // running only while the fragment's view is alive. The image is loaded from
                    // the selected item's link at full size, using the IMAGE_HOLDER placeholder.
                    ImageUtilities.loadImageFromUrl(DaycareApplication.context, requireView().findViewById<ImageView>(R.id.ivImage), it.link, ImageUtilities.ImageSize.FULL, ImageUtilities.ImagePlaceholder.IMAGE_HOLDER)
                })

        // Every tap on the close label emits the same ClickedCloseFullScreen event, regardless of
        // state.
        val events = listOf(requireView().findViewById<TextView>(R.id.tvClose).watchClicks { MediaEvent.ClickedCloseFullScreen })

        Bindings(subscriptions, events)
    }


    private val disposables = arrayListOf<Disposable>()

    override fun onPause() {
        super.onPause()
        // Ends the image and click subscriptions while paused. Clearing stops disposed handles
        // from piling up across resumes.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen under its tag to the host before attaching the feedback.
        listener?.onFragmentResumed("tag_media")
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
