/*
 * Exposes the Optional filter list from MediaState.clickedFilter() as a singleton function of
 * state, usable as an rxfeedback query.
 */
package com.zenvatra.daycarechannelparent.Media

import com.zenvatra.daycarechannelparent.FilterActivity.Components.FilterDataSection.FilterData
import com.zenvatra.daycarechannelparent.Media.RxSection.MediaState
import com.zenvatra.daycarechannelparent.Media.RxSection.clickedFilter

import org.notests.rxfeedback.Optional

object ClickedFilterQuery : Function1<MediaState, Optional<List<FilterData>>> {
    override fun invoke(state: MediaState)= state.clickedFilter()
}
