/*
 * Applies each distinct loader visibility value from BindUI to the pbLoading progress bar. The bar
 * is looked up with findViewById on every emission.
 */
package com.zenvatra.daycarechannelparent.Calendar

import android.widget.ProgressBar

import com.zenvatra.daycarechannelparent.R

import io.reactivex.functions.Consumer

class BindUILoaderConsumer(private val owner: BindUI) : Consumer<Int> {
    override fun accept(visibility: Int) {
        owner.activity.findViewById<ProgressBar>(R.id.pbLoading).visibility = visibility
    }
}
