/*
 * Exposes the state extension updateChildImage() as a singleton function object, so this
 * ParentState-to-Optional<ChildDto> lookup can be passed around as a value.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.updateChildImage
import org.notests.rxfeedback.Optional

object ChildImageQuery : (ParentState) -> Optional<ChildDto> {
    override fun invoke(it: ParentState) =
        it.updateChildImage()
}
