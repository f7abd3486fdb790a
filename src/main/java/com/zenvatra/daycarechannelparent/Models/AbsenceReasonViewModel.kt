package com.zenvatra.daycarechannelparent.Models

/**
 * This data class represents an absence reason for display
 */
data class AbsenceReasonViewModel(val id:Int,
                                  val description:String) {
}
