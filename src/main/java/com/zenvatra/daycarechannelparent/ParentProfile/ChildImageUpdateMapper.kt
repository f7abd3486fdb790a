/*
 * Turns the outcome of a child-image upload call into a ParentEvent.ChildDataUpdated event,
 * carrying Unit on success and the ErrorModel on failure.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.fastLog
import io.reactivex.functions.Function
import okhttp3.MultipartBody

class ChildImageUpdateMapper(private val owner: UpdateChildImageHandler, private val child: ChildDto,
                             private val imageBody: MultipartBody.Part
                             )
    : Function<Result<Void, ErrorModel>, ParentEvent> {
    override fun apply(result: Result<Void, ErrorModel>)
            = when (result) {
        // On success, store the new image on the locally cached child as well
        is Result.Success -> ParentEvent.ChildDataUpdated(Result.Success(Unit).also {
            // The row is looked up by the passed child's id; if none exists, nothing is written
            // and the success event is still emitted.
            val child = RoomManager.childRepository.getChildById(this.child.id)
            child?.let {
                owner.activity.fastLog("FOUND ENTRY")
                // Only localImage is copied from the passed child, so every other stored field
                // keeps its database value.
                it.localImage = this.child.localImage
                RoomManager.childRepository.update(it)
            }
        })
        is Result.Failure -> ParentEvent.ChildDataUpdated(Result.Failure(result.error))
    }
}
