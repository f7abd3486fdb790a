/*
 * Lets a scheduled Runnable dismiss the given BubbleShowCase when it runs.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.elconfidencial.bubbleshowcase.BubbleShowCase

class DismissTargetRunnable(private val bubbleShowCase: BubbleShowCase) : Runnable {
    override fun run() {
        bubbleShowCase.dismiss()
    }
}
