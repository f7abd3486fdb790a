/*
 * Wraps a BubbleShowCase so that a posted or delayed task can dismiss it later.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.elconfidencial.bubbleshowcase.BubbleShowCase

class DismissBackgroundDimRunnable(private val bubbleShowCase: BubbleShowCase) : Runnable {
    override fun run() {
        this.bubbleShowCase.dismiss()
    }
}
