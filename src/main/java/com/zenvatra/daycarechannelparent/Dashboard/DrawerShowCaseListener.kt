/*
 * Handles clicks on the tour bubble shown over the navigation drawer. Each handler first closes
 * the drawer at the start edge, so the drawer never stays open once the bubble is acted on. Only
 * the close icon emits DoneTour and finishes the sequence, and the other clicks just dismiss this
 * bubble.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import io.reactivex.ObservableEmitter

class DrawerShowCaseListener(val drawer: DrawerLayout, val emitter: ObservableEmitter<DashboardEvent>): BubbleShowCaseListener {

    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
        drawer.closeDrawer(Gravity.START)
        bubbleShowCase.dismiss()
    }

    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
        drawer.closeDrawer(Gravity.START)
        emitter.onNext(DashboardEvent.DoneTour)
        bubbleShowCase.finishSequence()
    }

    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
        drawer.closeDrawer(Gravity.START)
        bubbleShowCase.dismiss()
    }

    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
        drawer.closeDrawer(Gravity.START)
        bubbleShowCase.dismiss()
    }

}
