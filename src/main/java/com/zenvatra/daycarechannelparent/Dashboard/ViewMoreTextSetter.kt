/*
 * Consumer that sets each emitted string as the text of the viewMoreButton TextView, found on the
 * fragment's current view at each emission.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.widget.TextView

import com.zenvatra.daycarechannelparent.R

import io.reactivex.functions.Consumer

class ViewMoreTextSetter(private val binder: DashboardFragmentBindUi) : Consumer<String> {

    override fun accept(text: String) {
        binder.fragment.requireView().findViewById<TextView>(R.id.viewMoreButton).text = text
    }

}
