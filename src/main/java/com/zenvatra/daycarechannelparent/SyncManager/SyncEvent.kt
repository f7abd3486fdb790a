/*
 * Defines the inputs of the sync flow: a sync request, its result, navigation and dialog actions,
 * each of which SyncEventReducer folds into a new SyncState.
 */
package com.zenvatra.daycarechannelparent.SyncManager

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.SyncFeedsModel
import com.zenvatra.daycarechannelparent.Utils.Result

sealed class SyncEvent {
    object RequestedSync : SyncEvent()
    data class SyncResultReceived(val syncResult: Result<SyncFeedsModel, ErrorModel>) : SyncEvent()
    object Navigated : SyncEvent()
    object ResetRoute : SyncEvent()
    object ClickedOkDialog : SyncEvent()
}
