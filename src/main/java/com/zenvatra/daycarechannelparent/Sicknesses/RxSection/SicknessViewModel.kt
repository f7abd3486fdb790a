/*
 * Holds one sickness record of a child: medication, temperature, observations, the sickness id and
 * name, its dates, a deleted flag and the child's own view model.
 */
package com.zenvatra.daycarechannelparent.Sicknesses.RxSection

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.ChildViewModel
import java.util.Date

/**
 * Only checkupDate may be null; the other dates are always set.
 */
data class SicknessViewModel(
    val childSicknessId: Int,
    val childId: Int,
    val medicament: String,
    val temperature: Double,
    val observations: String,
    val sicknessId: Int,
    val sicknessName: String,
    val sicknessDate: Date,
    val checkupDate: Date?,
    val creationDate: Date,
    val modifyDate: Date,
    val deleted: Boolean,
    val child: ChildViewModel
) {
}
