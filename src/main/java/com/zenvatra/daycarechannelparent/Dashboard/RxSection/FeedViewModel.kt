/*
 * Holds one feed item together with its feed type, a list of child ids and a date.
 */
package com.zenvatra.daycarechannelparent.Dashboard.RxSection

import com.zenvatra.daycarechannelparent.Models.FeedDto
import java.util.Date

data class FeedViewModel(
    val childId: List<Int>,
    val type: FeedDto.FeedType,
    val item: FeedDto.Item,
    val date: Date
)
