/*
 * Handles clicks on the schedule tour bubble. Dim-background and bubble clicks dismiss it, while
 * the close icon emits DoneTour and finishes the sequence.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import io.reactivex.ObservableEmitter

class ScheduleShowCaseListener(val emitter: ObservableEmitter<DashboardEvent>): BubbleShowCaseListener {
    /**
     * Nothing is emitted here either, so DoneTour comes only from the close icon.
     */
    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
        // Target clicks leave the bubble open
    }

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
