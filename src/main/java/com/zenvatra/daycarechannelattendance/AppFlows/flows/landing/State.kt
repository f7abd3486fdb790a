/*
 * States of the landing permission flow, where only Completed yields a flow output (its
 * permissionsGranted flag) and the other states report null.
 */
package com.zenvatra.daycarechannelattendance.AppFlows.flows.landing

import com.feedbacktree.flow.core.StateCompletable

sealed class State : StateCompletable<Boolean> {
    override val flowOutput: Boolean?
        get() = (this as? Completed)?.permissionsGranted

    data class CheckingPermissions(val permissions: List<String>) : State()
    data class RequestingPermissions(val permissions: List<String>) : State()
    data class Completed(val permissionsGranted: Boolean) : State()
}
