/*
 * Wraps ParentState.updateContactSaveData as a function object, so a feedback query can read the
 * contact SaveData from the current state as an Optional.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.SaveData
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.updateContactSaveData

import org.notests.rxfeedback.Optional

object ContactSaveDataQuery : (ParentState) -> Optional<SaveData> {



    override fun invoke(it: ParentState): Optional<SaveData> = it.updateContactSaveData()


}
