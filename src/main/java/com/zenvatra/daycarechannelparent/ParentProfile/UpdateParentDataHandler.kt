/*
 * Handles saving the parent profile in a feedback loop: it builds the request body and image bytes
 * from SaveData, uploads them through the tenant service on the IO scheduler, and maps the result
 * to a ParentEvent.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.SaveData
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import com.zenvatra.daycarechannelparent.Utils.toEmptyResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class UpdateParentDataHandler(
    val activity: ParentsProfileActivity
): (SaveData) -> Observable<ParentEvent> {

    override fun invoke(saveData: SaveData) : Observable<ParentEvent> {


        val profile = saveData.getRequestBody()
        val bytes = StorageUtilities.getImageBytes(saveData.image, "ContactImage")
        val updateChildZoneResponse = ServicesFactory.getTenantService().updateParentProfile(bytes, profile)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        return updateChildZoneResponse.toEmptyResult()
            .map(ParentDataUpdateMapper(this, saveData))
            .doOnError(ParentDataErrorLogger)
            .onErrorReturn { ParentEvent.DataUpdateReceived(Result.Failure(ErrorModel.defaultErrorModel)) }

    }

}
