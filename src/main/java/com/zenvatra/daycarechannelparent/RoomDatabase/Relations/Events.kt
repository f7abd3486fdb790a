/*
 * Pairs one ActivityChild row with its matching activity rows, which Room fills in through the
 * activityId relation, and flattens the pair into an EventDto. Room sets both fields when a
 * relation query such as those in ChildAndActivityDao runs. toEventDto then reads the first
 * related activity and the embedded child link row. Where either is missing it falls back to a
 * default entity, so a partial result still yields a DTO instead of failing.
 */
package com.zenvatra.daycarechannelparent.RoomDatabase.Relations

import androidx.room.Embedded
import androidx.room.Relation
import com.zenvatra.daycarechannelparent.Models.EventDto
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity
import com.zenvatra.daycarechannelparent.Utils.DateUtilities

class Events {
    /**
     * Room fills this with every ActivityEntity whose activityId equals the embedded row's
     * activityId; the list may be empty, and only its first element is used.
     */
    @Relation(
        parentColumn = "activityId",
        entityColumn = "activityId",
        entity = ActivityEntity::class
    )
    var activities: List<ActivityEntity>? = null

    @Embedded
    var activityChildEntity: ActivityChildEntity? = null

    /**
     * Returns a bare EventDto when activities is null; otherwise copies activity fields from the
     * first related activity and per-child fields from the link row.
     */
    fun toEventDto(): EventDto {
        activities?.let {
            val activityChildEntity = activityChildEntity ?: ActivityChildEntity()
            // An empty relation list yields a default ActivityEntity, so that entity's default
            // values reach the DTO.
            val activityEntity = if (activities?.isNotEmpty() == true) {
                activities?.get(0) ?: ActivityEntity()
            } else {
                ActivityEntity()
            }
            // Upcoming when activityDate is not before DateUtilities.today(); with no related
            // activity it stays false rather than testing the default entity's date.
            val isUpcoming = if (activities?.isNotEmpty() == true) {
                !activityEntity.activityDate.before(DateUtilities.today())
            } else {
                false
            }

            return EventDto(
                activityId = activityEntity.activityId,
                childId = activityChildEntity.childId,
                name = activityEntity.name,
                fee = activityEntity.fee,
                activityDate = activityEntity.activityDate,
                registrationDate = activityEntity.registrationDate,
                description = activityEntity.description,
                departureDate = activityEntity.departureDate,
                arrivalDate = activityEntity.arrivalDate,
                equipment = activityEntity.equipment,
                childrenNeeded = activityEntity.childrenNeeded,
                isCanceled = activityEntity.isCanceled,
                cancelationText = activityEntity.cancellationText,
                activityType = activityEntity.activityType,
                activityTypeLink = activityEntity.activityTypeLink,
                link = activityEntity.link,
                childrenAttending = activityEntity.childrenAttending,
                activityDeleted = activityEntity.activityDeleted,
                activityModifyDate = activityEntity.activityModifyDate,
                hasPaid = activityChildEntity.hasPaid,
                status = activityChildEntity.status,
                childActivityDeleted = activityChildEntity.childActivityDeleted,
                childModifyDate = activityChildEntity.modifyDate,
                isPublic = activityChildEntity.isPublic,
                rating = activityChildEntity.rating,
                isUpcoming = isUpcoming,
                startDate = activityEntity.startDate,
                endDate = activityEntity.endDate,
                calendarId = activityEntity.calendarId,
                calendarName = activityEntity.calendarName,
                color = activityEntity.color,
                calendarDescription = activityEntity.calendarDescription,
                calendarModifyDate = activityEntity.calendarModifyDate,
                calendarDeleted = activityEntity.calendarDeleted,
                nurseryClosed = activityEntity.nurseryClosed,
                inviteKids = activityEntity.inviteKids
            )
        } ?: run {
            return EventDto()
        }
    }
}
