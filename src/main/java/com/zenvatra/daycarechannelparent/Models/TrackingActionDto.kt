/*
 * Pairs a numeric id with a description for one tracking action.
 */
package com.zenvatra.daycarechannelparent.Models

data class TrackingActionDto(
    var id: Int = 0,
    var description: String = "") {

}
