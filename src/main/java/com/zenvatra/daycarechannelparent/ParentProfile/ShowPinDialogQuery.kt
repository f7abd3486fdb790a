/*
 * Exposes ParentState.showPinDialog() as a singleton (ParentState) -> Optional<String> function
 * object that can be passed around as a value.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.showPinDialog
import org.notests.rxfeedback.Optional

object ShowPinDialogQuery : (ParentState) -> Optional<String> {
    override fun invoke(it: ParentState) = it.showPinDialog()
}
