/*
 * Holds an absence reason's id and description and copies both into an AbsenceReasonViewModel.
 */
package com.zenvatra.daycarechannelparent.Models

/**
 * An absence reason object
 */
data class AbsenceReasonDto(var id:Int=0,
                            var description:String="") {
    fun toAbsenceReasonViewModel():AbsenceReasonViewModel{
        return AbsenceReasonViewModel(id, description)
    }
}
