/*
 * Holds one feed entry: the child ids it concerns, a FeedType tag, an Item payload wrapping one
 * DTO, and a date, all handed as they are to FeedViewModel by toFeedViewModel.
 */
package com.zenvatra.daycarechannelparent.Models

import com.zenvatra.daycarechannelparent.Dashboard.RxSection.FeedViewModel
import com.zenvatra.daycarechannelparent.Models.api.SicknessDto
import java.util.Date

/**
 * All four fields are var, and nothing here ties a FeedType value to its matching Item subclass.
 */
data class FeedDto(var childIds: List<Int>, var type: FeedType, var item: Item, var date: Date) {
    enum class FeedType {
        ActivityFeed,
        RequestFeed,
        MediaFeed,
        DailyFormFeed,
        TextMessageFeed,
        TrackingFeed,
        SicknessFeed,
        AnnouncementFeed,
        AssessmentFeed,
        NoteFeed,
    }

    /**
     * Abstract rather than sealed, so a when over its subclasses needs an else branch.
     */
    abstract class Item {
        data class EventFeed(val eventDto: EventDto) : Item()
        data class RequestFeed(val requestDto: RequestDto) : Item()
        data class MediaFeed(val mediaDto: MediaDto) : Item()
        data class DailyFormFeed(val agendaDto: ChildDailyFormDto) : Item()
        data class TextMessageFeed(val messageDto: MessageDto) : Item()
        data class TrackingFeed(val trackingDto: ChildTrackingDto) : Item()
        data class SicknessFeed(val sicknessDto: SicknessDto) : Item()
        /**
         * The only payload that carries plain values instead of a DTO.
         */
        data class AnnouncementFeed(val id: Int, val string: String) : Item()
        data class AssessmentFeed(val assessment: AssessmentDto) : Item()
        data class NoteFeed(val note: NoteDto) : Item()
    }

    /**
     * Passes the same list and Date references rather than copies.
     */
    fun toFeedViewModel() = FeedViewModel(
        childIds,
        type,
        item,
        date
    )
}
