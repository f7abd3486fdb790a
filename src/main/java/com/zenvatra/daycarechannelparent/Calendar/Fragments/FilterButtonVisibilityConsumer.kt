/*
 * Consumer that applies the given visibility int to an EventDetailsFragment's register-button
 * holder; the fragment's view must exist when it runs.
 */
package com.zenvatra.daycarechannelparent.Calendar.Fragments

import android.widget.FrameLayout
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer
import org.jetbrains.anko.find

class FilterButtonVisibilityConsumer(private val fragment: EventDetailsFragment) : Consumer<Int> {

    override fun accept(integer: Int) {
        fragment.requireView().find<FrameLayout>(R.id.filterButtonHolderCarView).visibility = integer
    }
}
