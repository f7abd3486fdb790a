/*
 * Maps the result of a parent profile update request into a DataUpdateReceived event. On success
 * it loads the stored user record by the SaveData id and writes the submitted fields into it
 * before saving. On failure it forwards the server's error model unchanged.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.SaveData
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.fastLog

import io.reactivex.functions.Function

class ParentDataUpdateMapper(private val owner: UpdateParentDataHandler, private val saveData: SaveData): Function<Result<Void?, ErrorModel>, ParentEvent> {



    override fun apply(it: Result<Void?, ErrorModel>): ParentEvent {

        return when (it) {

            is Result.Success -> {

                // A success result does not guarantee a local record. If none matches saveData.id,
                // no write happens, yet the event still reports success.
                val localUserData = RoomManager.userRepository.getUserById(saveData.id)

                localUserData?.let {

                    owner.activity.fastLog("FOUND ENTRY")

                    localUserData.firstName = saveData.firstName
                    localUserData.lastName = saveData.lastName
                    localUserData.email = saveData.email
                    // The field names differ at this point: day, month and year fill birthDay,
                    // birthMonth and birthYear, and later image fills localImage.
                    localUserData.birthDay = saveData.day
                    localUserData.birthMonth = saveData.month
                    localUserData.birthYear = saveData.year
                    localUserData.gender = saveData.gender
                    localUserData.localImage = saveData.image
                    localUserData.homePostalCode = saveData.homePostalCode
                    localUserData.homeStreetName = saveData.homeStreetName
                    localUserData.homeHouseNumber = saveData.homeHouseNumber
                    localUserData.countryCode = saveData.countryCode
                    localUserData.homeAddress = saveData.homeAddress
                    // Runs once, after every assignment, and saves the whole modified record in
                    // one call.
                    RoomManager.userRepository.update(localUserData)
                }

                ParentEvent.DataUpdateReceived(Result.Success(Unit))
            }

            is Result.Failure -> ParentEvent.DataUpdateReceived(Result.Failure(it.error))
        }
    }


}
