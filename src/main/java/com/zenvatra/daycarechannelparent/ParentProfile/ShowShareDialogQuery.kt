/*
 * Exposes ParentState.showShareDialog() as a singleton (ParentState) -> Optional<String> function
 * object that can be passed around as a value.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.showShareDialog
import org.notests.rxfeedback.Optional

object ShowShareDialogQuery : (ParentState) -> Optional<String> {
    override fun invoke(it: ParentState) = it.showShareDialog()
}
