/*
 * Holds one sync response from the server, filled by Gson through the SerializedName keys, and
 * turns each of its lists into Room entity lists for the local database. Each getter maps its list
 * one element at a time through that model's own converter, so the output keeps the input's order
 * and size. An empty list gives an empty result. Message children are pulled out of the text
 * messages and tagged with their parent's id. The child tracking and food getters first rewrite
 * each model's date string in place, so they change the data this instance holds.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AbsenceReasonEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildDailyFormEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildSubscriptionEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildTrackingEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyFormEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyMealEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageTemplateEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.NoteEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ParentMessageEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RegulationEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.SicknessEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.TrackingActionEntity
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.google.gson.annotations.SerializedName

import unnamed.formatToDateTime

/**
 * Several property names differ from their JSON keys: events comes from "childrenActivities",
 * userModel from "registrationDetails" and foodMenus from "food". Renaming a key means changing
 * the SerializedName value, not the property. userModel is the only single object here and has no
 * entity getter.
 */
data class SyncFeedsModel (

    @SerializedName("activities")
    var activities : List<ActivityModel>,

    @SerializedName("childrenActivities")
    var events : List<EventModel>,

    @SerializedName("albums")
    var albums : List<AlbumModel>,

    @SerializedName("mediaList")
    var mediaList : List<MediaModel>,

    @SerializedName("requests")
    var requests : List<RequestModel>,


    @SerializedName("textMessages")
    var textMessages : List<TextMessageModel>,

    @SerializedName("parentMessages")
    var parentMessages : List<ParentMessageModel>,

    @SerializedName("childSubscriptions")
    var childSubscriptions : List<ChildSubscriptionModel>,

    @SerializedName("registrationDetails")
    var userModel : UserModel,

    @SerializedName("classScheduleActivities")
    var schedules : List<ScheduleModel>,

    @SerializedName("parentMesageTypes")
    var templates : List<MessageTemplateModel>,
    @SerializedName("agendas")
    var agendas : List<ChildDailyFormModel>,

    @SerializedName("dailyForms")
    var dailyForms : List<DailyFormModel>,

    @SerializedName("absences")
    var absences : List<AbsenceModel>,

    @SerializedName("sicknesses")
    var sicknesses : List<SicknessModel>,

    @SerializedName("childTrackings")
    var childTrackings : List<ChildTrackingModel>,

    @SerializedName("absenceReasons")
    var absenceReasons : List<AbsenceReasonModel>,

    @SerializedName("childTrackingActions")
    var childTrackingActions : List<TrackingActionModel>,

    @SerializedName("food")
    var foodMenus : List<FoodMenuModel>,

    @SerializedName("assessments")
    var assessments : List<AssessmentModel>,

    @SerializedName("notes")
    var notes : List<NoteModel>,

    @SerializedName("regulations")
    var regulations : List<RegulationModel>

)
{
    // Converts each assessment with its own toAssessmentEntity, giving one entity per model in the
    // same order.
    fun getAssessmentsRecords() : List<AssessmentEntity>
    {
        return assessments.map {
            it.toAssessmentEntity()
        }
    }

    fun getNotesRecords() : List<NoteEntity>
    {
        return notes.map {
            it.toNoteEntity()
        }
    }

    fun getRegulationsRecords() : List<RegulationEntity>
    {
        return regulations.map {
            it.toRegualtionEntity()
        }
    }

    fun getAbsenceReasonsRecords() : List<AbsenceReasonEntity>
    {
        return absenceReasons.map {
            it.toAbsenceReasonEntity()
        }
    }

    fun getActivitiesRecords() : List<ActivityEntity>
    {
        return activities.map {
            it.toActivityEntity()
        }
    }

    // Yields ActivityChildEntity rows, kept apart from the ActivityEntity rows that
    // getActivitiesRecords builds.
    fun getEventsRecords() : List<ActivityChildEntity>
    {
        return events.map {
            it.toActivityChildEntity()
        }
    }

    fun getAlbumsRecords() : List<AlbumEntity>
    {
        return albums.map {
            it.toAlbumEntity()
        }
    }

    fun getMediaRecords() : List<MediaEntity>
    {
        return mediaList.map {
            it.toMediaEntity()
        }
    }


    fun getRequestsRecords() : List<RequestEntity>
    {
        return requests.map {
            it.toRequestEntity()
        }
    }

    fun getParentMessagesRecords() : List<ParentMessageEntity>
    {
        return parentMessages.map {
            it.toParentMessageEntity()
        }
    }

    // Produces only the message rows; the children nested in each text message are converted by
    // getMessageChildrenRecords.
    fun getTextMessagesRecords() : List<MessageEntity>
    {
        return textMessages.map {
            it.toMessageEntity()
        }
    }

    // Flattens the children of every text message into one list and passes the parent's
    // textMessageId into each child's converter. For example, two messages with 3 and 0 children
    // give 3 records, all carrying the first message's id.
    fun getMessageChildrenRecords() : List<MessageChildEntity>
    {
        return textMessages.flatMap {textMessage ->
            textMessage.children.map {messageChild ->
                messageChild.toMessageChildrenEntity(textMessageId = textMessage.textMessageId)
            }
        }
    }

    fun getSubscriptionsRecords() : List<ChildSubscriptionEntity>
    {
        return childSubscriptions.map {
            it.toChildSubscriptionEntity()
        }
    }
    // Maps the list read from the "classScheduleActivities" key.
    fun getScheduleRecords() : List<ScheduleEntity>
    {
        return schedules.map {
            it.toScheduleEntity()
        }
    }

    // Maps the list read from the "parentMesageTypes" key.
    fun getMessagesTemplates() : List<MessageTemplateEntity>
    {
        return templates.map {
            it.toMessageTemplateEntity()
        }
    }

    fun getAgendasRecords() : List<ChildDailyFormEntity>
    {
        return agendas.map {
            it.toChildDailyFormEntity()
        }
    }

    fun getDailyFormsRecords() : List<DailyFormEntity>
    {
        return dailyForms.map {
            it.toDailyFormEntity()
        }
    }

    fun getAbsenceRecords() : List<AbsenceEntity>
    {
        return absences.map {
            it.toAbsenceEntity()
        }
    }

    fun getSicknessesRecords() : List<SicknessEntity>
    {
        return sicknesses.map {
            it.toSicknessEntity()
        }
    }

    fun getChildTrackingRecords() : List<ChildTrackingEntity>
    {
        // Rewrites each server date in place before converting to entities
        return childTrackings. map {

            // Keeps the raw server string before the next line overwrites it.
            val date = it.date
            // Parses with the pattern yyyy-MM-dd'T'HH:mm:ss, that is year-month-day, a literal T,
            // then 24-hour time to the second. It stores formatToDateTime's result back on the
            // model, so the model keeps the new form after this call returns.
            it.date = DateUtilities.getDateFromString(date, "yyyy-MM-dd'T'HH:mm:ss").formatToDateTime()

            // Returns the same model object, now changed, so the second map converts the updated
            // date.
            it }.map {
            // Runs only after the first map has rewritten every date in the list.
            it.toChildTrackingEntity()
        }
    }

    // Maps the list read from the "childTrackingActions" key.
    fun getTrackingActionsRecords() : List<TrackingActionEntity>
    {
        return childTrackingActions.map {
            it.toTrackingActionEntity()
        }
    }

    // The menus come from the "food" key, and each one becomes a DailyMealEntity.
    fun getFoodRecords() : List<DailyMealEntity>
    {
        // Rewrites each server date in place before converting to entities
        return foodMenus.map {

            val date = it.date
            // Applies the same parse and reformat as getChildTrackingRecords to each food menu's
            // date.
            it.date = DateUtilities.getDateFromString(date, "yyyy-MM-dd'T'HH:mm:ss").formatToDateTime()

            it

        }.map {
            // Converts each menu only after the first map has finished rewriting all the dates.
            it.toDailyMealEntity()
        }
    }
}
