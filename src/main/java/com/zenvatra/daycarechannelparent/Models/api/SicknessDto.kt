/*
 * Carries one child's sickness record, with each date defaulting to DateUtilities.today(), and
 * converts it into a SicknessViewModel, converting the nested child through toChildViewModel as
 * well.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.Models.ChildDto
import com.zenvatra.daycarechannelparent.Sicknesses.RxSection.SicknessViewModel
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import java.util.Date

data class SicknessDto(
        var childSicknessId: Int = 0,
        var childId: Int = 0,
        var medicament: String? = "",
        var temperature: Double = 0.0,
        var observations: String? = "",
        var sicknessId: Int = 0,
        var sicknessName: String? = "",
        var sicknessDate: Date? = DateUtilities.today(),
        var checkupDate: Date? = DateUtilities.today(),
        var creationDate: Date? = DateUtilities.today(),
        var modifyDate: Date? = DateUtilities.today(),
        var deleted: Boolean = false,
        var child: ChildDto = ChildDto()) {

    fun toSicknessViewModel() : SicknessViewModel {
        // Null strings become empty strings, and null sickness, creation and modify dates fall
        // back to DateUtilities.today(), but checkupDate passes through as is, so the view model
        // can still receive a null checkup date.
        return SicknessViewModel(childSicknessId, childId, medicament ?: "", temperature, observations ?: "",
                sicknessId, sicknessName ?: "", sicknessDate ?: DateUtilities.today(), checkupDate, creationDate ?: DateUtilities.today(), modifyDate ?: DateUtilities.today(), deleted,
                child.toChildViewModel())
    }
}
