/*
 * Inputs to the landing reducer: a full grant, a denial, or the permissions still not granted.
 */
package com.zenvatra.daycarechannelattendance.AppFlows.flows.landing

sealed class Event {
    object AllPermissionsGranted : Event()
    data class MissingPermissions(val notGrantedPermissions: List<String>) : Event()
    object PermissionsDenied : Event()
}
