/*
 * Handles clicks on the feeds tour bubble. Target, dim-background and bubble clicks only dismiss
 * it and emit no event.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import io.reactivex.ObservableEmitter

class FeedsShowCaseListener(val emitter: ObservableEmitter<DashboardEvent>): BubbleShowCaseListener {
    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }

    /**
     * Only the close icon emits DoneTour, and the event goes out before the whole sequence is
     * finished instead of one bubble being dismissed.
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
