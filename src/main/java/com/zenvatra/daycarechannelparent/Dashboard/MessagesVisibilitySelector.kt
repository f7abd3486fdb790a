/*
 * Extracts the messages button's visibility integer from a DashboardState, which
 * MessagesButtonVisibilityConsumer applies unchanged to the button whenever the state stream
 * emits.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.messagesVisibility
import io.reactivex.functions.Function

object MessagesVisibilitySelector : Function<DashboardState, Int> {

    override fun apply(t: DashboardState): Int {
        return t.messagesVisibility
    }
}
