/*
 * Queries over ParentState that each return Some when the state calls for an effect and None
 * otherwise, in the Optional form rxfeedback uses. Most of them fire while a matching LoadState is
 * Loading and carry the value tied to that load. The dialog and share queries fire on boolean
 * flags instead.
 */
package com.zenvatra.daycarechannelparent.ParentProfile.RxSection

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Utils.LoadState
import org.notests.rxfeedback.Optional

fun ParentState.getPin(): Optional<Int> =
    if (contactPinResult is LoadState.Loading) {
        Optional.Some(selectedContactId)
    } else {
        Optional.None()
    }

/**
 * Always Some, so this query emits the current parentData for every state.
 */
fun ParentState.populatingData(): Optional<ParentState.ParentData> =
    Optional.Some(parentData)

fun ParentState.showPinDialog(): Optional<String> {
    return if (openPinDialog)
        Optional.Some(pin)
    else
        Optional.None()
}

fun ParentState.showShareDialog(): Optional<String> {
    return if (openShareIntent)
        Optional.Some(pin)
    else
        Optional.None()
}

fun ParentState.updateChildImage(): Optional<ChildDto> {
    return if (childDataResult is LoadState.Loading) {
        if (versionChildren.value.isNullOrEmpty()) {
            Optional.None()
        } else {
            // Picks the child at selectedChildIndex; for example, with three children and index 1,
            // the second child is emitted.
            Optional.Some(versionChildren.value[selectedChildIndex])
        }
    } else {
        Optional.None()
    }
}

fun ParentState.updateParentSaveData(): Optional<SaveData> =
    if (parentDataResult is LoadState.Loading) {
        Optional.Some(parentSaveData)
    } else {
        Optional.None()
    }

fun ParentState.updateContactSaveData(): Optional<SaveData> =
    if (contactDataResult is LoadState.Loading) {
        Optional.Some(contactSaveData)
    } else {
        Optional.None()
    }
