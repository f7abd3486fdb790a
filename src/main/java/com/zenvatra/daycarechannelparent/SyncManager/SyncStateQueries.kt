/*
 * Reads SyncState as Optionals. sync() yields Some(Unit) while the load state is Loading, and each
 * dialog query yields the stored errorModel while its flag is set, or None otherwise.
 */
package com.zenvatra.daycarechannelparent.SyncManager

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

fun SyncState.sync() = if (syncStateResult  is LoadState.Loading) Optional.Some(Unit) else Optional.None()
fun SyncState.loadErrorDialog(): Optional<ErrorModel> = if (openErrorDialog) Optional.Some(errorModel) else Optional.None()
fun SyncState.loadChildrenErrorDialog(): Optional<ErrorModel> = if (openChildrenErrorDialog) Optional.Some(errorModel) else Optional.None()
