/*
 * Sends edited contact data to the tenant service and turns the outcome into a
 * ContactDataUpdateReceived event. The request body is built from SaveData, the image bytes are
 * read from local storage, and the call runs on the io scheduler. On success the matching stored
 * contact record receives the submitted fields. Any thrown error is logged and then turned into a
 * failure event carrying the default error model.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.SaveData
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.StorageUtilities
import com.zenvatra.daycarechannelparent.Utils.fastLog
import com.zenvatra.daycarechannelparent.Utils.toEmptyResult

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class UpdateContactDataHandler(private val activity: ParentsProfileActivity) : (SaveData) -> Observable<ParentEvent> {



    override fun invoke(saveData: SaveData): Observable<ParentEvent> {
        val requestBody = saveData.getRequestBody()
        val image = StorageUtilities.getImageBytes(saveData.image, "ContactImage")

        // The service method is named for the parent profile, yet a success here updates the
        // contact repository, not the user repository.
        return ServicesFactory.getTenantService().updateParentProfile(image, requestBody)
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .toEmptyResult()
            .map<ParentEvent> {

                when (it) {

                    is Result.Success -> {

                        // If no stored contact matches saveData.id, nothing is written, yet
                        // success is still reported.
                        val localContactData = RoomManager.contactRepository.getContactById(saveData.id)

                        localContactData?.let {

                            activity.fastLog("FOUND ENTRY")

                            // Only the name, email, birth date parts, gender and local image are
                            // copied. Unlike ParentDataUpdateMapper, no address or postal fields
                            // are written to the contact.
                            localContactData.firstName = saveData.firstName
                            localContactData.lastName = saveData.lastName
                            localContactData.email = saveData.email
                            localContactData.birthDay = saveData.day
                            localContactData.birthMonth = saveData.month
                            localContactData.birthYear = saveData.year
                            localContactData.gender = saveData.gender
                            localContactData.localImage = saveData.image
                            RoomManager.contactRepository.update(localContactData)
                        }

                            ParentEvent.ContactDataUpdateReceived(Result.Success(Unit))
                    }
                    is Result.Failure -> ParentEvent.ContactDataUpdateReceived(Result.Failure(it.error))
                }
            }.doOnError { LoggerUtil.crashLog("Error ContactDataUpdate", it) }
            .onErrorReturn { ParentEvent.ContactDataUpdateReceived(Result.Failure(ErrorModel.defaultErrorModel)) }
    }


}
