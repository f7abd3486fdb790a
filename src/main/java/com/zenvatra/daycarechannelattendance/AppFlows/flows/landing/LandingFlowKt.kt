/*
 * Builds the landing reducer: a check either completes granted or moves to requesting the missing
 * permissions, which then completes granted or denied.
 */
@file:JvmName("LandingFlowKt")

package com.zenvatra.daycarechannelattendance.AppFlows.flows.landing

import com.feedbacktree.flow.core.Reducer

fun reduce(): (state: State, action: Event) -> State {
    return Reducer.create {
        state<State.CheckingPermissions> {
            on<Event.AllPermissionsGranted> { State.Completed(true) }
            on<Event.MissingPermissions> { event ->
                State.RequestingPermissions(event.notGrantedPermissions)
            }
        }

        // Completed(false) comes only from a denial while requesting, and no Completed state has
        // handlers in this reducer.
        state<State.RequestingPermissions> {
            on<Event.AllPermissionsGranted> { State.Completed(true) }
            on<Event.PermissionsDenied> { State.Completed(false) }
        }
    }
}
