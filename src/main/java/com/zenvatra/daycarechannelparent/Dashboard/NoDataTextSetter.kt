/*
 * Rx consumer that writes each emitted String as the text of the dashboard's tvNoData TextView,
 * looking the view up on each emission.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import android.widget.TextView
import com.zenvatra.daycarechannelparent.R
import io.reactivex.functions.Consumer

class NoDataTextSetter(val bindings: DashboardFragmentBindUi) : Consumer<String> {
    override fun accept(s: String) {
        bindings.fragment.view!!.findViewById<TextView>(R.id.tvNoData).text =
            s
    }
}
