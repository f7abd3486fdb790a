/*
 * Uploads a child's stored image and turns the outcome into a ChildDataUpdated event. It reads the
 * image bytes from local storage and sends them to the tenant service on the io scheduler. On
 * success it copies the image path into the stored child record. Errors thrown along the way are
 * logged and replaced by a failure event, so the request error does not end the returned stream.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import com.zenvatra.daycarechannelparent.Utils.fastLog
import com.zenvatra.daycarechannelparent.Utils.toEmptyResult

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class UpdateChildImageHandler  (val activity: ParentsProfileActivity) : (ChildDto) -> Observable<ParentEvent> {



    override fun invoke(child: ChildDto): Observable<ParentEvent> {

        val imageBytes = StorageUtilities.getImageBytes(child.localImage, "childImage")

        return if (imageBytes != null) {

            // Subscription and observation both use io, so the repository lookup and update inside
            // map run off the main thread.
            ServicesFactory.getTenantService().updateChildImage(child.id, imageBytes)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .toEmptyResult()
                .map<ParentEvent> {

                    when (it) {

                        is Result.Success -> {

                            // If no stored child matches the id, nothing is written, but success
                            // is still reported.
                            val localChildData = RoomManager.childRepository.getChildById(child.id)

                            localChildData?.let {

                                activity.fastLog("FOUND ENTRY")

                                localChildData.localImage = child.localImage
                                RoomManager.childRepository.update(localChildData)
                            }

                            ParentEvent.ChildDataUpdated(Result.Success(Unit))
                        }
                        is Result.Failure -> ParentEvent.ChildDataUpdated(Result.Failure(it.error))
                    }
                }.doOnError {

                    // doOnError sits before onErrorReturn, so the error is logged before it is
                    // swapped for the default failure event.
                    LoggerUtil.crashLog("Error Sync", it)
                }.onErrorReturn { ParentEvent.ChildDataUpdated(Result.Failure(ErrorModel.defaultErrorModel)) }

        } else {
            // No readable image for the child: report a failure right away
            Observable.create<ParentEvent> {
                // Emits one failure event without making any network request.
                it.onNext(ParentEvent.ChildDataUpdated(Result.Failure(ErrorModel.defaultErrorModel)))
            }
        }
    }


}
