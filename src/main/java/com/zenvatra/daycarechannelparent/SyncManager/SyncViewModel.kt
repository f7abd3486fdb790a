/*
 * True while syncStateResult is Loading, the same check sync() uses.
 */
package com.zenvatra.daycarechannelparent.SyncManager

import com.zenvatra.daycarechannelparent.Utils.LoadState

val SyncState.showSwipeRefreshIcon: Boolean get() = syncStateResult is LoadState.Loading
