/*
 * Wraps ParentState.updateParentSaveData as a function object, so a feedback query can read the
 * parent SaveData from the current state as an Optional.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.SaveData
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.updateParentSaveData

import org.notests.rxfeedback.Optional

object ParentSaveDataQuery : (ParentState) -> Optional<SaveData> {



    override fun invoke(it: ParentState): Optional<SaveData> = it.updateParentSaveData()


}
