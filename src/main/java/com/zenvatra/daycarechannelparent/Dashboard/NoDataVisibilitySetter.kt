/*
 * Rx consumer that sets the tvNoData TextView's visibility to each emitted Int; the value is
 * applied unchecked, so it must be a View visibility constant.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.widget.TextView
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class NoDataVisibilitySetter(val bindings: DashboardFragmentBindUi) : Consumer<Int> {
    override fun accept(integer: Int) {
        bindings.fragment.view!!.findViewById<TextView>(R.id.tvNoData).visibility =
            integer
    }
}
