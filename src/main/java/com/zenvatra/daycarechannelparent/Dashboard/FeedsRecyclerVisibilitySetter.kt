/*
 * Rx consumer that writes each emitted Int straight into the feeds RecyclerView's visibility, so
 * the values must be Android View visibility constants.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class FeedsRecyclerVisibilitySetter(val bindings: DashboardFragmentBindUi) : Consumer<Int> {
    override fun accept(integer: Int) {
        bindings.fragment.view!!.findViewById<RecyclerView>(R.id.recyclerViewFeeds).visibility =
            integer
    }
}
