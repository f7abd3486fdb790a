/*
 * Holds a BubbleShowCase so that a Runnable can dismiss it when run.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.elconfidencial.bubbleshowcase.BubbleShowCase

class DismissBubbleRunnable(private val bubbleShowCase: BubbleShowCase) : Runnable {
    override fun run() {
        this.bubbleShowCase.dismiss()
    }
}
