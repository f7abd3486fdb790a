/*
 * Maps the result of one child's image upload into a ChildDataUpdated event. On success it copies
 * the child's local image path into the stored child record, and on failure it forwards the error
 * model unchanged.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.fastLog

import io.reactivex.functions.Function

class ChildImageResultMapper(private val owner: UpdateChildImageHandler, private val child: ChildDto): Function<Result<Void, ErrorModel>, ParentEvent> {



    override fun apply(it: Result<Void, ErrorModel>): ParentEvent {


        return when (it) {

            is Result.Success -> {

                // The lookup runs on the thread that delivers the result. If no stored child
                // matches the id, nothing is written and the event still reports success.
                val localChildData = RoomManager.childRepository.getChildById(child.id)

                localChildData?.let {

                    owner.activity.fastLog("FOUND ENTRY")

                    // Only localImage is copied from the passed child, so every other stored field
                    // keeps its database value.
                    localChildData.localImage = child.localImage
                    RoomManager.childRepository.update(localChildData)
                }

                ParentEvent.ChildDataUpdated(Result.Success(Unit))
            }

            is Result.Failure -> ParentEvent.ChildDataUpdated(Result.Failure(it.error))
        }
    }


}
