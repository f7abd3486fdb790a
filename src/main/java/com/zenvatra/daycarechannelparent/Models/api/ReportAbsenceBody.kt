/*
 * Request body reporting a child's presence or absence on a date, which is sent as a plain string;
 * localKey stays null unless set.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.google.gson.annotations.SerializedName

data class ReportAbsenceBody(
    @SerializedName(value = "reasonId") var reasonId: Int,
    @SerializedName(value = "childId") var childId: Int,
    @SerializedName(value = "isHere") var isHere: Boolean,
    @SerializedName(value = "childAbsenceDate") var childAbsenceDate: String,
    @SerializedName(value = "localKey") var localKey: String? = null
)
