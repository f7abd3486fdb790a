/*
 * Consumer that writes each emitted Int to the visibility of the llViewMore layout, so it expects
 * View visibility constants. requireView throws without a view.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.widget.LinearLayout

import com.zenvatra.daycarechannelparent.R

import io.reactivex.functions.Consumer

class ViewMoreLayoutVisibilitySetter(private val binder: DashboardFragmentBindUi) : Consumer<Int> {

    override fun accept(visibility: Int) {
        binder.fragment.requireView().findViewById<LinearLayout>(R.id.llViewMore).visibility =
            visibility
    }

}
