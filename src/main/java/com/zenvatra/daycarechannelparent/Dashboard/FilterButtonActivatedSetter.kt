/*
 * Rx consumer that sets isActivated on the dashboard's filter DCRoundedButton from each emitted
 * Boolean; the view must exist when it runs, because view!! throws otherwise.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.widget.DCRoundedButton
import io.reactivex.functions.Consumer

class FilterButtonActivatedSetter(val bindings: DashboardFragmentBindUi) : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        bindings.fragment.view!!.findViewById<DCRoundedButton>(R.id.buttonFilterFeeds).isActivated =
            b
    }
}
