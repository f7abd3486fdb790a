/*
 * Holds one child absence record whose fields all have defaults, so it can be built with no
 * arguments, and maps it to an AbsenceViewModel.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Calendar.RxSection.AbsenceViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities

import java.util.Date

/**
 * A child absence object
 */
data class AbsenceDto(var childAbsenceId:Int=0,
                      var childId:Int=0,
                      var reasonId:Int=0,
                      var child: ChildDto = ChildDto(),
                      var childAbsenceDate:Date = DateUtilities.today(),
                      var modifyDate:Date? = DateUtilities.today(),
                      var reason:String? = "",
                      var isPublic:Boolean = false,
                      var deleted:Boolean = false) {
    /**
     * This function returns a corresponding absenceViewModel from the mapped data
     */
    fun toAbsenceViewModel():AbsenceViewModel {
        // Arguments go by position, so their order must match the AbsenceViewModel constructor; a
        // null modifyDate becomes DateUtilities.today() and a null reason becomes an empty string.
        return AbsenceViewModel(childAbsenceId,childId, reasonId, child, childAbsenceDate,
                modifyDate?:DateUtilities.today(), reason?: "", isPublic, deleted)
    }
}
