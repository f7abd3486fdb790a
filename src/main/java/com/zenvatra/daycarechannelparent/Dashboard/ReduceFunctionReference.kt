/*
 * Adapts a DashboardEventReducer into a two-argument Kotlin function so it can serve as a (state,
 * event) -> state reducer. The reducer is stored as the bound receiver, and invoke casts it back
 * to call reduce. getName, getOwner and getSignature supply the reflection metadata, and the
 * signature string must match the JVM descriptor of reduce exactly.
 */
package com.zenvatra.daycarechannelparent.Dashboard

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEvent
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardEventReducer
import com.zenvatra.daycarechannelparent.Dashboard.RxSection.DashboardState

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class ReduceFunctionReference(function: DashboardEventReducer) :
  FunctionReference(2, function),
  (DashboardState, DashboardEvent) -> DashboardState {
  override fun invoke(p1: DashboardState, p2: DashboardEvent): DashboardState {
    return (receiver as DashboardEventReducer).reduce(p1, p2)
  }

  override fun getName(): String = "reduce"

  override fun getOwner(): KDeclarationContainer =
    Reflection.getOrCreateKotlinClass((DashboardEventReducer::class.java))

  override fun getSignature(): String {
    return "reduce(Lcom/zenvatra/daycarechannelparent/Dashboard/RxSection/DashboardState;" +
      "Lcom/zenvatra/daycarechannelparent/Dashboard/RxSection/DashboardEvent;)" +
      "Lcom/zenvatra/daycarechannelparent/Dashboard/RxSection/DashboardState;"
  }
}
