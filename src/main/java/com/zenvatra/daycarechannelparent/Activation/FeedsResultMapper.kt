/*
 * Wraps a feed result, success or failure alike, in a FeedResultReceived event, so both outcomes
 * travel as one ActivationEvent.
 */
package com.zenvatra.daycarechannelparent.Activation

import com.zenvatra.daycarechannelparent.Activation.RxSection.ActivationEvent
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.Models.api.SyncFeedsModel
import com.zenvatra.daycarechannelparent.Utils.Result
import io.reactivex.functions.Function

internal object FeedsResultMapper : Function<Result<SyncFeedsModel, ErrorModel>, ActivationEvent> {
    /**
     * A Failure is passed on as data, never rethrown.
     */
    override fun apply(result: Result<SyncFeedsModel, ErrorModel>): ActivationEvent =
        ActivationEvent.FeedResultReceived(result)
}
