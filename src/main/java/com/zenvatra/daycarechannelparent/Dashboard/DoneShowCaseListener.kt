/*
 * Handles clicks on the final tour bubble. Every interaction, wherever it lands, emits DoneTour to
 * the dashboard event stream before the bubble is closed.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import io.reactivex.ObservableEmitter

class DoneShowCaseListener(val emitter: ObservableEmitter<DashboardEvent>): BubbleShowCaseListener {
    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
        this.emitter.onNext(DashboardEvent.DoneTour)
        bubbleShowCase.dismiss()
    }

    /**
     * The close icon finishes the whole showcase sequence instead of dismissing only this bubble,
     * while the other three handlers dismiss it.
     */
    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
        this.emitter.onNext(DashboardEvent.DoneTour)
        bubbleShowCase.finishSequence()
    }

    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
        this.emitter.onNext(DashboardEvent.DoneTour)
        bubbleShowCase.dismiss()
    }

    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
        this.emitter.onNext(DashboardEvent.DoneTour)
        bubbleShowCase.dismiss()
    }

}
