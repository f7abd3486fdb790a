/*
 * Wraps a ParentEventReducer as a two-argument Kotlin function reference. This lets its reduce
 * method be passed wherever a (ParentState, ParentEvent) -> ParentState function is expected.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEventReducer
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentState
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ParentEventReduceFunction(reducer: ParentEventReducer)
    : FunctionReference(2, reducer), Function2<ParentState, ParentEvent, ParentState> {
    /**
     * Owner, name and signature describe the referenced method to Kotlin reflection. The signature
     * string is the JVM descriptor of reduce(ParentState, ParentEvent): ParentState.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ParentEventReducer::class.java)
    }

    override val name = "reduce"

    override fun getSignature(): String {
        return "reduce(Lcom/zenvatra/daycarechannelparent/ParentProfile/RxSection/ParentState;Lcom/zenvatra/daycarechannelparent/ParentProfile/RxSection/ParentEvent;)Lcom/zenvatra/daycarechannelparent/ParentProfile/RxSection/ParentState;"
    }

    /**
     * Calls reduce on the reducer passed to the constructor, which is stored as the reference's
     * receiver. The cast holds because the constructor accepts only a ParentEventReducer.
     */
    override fun invoke(p1: ParentState, p2: ParentEvent): ParentState {
        return (this.receiver as ParentEventReducer).reduce(p1, p2)
    }
}
