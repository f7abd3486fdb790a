/*
 * Handles clicks on the messages tour bubble. Three of the four handlers simply dismiss it without
 * emitting anything.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import io.reactivex.ObservableEmitter

class MessagesShowCaseListener(val emitter: ObservableEmitter<DashboardEvent>): BubbleShowCaseListener {
    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
        bubbleShowCase.dismiss()
    }

    /**
     * Closing through the icon emits DoneTour first, then finishes the entire showcase sequence
     * instead of dismissing only this bubble.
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
