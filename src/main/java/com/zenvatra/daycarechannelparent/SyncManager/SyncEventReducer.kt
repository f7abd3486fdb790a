/*
 * Turns each SyncEvent into the next SyncState. Every branch reassigns fields on state.copy(), so
 * the incoming state object keeps its values. RequestedSync starts Loading, a result becomes
 * Loaded or Error with dialog flags, and the other events clear or act on those flags and the
 * route.
 */
package com.zenvatra.daycarechannelparent.SyncManager

import android.util.Log
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.Result
import org.notests.rxfeedback.Optional

object SyncEventReducer {
    fun reduce(state: SyncState, event: SyncEvent): SyncState {
        Log.wtf("SyncEvent",event.toString())
        return when (event) {
            // Clears both the pending route and the general error dialog flag, but leaves
            // openChildrenErrorDialog as it is.
            SyncEvent.ResetRoute -> state.copy().apply {
                route = Optional.None()
                openErrorDialog = false
            }
            SyncEvent.RequestedSync -> state.copy().apply {
                syncStateResult = LoadState.Loading()
            }
            is SyncEvent.SyncResultReceived -> state.copy().apply {
                val result = event.syncResult
                syncStateResult = when (result) {
                    is Result.Success -> {
                        syncFeedModel = Optional.Some(result.data)
                        if(syncFeedModel is Optional.Some)
                            LoadState.Loaded(result.data)
                        else {
                            openErrorDialog = true
                            errorModel = ErrorModel.defaultErrorModel
                            LoadState.Error(Error())
                        }
                    }
                    is Result.Failure -> {
                        // Error id -1 opens the general dialog and id -2 opens the children
                        // dialog. Any other id opens neither, but the state still becomes Error
                        // with the message.
                        errorModel = result.error
                        if(errorModel.id==-1){
                            openErrorDialog = true
                        }else if(errorModel.id==-2)
                            openChildrenErrorDialog = true
                        LoadState.Error(Error(result.error.message))
                    }
                }
            }
            SyncEvent.Navigated -> state.copy().apply {
                route = Optional.None()
            }
            SyncEvent.ClickedOkDialog -> state.copy().apply {
                // Reads the errorModel stored by the last failure. Id -1 sets the Settings route,
                // and id -2 closes the children dialog. openErrorDialog stays set here until
                // ResetRoute clears it.
                if(errorModel.id==-1){
                    route = Optional.Some(SyncState.Route.Settings)
                }else if(errorModel.id==-2)
                    openChildrenErrorDialog = false
            }
        }
    }
}
