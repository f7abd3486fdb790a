/*
 * Handles clicks on the filter tour bubble. Taps on the target, the dimmed background or the
 * bubble itself only dismiss it, and nothing is sent to the event stream.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import io.reactivex.ObservableEmitter

class FilterShowCaseListener(val emitter: ObservableEmitter<DashboardEvent>): BubbleShowCaseListener {

    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }

    /**
     * The close icon is the one path that emits DoneTour, after which it finishes the full
     * sequence rather than dismissing this bubble.
     */
    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
        emitter.onNext(DashboardEvent.DoneTour)
        bubbleShowCase.finishSequence()
    }

    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }

    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }

}
