/*
 * Turns any error thrown by a child image upload stream into a ChildDataUpdated failure event with
 * the default error model; the throwable itself is not used.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.Utils.Result

import io.reactivex.functions.Function

object ChildImageErrorFallback: Function<Throwable, ParentEvent> {



    override fun apply(it: Throwable): ParentEvent {

        return ParentEvent.ChildDataUpdated(Result.Failure(ErrorModel.defaultErrorModel))
    }


}
