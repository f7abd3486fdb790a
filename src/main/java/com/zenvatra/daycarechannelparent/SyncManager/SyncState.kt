/*
 * Holds the sync flow's state: two dialog flags, the load state of the sync, the last fetched
 * feed, the last error and a pending route. SyncEventReducer reassigns these vars on copies, and
 * the defaults describe an idle state with no dialog and no route.
 */
package com.zenvatra.daycarechannelparent.SyncManager

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.SyncFeedsModel
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

data class SyncState(
    var openChildrenErrorDialog: Boolean =false,
    var openErrorDialog: Boolean =false,
    var syncStateResult : LoadState<SyncFeedsModel> = LoadState.Idle(),
    var syncFeedModel: Optional<SyncFeedsModel> = Optional.None(),
    var errorModel: ErrorModel = ErrorModel.defaultErrorModel,

    var route: Optional<Route> = Optional.None()) {

    sealed class Route {
        object Settings : Route()
    }
}
