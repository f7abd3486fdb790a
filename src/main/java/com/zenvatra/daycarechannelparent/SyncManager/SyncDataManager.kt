/*
 * Runs the data sync as an RxFeedback state machine. createSyncSystem builds a SyncState stream,
 * reduced by SyncEventReducer on the main thread and fed by two feedbacks: one forwards events
 * pushed into a shared PublishSubject, the other is syncData. refresh and resetRoute push events
 * into that subject, and onAttachFeedbacks adds more feedbacks to the same stateSystem, so
 * createSyncSystem must run first. When the state's sync query is set, syncData downloads the
 * device feed on an io thread and applies each section to the Room repositories, deleting rows
 * flagged deleted and inserting the rest. It then stores the config flags, advances the saved sync
 * timestamp and answers with a SyncResultReceived event, with every failure turned into a Failure
 * result instead of a stream error.
 */
package com.zenvatra.daycarechannelparent.SyncManager

import android.util.Log

import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Manager.DurationManager
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ChildDailyFormEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyFormEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.LoggerUtil
import com.zenvatra.daycarechannelparent.Utils.Result
import com.zenvatra.daycarechannelparent.Utils.attachFeedbacks
import com.zenvatra.daycarechannelparent.Utils.crashLog
import com.zenvatra.daycarechannelparent.Utils.fastLog
import com.zenvatra.daycarechannelparent.Utils.toResult
import com.jakewharton.rx.replayingShare

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Observables
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react
import org.notests.rxfeedback.system

/**
 * Singleton that holds one sync system and one event subject, shared by every caller in the
 * process.
 */
object SyncDataManager {

    /**
     * Set by createSyncSystem. Reading it before that call, as onAttachFeedbacks does, throws
     * UninitializedPropertyAccessException, and each further createSyncSystem call replaces the
     * stored context.
     */
    lateinit var stateSystem: ObservableSchedulerContext<SyncState>

    /**
     * Entry point for events that come from outside the feedback loop. A PublishSubject keeps
     * nothing, so an event sent while the system has no subscriber, such as a refresh before the
     * state stream is subscribed, is dropped.
     */
    val eventsSubject = PublishSubject.create<SyncEvent>()

    /**
     * Feedback that ignores the state and forwards every event from eventsSubject into the system.
     * It owns no subscriptions of its own, which is why the subscription list is empty.
     */
    fun bindEventsSubject(): (ObservableSchedulerContext<SyncState>) -> Observable<SyncEvent> {
        return bind { state ->

            val subscriptions = emptyList<Disposable>()
            val feedbacks = listOf(eventsSubject)

            Bindings(subscriptions, feedbacks)
        }
    }

    /**
     * Starts from SyncState() and reduces with SyncEventReducer on the main thread, using the
     * external-event feedback and syncData. doOnError only logs, so the error still propagates.
     * replayingShare lets every subscriber share one running system and hands a late subscriber
     * the last state at once, so adding another observer does not start a second sync loop.
     */
    fun createSyncSystem() : ObservableSchedulerContext<SyncState> {

        val initialState = SyncState()
        // Every event from either feedback passes through this reducer to produce the next
        // SyncState.
        val reduce = SyncEventReducer::reduce

        stateSystem = ObservableSchedulerContext(
            Observables.system(
                initialState,
                reduce,
                AndroidSchedulers.mainThread(),
                bindEventsSubject(),
                syncData()
            ).doOnError { e ->
                crashLog("createSystemException", e)
            }
                .replayingShare(),
            AndroidSchedulers.mainThread()
        )

        return stateSystem
    }

    /**
     * Adds extra feedbacks to the existing stateSystem and passes eventsSubject along with them.
     * The returned Disposable detaches them, and createSyncSystem must already have run.
     */
    fun onAttachFeedbacks(vararg feedbacks: ((ObservableSchedulerContext<SyncState>) -> Observable<SyncEvent>)) : Disposable {

        return attachFeedbacks(stateSystem, eventsSubject, *feedbacks)
    }

    /**
     * Only emits RequestedSync. A download starts only if the reducer turns that event into a
     * state whose sync() query syncData reacts to.
     */
    fun refresh() {
        Log.wtf("refresh called","now")
        eventsSubject.onNext(SyncEvent.RequestedSync)
    }

    /**
     * Emits ResetRoute into the same loop; what it changes in the state is decided by
     * SyncEventReducer.
     */
    fun resetRoute() {
        eventsSubject.onNext(SyncEvent.ResetRoute)
    }

    // Fetches the device feeds whenever the state asks for a sync and stores them locally
    fun syncData(): (ObservableSchedulerContext<SyncState>) -> Observable<SyncEvent> = react(query = { state ->
        state.sync()
    }) {
        // The saved sync timestamp sent here is replaced only at the end of a fully successful
        // pass. A pass that fails anywhere therefore sends the same timestamp again next time.
        ServicesFactory.getTenantService()
            .feedsByDevice(ActivationUtilities.getSyncTimeStamp(DaycareApplication.context), ActivationUtilities.getDeviceGUID(DaycareApplication.context))
            .subscribeOn(Schedulers.io())
            .debounce(1,TimeUnit.SECONDS)
            .toResult()
            .map<SyncEvent> {result ->
                when (result) {
                    is Result.Success -> {
                        // All Room writes below run inside this map, on the io thread chosen by
                        // subscribeOn, so they never block the main thread. Any exception, the
                        // helpers' too, ends the map and is turned into a Failure further down.
                        val syncFeedsModel = result.data

                        // The user block is stored first and unconditionally on every successful
                        // response. configEntity is only changed in memory below and is written
                        // near the end.
                        val userModel = syncFeedsModel.userModel

                        val configEntity = userModel.getConfigRecord()

                        val userRecord = userModel.getUserRecord()

                        RoomManager.userRepository.insert(userRecord)

                        val classesRecords = userModel.getClassesRecords()

                        RoomManager.classRepository.insertList(classesRecords)

                        // contactId of the stored user record keys both the children and the
                        // contacts taken from the user model.
                        val contactId = userRecord.contactId

                        RoomManager.childRepository.insertChildren(userModel.getChildrenRecords(contactId))

                        RoomManager.contactRepository.insertContacts(userModel.getContactsRecords(contactId))

                        val activityEntities = syncFeedsModel.getActivitiesRecords()

                        val activityChildEntities = syncFeedsModel.getEventsRecords()

                        // Activities and child events are handled together only when the feed
                        // carries both. isEventsNew is set whenever either list has rows, and the
                        // four inner branches depend on which lists carry deletion flags.
                        if(activityEntities.isNotEmpty() && activityChildEntities.isNotEmpty()) {
                            configEntity.isEventsNew = true

                            val deletedActivities = activityEntities.filter { it.activityDeleted }

                            val deletedEvents = activityChildEntities.filter {
                                it.childActivityDeleted
                            }

                            // Both lists have flagged rows, e.g. activities A1 (flagged) and A2,
                            // events E1 (flagged) and E2: E1 is deleted, then A1, then A2 and E2
                            // are inserted. Children go before parents, and inserts come last with
                            // only unflagged rows.
                            if (deletedActivities.isNotEmpty() && deletedEvents.isNotEmpty()) {
                                deleteEvents(deletedEvents)

                                deleteActivities(deletedActivities)

                                insertActivities(activityEntities.filter { !it.activityDeleted })

                                insertChildActivities(activityChildEntities.filter { !it.childActivityDeleted })
                            } else if (deletedEvents.isNotEmpty()) {
                                deleteEvents(deletedEvents)

                                insertActivities(activityEntities)

                                insertChildActivities(activityChildEntities.filter { !it.childActivityDeleted })
                            } else if (deletedActivities.isNotEmpty()) {
                                // Child activities are picked by matching activityId against the
                                // deleted activities, so children of a deleted activity are
                                // deleted and are not inserted again.
                                val eventToDelete =
                                    activityChildEntities.filter {eventItem ->
                                        deletedActivities.map {deletedActivityItem -> deletedActivityItem.activityId
                                        }.contains(eventItem.activityId)
                                    }

                                // E.g. A1 flagged and A2 kept, with unflagged events E1
                                // (activityId A1) and E2 (activityId A2): E1 and A1 are deleted,
                                // then A2 and E2 are inserted.
                                deleteEvents(eventToDelete)

                                deleteActivities(deletedActivities)

                                insertActivities(activityEntities.filter { !it.activityDeleted })

                                insertChildActivities(activityChildEntities.filter {
                                    !deletedActivities.map {deletedActivityItem -> deletedActivityItem.activityId
                                    }.contains(it.activityId)
                                })

                            } else {
                                // Nothing is flagged, so both lists are inserted as they came.
                                insertActivities(activityEntities)

                                insertChildActivities(activityChildEntities)
                            }
                        } else if(activityChildEntities.isNotEmpty()) {
                            // The feed has events but no activities. Flagged events are deleted
                            // and the rest inserted, without looking at stored activities.
                            configEntity.isEventsNew = true

                            deleteOnlyEventsThenInsert(activityChildEntities)
                        } else if(activityEntities.isNotEmpty()) {
                            // The feed has activities but no events. The helper reads the stored
                            // child activities back from Room so it can find and remove the
                            // children of flagged activities.
                            configEntity.isEventsNew = true

                            deleteOnlyActivitiesThenInsert(activityEntities)
                        }

                        // Albums (from getAlbumsRecords) and media items follow the same
                        // four-branch scheme as activities. albumId links a media item to its
                        // album, and isMediaNew is the flag for this section.
                        val mediaEntities = syncFeedsModel.getAlbumsRecords()
                        val mediaItemEntities = syncFeedsModel.getMediaRecords()
                        if(mediaEntities.isNotEmpty() && mediaItemEntities.isNotEmpty()){
                            configEntity.isMediaNew = true

                            // Albums and media items both mark removal with their own deleted
                            // field.
                            val deletedAlbums = mediaEntities.filter { it.deleted }

                            val deletedMedia = mediaItemEntities.filter {
                                it.deleted
                            }

                            if (deletedAlbums.isNotEmpty() && deletedMedia.isNotEmpty()) {
                                deleteMedia(deletedMedia)

                                deleteAlbums(deletedAlbums)

                                insertAlbums(mediaEntities.filter { !it.deleted })

                                insertMedia(mediaItemEntities.filter { !it.deleted })
                            } else if (deletedMedia.isNotEmpty()) {
                                deleteMedia(deletedMedia)

                                insertAlbums(mediaEntities)

                                insertMedia(mediaItemEntities.filter { !it.deleted })
                            } else if (deletedAlbums.isNotEmpty()) {
                                // E.g. album B1 flagged and B2 kept, with media M1 (albumId B1)
                                // and M2 (albumId B2), none flagged: M1 and B1 are deleted, then
                                // B2 and M2 are inserted.
                                val mediaToDelete =
                                    mediaItemEntities.filter {eventItem ->
                                        deletedAlbums.map {deletedMediaItem -> deletedMediaItem.albumId
                                        }.contains(eventItem.albumId)
                                    }

                                deleteMedia(mediaToDelete)

                                deleteAlbums(deletedAlbums)

                                insertAlbums(mediaEntities.filter { !it.deleted })

                                insertMedia(mediaItemEntities.filter {
                                    !deletedAlbums.map {deletedMediaItem -> deletedMediaItem.albumId
                                    }.contains(it.albumId)
                                })

                            } else {
                                insertAlbums(mediaEntities)

                                insertMedia(mediaItemEntities)
                            }

                        } else if(mediaItemEntities.isNotEmpty()) {
                            // The feed has media items but no albums. Flagged items are deleted
                            // and the rest inserted.
                            configEntity.isMediaNew = true

                            deleteOnlyMediaThenInsert(mediaItemEntities)
                        } else if(mediaEntities.isNotEmpty()) {
                            // The feed has albums but no media. Stored media items are read from
                            // Room so the items of flagged albums can be removed.
                            configEntity.isMediaNew = true

                            deleteOnlyAlbumsThenInsert(mediaEntities)
                        }

                        // Requests have no child table. Flagged rows are deleted one by one
                        // straight on the repository, without the log-and-rethrow wrapper the
                        // helpers use, and the unflagged rest is inserted.
                        val requestRecords = syncFeedsModel.getRequestsRecords()

                        if(requestRecords.isNotEmpty()){
                            configEntity.isRequestsNew = true

                            val deletedRequests = requestRecords.filter {
                                it.deleted
                            }

                            if (deletedRequests.isNotEmpty()) {

                                deletedRequests.forEach {
                                    RoomManager.requestRepository.delete(it)
                                }

                                RoomManager.requestRepository.insertRequests(requestRecords.filter { !it.deleted })
                            } else {
                                RoomManager.requestRepository.insertRequests(requestRecords)
                            }
                        }

                        /*messages*/
                        val messagesTextRecords = syncFeedsModel.getTextMessagesRecords()
                        // Child messages are read here but used only inside the next block. A feed
                        // with child messages but no text messages stores none of them, and no
                        // config flag is set for messages.
                        val messagesChildRecords = syncFeedsModel.getMessageChildrenRecords()
                        if(messagesTextRecords.isNotEmpty()){

                            val deletedParentMessages = messagesTextRecords.filter {
                                it.deleted
                            }

                            if (deletedParentMessages.isNotEmpty()) {
                                // Child messages are linked to text messages by textMessageId.
                                // With T1 flagged and T2 kept, children of T1 are deleted and only
                                // the remaining children, such as those of T2, are inserted.
                                val deletedChildrenMessages =
                                    messagesChildRecords.filter {childMessage ->
                                        deletedParentMessages.map {parentMessage -> parentMessage.textMessageId
                                        }.contains(childMessage.textMessageId)
                                    }

                                deleteChildMessages(deletedChildrenMessages)

                                deleteMessages(deletedParentMessages)

                                insertMessages(messagesTextRecords.filter { !it.deleted })

                                insertChildMessages(messagesChildRecords.filter {
                                    !deletedParentMessages.map {parentMessage -> parentMessage.textMessageId
                                    }.contains(it.textMessageId)
                                })
                            } else {
                                insertMessages(messagesTextRecords)

                                insertChildMessages(messagesChildRecords)
                            }
                        }

                        val feedMessageRecords = syncFeedsModel.getParentMessagesRecords()

                        // Runs on every successful sync, whether or not the feed has parent
                        // messages. This differs from the absence cleanup below, which runs only
                        // when absences arrive.
                        RoomManager.parentMessagesRepository.deleteLocalMessages()

                        if (feedMessageRecords.isNotEmpty()) {

                            val deletedParentMessages = feedMessageRecords.filter {
                                it.parentMessageItemDeleted
                            }

                            // Parent messages use parentMessageItemDeleted as their flag. Flagged
                            // rows are deleted one by one before the others are inserted.
                            if (deletedParentMessages.isNotEmpty()) {
                                deletedParentMessages.forEach {
                                    RoomManager.parentMessagesRepository.delete(it)
                                }

                                RoomManager.parentMessagesRepository.insertList(feedMessageRecords.filter { !it.parentMessageItemDeleted })
                            } else {
                                RoomManager.parentMessagesRepository.insertList(feedMessageRecords)
                            }

                        }

                        val subscriptionEntities = syncFeedsModel.getSubscriptionsRecords()

                        // Subscriptions use the same delete-flagged-then-insert pattern as
                        // requests, without a config flag.
                        if(subscriptionEntities.isNotEmpty()){

                            val deletedSubscriptions = subscriptionEntities.filter {
                                it.deleted
                            }

                            if (deletedSubscriptions.isNotEmpty()) {

                                deletedSubscriptions.forEach {
                                    RoomManager.childSubscriptionRepository.delete(it)
                                }

                                RoomManager.childSubscriptionRepository.insertList(subscriptionEntities.filter { !it.deleted })
                            } else {
                                RoomManager.childSubscriptionRepository.insertList(subscriptionEntities)
                            }
                        }

                        val scheduleEntities = syncFeedsModel.getScheduleRecords()

                        // Schedules are inserted as received, with no deletion handling.
                        // isScheduleNew records only that some schedules arrived.
                        if (scheduleEntities.isNotEmpty()) {
                            configEntity.isScheduleNew = true

                            RoomManager.scheduleRepository.insertList(scheduleEntities)
                        }


                        val messageTemplateEntities = syncFeedsModel.getMessagesTemplates()

                        // Message templates follow the same flagged-delete then insert pattern,
                        // with no config flag.
                        if (messageTemplateEntities.isNotEmpty()) {

                            val deletedMessageTemplates = messageTemplateEntities.filter { it.deleted }

                            if (deletedMessageTemplates.isNotEmpty()) {

                                deletedMessageTemplates.forEach {
                                    RoomManager.messageTemplateRepository.delete(it)
                                }

                                RoomManager.messageTemplateRepository.insertList(messageTemplateEntities.filter { !it.deleted })
                            } else {

                                RoomManager.messageTemplateRepository.insertList(messageTemplateEntities)
                            }
                        }

                        // Agendas are ChildDailyFormEntity rows linked to daily forms by
                        // dailyFormId, with dailyFormAtttibuteDeleted as their flag. They follow
                        // the same four-branch scheme as activities, with isAgendaNew as the flag.
                        val dailyFormRecords = syncFeedsModel.getDailyFormsRecords()

                        val childDailyFormRecords = syncFeedsModel.getAgendasRecords()

                        if(dailyFormRecords.isNotEmpty() && childDailyFormRecords.isNotEmpty()) {
                            configEntity.isAgendaNew = true

                            val deletedDailyForms = dailyFormRecords.filter { it.deleted }

                            val deletedChildDailyForm = childDailyFormRecords.filter {
                                it.dailyFormAtttibuteDeleted
                            }

                            // Both lists have flagged rows: the flagged agendas are deleted, then
                            // the flagged daily forms, then unflagged forms and agendas are
                            // inserted.
                            if (deletedDailyForms.isNotEmpty() && deletedChildDailyForm.isNotEmpty()) {
                                deleteAgendas(deletedChildDailyForm)

                                deleteDailyForms(deletedDailyForms)

                                insertDailyForms(dailyFormRecords.filter { !it.deleted })

                                insertAgendas(childDailyFormRecords.filter { !it.dailyFormAtttibuteDeleted })
                            } else if (deletedChildDailyForm.isNotEmpty()) {
                                deleteAgendas(deletedChildDailyForm)

                                insertDailyForms(dailyFormRecords)

                                insertAgendas(childDailyFormRecords.filter { !it.dailyFormAtttibuteDeleted })
                            } else if (deletedDailyForms.isNotEmpty()) {
                                // E.g. form F1 flagged and F2 kept, with agendas G1 (dailyFormId
                                // F1) and G2 (dailyFormId F2): G1 and F1 are deleted, then F2 and
                                // G2 are inserted.
                                val agendaToDelete =
                                    childDailyFormRecords.filter {eventItem ->
                                        deletedDailyForms.map {deletedDailyForm -> deletedDailyForm.dailyFormId
                                        }.contains(eventItem.dailyFormId)
                                    }

                                deleteAgendas(agendaToDelete)

                                deleteDailyForms(deletedDailyForms)

                                insertDailyForms(dailyFormRecords.filter { !it.deleted })

                                insertAgendas(childDailyFormRecords.filter {
                                    !deletedDailyForms.map {deletedAgenda -> deletedAgenda.dailyFormId
                                    }.contains(it.dailyFormId)
                                })

                            } else {
                                insertDailyForms(dailyFormRecords)

                                insertAgendas(childDailyFormRecords)
                            }
                        } else if(childDailyFormRecords.isNotEmpty()) {
                            // Agendas arrived without daily forms. Flagged agendas are deleted and
                            // the rest inserted.
                            configEntity.isAgendaNew = true

                            deleteOnlyAgendasThenInsert(childDailyFormRecords)

                        } else if(dailyFormRecords.isNotEmpty()) {
                            // Daily forms arrived without agendas. Stored agendas are read from
                            // Room so those of flagged forms can be removed.
                            configEntity.isAgendaNew = true

                            deleteOnlyDailyFormsThenInsert(dailyFormRecords)
                        }

                        //absences
                        val absenceRecords = syncFeedsModel.getAbsenceRecords()

                        if (absenceRecords.isNotEmpty()) {
                            // deleteLocalAbsences runs only when the feed carries absences, before
                            // flagged absences are deleted and the rest inserted. isCalendarNew is
                            // the flag for this section.
                            RoomManager.absenceRepository.deleteLocalAbsences()

                            configEntity.isCalendarNew = true

                            val deletedAbsenceRecords = absenceRecords.filter { it.deleted }

                            if (deletedAbsenceRecords.isNotEmpty()) {
                                deletedAbsenceRecords.forEach {
                                    RoomManager.absenceRepository.delete(it)
                                }

                                RoomManager.absenceRepository.insertList(absenceRecords.filter { !it.deleted })
                            } else {

                                RoomManager.absenceRepository.insertList(absenceRecords)
                            }

                        }

                        /*sicknesses*/
                        val sicknessesRecords = syncFeedsModel.getSicknessesRecords()

                        if(sicknessesRecords.isNotEmpty()) {
                            // Sicknesses use the same flagged-delete then insert pattern, marked
                            // by isSicknessesNew.
                            configEntity.isSicknessesNew = true

                            val deletedSicknessRecords = sicknessesRecords.filter { it.deleted }

                            if (deletedSicknessRecords.isNotEmpty()) {

                                deletedSicknessRecords.forEach {
                                    RoomManager.sicknessRepository.delete(it)
                                }

                                RoomManager.sicknessRepository.insertList(sicknessesRecords.filter { !it.deleted })
                            } else {

                                RoomManager.sicknessRepository.insertList(sicknessesRecords)
                            }
                        }

                        //childTrackings
                        val childTrackingsRecords = syncFeedsModel.getChildTrackingRecords()

                        // Child trackings use the same pattern with no config flag. So do daily
                        // meals, assessments, notes and regulations below.
                        if(childTrackingsRecords.isNotEmpty()) {

                            val deletedTrackingsRecords = childTrackingsRecords.filter {
                                it.deleted
                            }

                            if (deletedTrackingsRecords.isNotEmpty()) {

                                deletedTrackingsRecords.forEach {
                                    RoomManager.childTrackingsRepository.delete(it)
                                }

                                RoomManager.childTrackingsRepository.insertList(childTrackingsRecords.filter { !it.deleted })
                            } else {
                                RoomManager.childTrackingsRepository.insertList(childTrackingsRecords)
                            }

                        }


                        //absenceReason
                        val absenceReason = syncFeedsModel.getAbsenceReasonsRecords()

                        // Absence reasons and tracking actions are inserted as received. Neither
                        // is checked for deletion flags, and neither sets a config flag.
                        if (absenceReason.isNotEmpty()) {

                            RoomManager.absenceReasonsRepository.insertList(absenceReason)
                        }

                        //trackingActions
                        val trackingActions = syncFeedsModel.getTrackingActionsRecords()

                        if (trackingActions.isNotEmpty()) {

                            RoomManager.trackingActionsRepository.insertList(trackingActions)
                        }



                        //dailyMeals
                        val dailyMealRecords = syncFeedsModel.getFoodRecords()

                        if (dailyMealRecords.isNotEmpty()) {

                            val deletedDailyMealRecords = dailyMealRecords.filter { it.deleted }

                            if (deletedDailyMealRecords.isNotEmpty()) {
                                deletedDailyMealRecords.forEach {
                                    RoomManager.dailyMealsRepository.delete(it)
                                }

                                RoomManager.dailyMealsRepository.insertList(dailyMealRecords.filter { !it.deleted })
                            } else {
                                RoomManager.dailyMealsRepository.insertList(dailyMealRecords)
                            }

                        }

                        //assessments
                        val assessmentRecords = syncFeedsModel.getAssessmentsRecords()

                        if (assessmentRecords.isNotEmpty()) {

                            val deletedAssessmentRecords = assessmentRecords.filter { it.deleted }

                            if (deletedAssessmentRecords.isNotEmpty()) {
                                deletedAssessmentRecords.forEach {
                                    RoomManager.assessmentsRepository.delete(it)
                                }

                                RoomManager.assessmentsRepository.insertList(assessmentRecords.filter { !it.deleted })
                            } else {
                                RoomManager.assessmentsRepository.insertList(assessmentRecords)
                            }

                        }

                        //notes
                        val notesRecord = syncFeedsModel.getNotesRecords()

                        if (notesRecord.isNotEmpty()) {

                            // Notes mark removal with childEvaluationCommentDeleted instead of a
                            // deleted field.
                            val deletedNotesRecord = notesRecord.filter { it.childEvaluationCommentDeleted }
                            if (deletedNotesRecord.isNotEmpty()) {

                                deletedNotesRecord.forEach {
                                    RoomManager.notesRepository.delete(it)
                                }

                                RoomManager.notesRepository.insertList(notesRecord.filter { !it.childEvaluationCommentDeleted })
                            } else {

                                RoomManager.notesRepository.insertList(notesRecord)
                            }
                        }

                        //regulations
                        val regulations = syncFeedsModel.getRegulationsRecords()

                        if (regulations.isNotEmpty()) {

                            val deletedRegulations = regulations.filter { it.deleted }

                            if (deletedRegulations.isNotEmpty()) {

                                deletedRegulations.forEach {
                                    RoomManager.regulationsRepository.delete(it)
                                }

                                RoomManager.regulationsRepository.insertList(regulations.filter { !it.deleted })
                            } else {

                                RoomManager.regulationsRepository.insertList(regulations)
                            }
                        }

                        // The config row is written only after every section above succeeded. It
                        // carries whichever is*New flags this pass set to true; flags left alone
                        // keep the values getConfigRecord returned.
                        RoomManager.configRepository.insert(configEntity)

                        // Runs only once every Room write above has finished without an exception.
                        DurationManager.fillDurations()

                        // The new timestamp is the device clock in milliseconds, as a string,
                        // taken after the writes, and the next feedsByDevice call sends it.
                        // Because it is saved last, an exception anywhere earlier leaves the old
                        // timestamp in place.
                        ActivationUtilities.updateSyncTimestamp(DaycareApplication.context, System.currentTimeMillis().toString())

                        // The whole downloaded model goes back to the reducer inside a Success.
                        SyncEvent.SyncResultReceived(Result.Success(syncFeedsModel))
                    }

                    is Result.Failure -> {

                        // Reading the message is guarded: if it throws, a fixed fallback text is
                        // used. The error id is passed on unchanged to build the ErrorModel.
                        val message = try {
                            result.error.message
                        } catch (e: Exception) {
                            "Default Error message"
                        }
                        val customError = ErrorModel.getErrorModel(message, result.error.id)
                        SyncEvent.SyncResultReceived(Result.Failure(customError))

                    }
                }
            }
            .doOnError { e ->
                LoggerUtil.crashLog("feedsbyDevice failure", e)
            }
            .onErrorReturn { e ->
                val customError = ErrorModel.defaultErrorModel
                // Exceptions from the request or from any Room write in the map end up here after
                // doOnError logs them. They are replaced by a Failure with the default error
                // model, so the feedback emits an event instead of erroring.
                SyncEvent.SyncResultReceived(Result.Failure(customError))
            }
    }

    /**
     * Rows are deleted one at a time. An exception stops the rest of the list, is logged and
     * fails the sync, so the timestamp stays and the records are fetched again. The same holds
     * for every delete helper below.
     */
    private fun deleteEvents(deletedEvents: List<ActivityChildEntity>) {
        if (deletedEvents.isNotEmpty()) {
            try {
                deletedEvents.forEach {
                    RoomManager.childActivityRepository.delete(it)
                }
            } catch (e: Exception) {
                Log.wtf("Exception", "is ${e.message}")
                throw e
            }
        }
    }

    /**
     * Deletes each flagged activity row through activityRepository, with the same log-and-rethrow
     * handling as deleteEvents. An empty list skips the repository entirely.
     */
    private fun deleteActivities(deletedActivities: List<ActivityEntity>) {
        if (deletedActivities.isNotEmpty()) {
            try {
                deletedActivities.forEach {
                    RoomManager.activityRepository.delete(it)
                }
            } catch (e: Exception) {
                Log.wtf("Exception", "is ${e.message}")
                throw e
            }
        }
    }

    /**
     * Used when the feed has activities but no events. E.g. stored children C1 (activityId A1) and
     * C2 (activityId A2), with A1 flagged and A3 new in the feed: C1 and A1 are deleted, A3 is
     * inserted and C2 is written again. Whether rewriting an existing row changes anything depends
     * on the repository's insert.
     */
    private fun deleteOnlyActivitiesThenInsert(activityEntities: List<ActivityEntity>) {

        val deletedActivities = activityEntities.filter { it.activityDeleted }

        var activityChildEntities = RoomManager.childActivityRepository.getAll()

        // A null result from getAll is treated as having no stored children.
        if (activityChildEntities == null) {
            activityChildEntities = listOf()
        }

        // The stored child activities are matched by activityId against the activities flagged
        // deleted in the feed.
        val eventToDelete =
            activityChildEntities.filter {eventItem ->
                deletedActivities.map {deletedActivityItem -> deletedActivityItem.activityId
                }.contains(eventItem.activityId)
            }

        deleteEvents(eventToDelete)

        deleteActivities(deletedActivities)

        insertActivities(activityEntities.filter { !it.activityDeleted })

        insertChildActivities(activityChildEntities.filter {
            !deletedActivities.map {deletedActivityItem -> deletedActivityItem.activityId
            }.contains(it.activityId)
        })
    }

    /**
     * Insert failures are logged and fail the sync, so the timestamp is not updated and the
     * records are fetched again. The same holds for every insert helper below.
     */
    private fun insertActivities(activities: List<ActivityEntity>){
        try {
            RoomManager.activityRepository.insertActivities(activities)
        } catch (e: Exception) {
            Log.wtf("Exception", "is ${e.message}")
            throw e
        }
    }

    /**
     * The list holds both flagged and unflagged events from the feed. It is split on
     * childActivityDeleted: flagged rows are deleted first, then the others are inserted.
     */
    private fun deleteOnlyEventsThenInsert(deletedEvents: List<ActivityChildEntity>) {

        val onlyDeletedActivities = deletedEvents.filter { it.childActivityDeleted }

        deleteEvents(onlyDeletedActivities)

        val onlyActualActivities= deletedEvents.filter { !it.childActivityDeleted }

        insertChildActivities(onlyActualActivities)
    }

    /**
     * There is no empty check here, so the repository insert is called even for an empty list, as
     * in every insert helper.
     */
    private fun insertChildActivities(activityChildEntities: List<ActivityChildEntity>){
        try {
            RoomManager.childActivityRepository.insertActivities(activityChildEntities)
        } catch (e: Exception) {
            Log.wtf("Exception", "is ${e.message}")
            throw e
        }
    }

    /**
     * Deletes child message rows one by one through messageChildRepository, with the same
     * log-and-rethrow handling as deleteEvents.
     */
    private fun deleteChildMessages(deletedChildrenMessages: List<MessageChildEntity>) {
        if (deletedChildrenMessages.isNotEmpty()) {
            try {
                deletedChildrenMessages.forEach {
                    RoomManager.messageChildRepository.delete(it)
                }
            } catch (e: Exception) {
                Log.wtf("Exception", "is ${e.message}")
                throw e
            }
        }
    }

    /**
     * Deletes text message rows through messageRepository. It is called only after their child
     * messages are gone.
     */
    private fun deleteMessages(deletedParentMessages: List<MessageEntity>) {
        if (deletedParentMessages.isNotEmpty()) {
            try {
                deletedParentMessages.forEach {
                    RoomManager.messageRepository.delete(it)
                }
            } catch (e: Exception) {
                Log.wtf("Exception", "is ${e.message}")
                throw e
            }
        }
    }

    /**
     * Album counterpart of deleteOnlyActivitiesThenInsert, and the parameter holds every album
     * from the feed. Stored media items from getAllList whose albumId matches a flagged album are
     * deleted, then the flagged albums. Unflagged albums are then inserted, and the remaining
     * stored media items are written back.
     */
    private fun deleteOnlyAlbumsThenInsert(deletedAlbums: List<AlbumEntity>) {

        val onlyDeletedAlbums = deletedAlbums.filter { it.deleted }

        val deletedMediaItems = RoomManager.mediaRepository.getAllList()

        val mediaItemToDelete =
            deletedMediaItems.filter {eventItem ->
                onlyDeletedAlbums.map {deletedAlbumItem -> deletedAlbumItem.albumId
                }.contains(eventItem.albumId)
            }

        deleteMedia(mediaItemToDelete)

        deleteAlbums(onlyDeletedAlbums)

        val onlyActualAlbums= deletedAlbums.filter { !it.deleted }

        insertAlbums(onlyActualAlbums)

        insertMedia(deletedMediaItems.filter {
            !onlyDeletedAlbums.map {deletedAlbumItem -> deletedAlbumItem.albumId
            }.contains(it.albumId)
        })

    }

    /**
     * The parameter holds both flagged and unflagged media items from the feed. Flagged ones are
     * deleted before the rest are inserted.
     */
    private fun deleteOnlyMediaThenInsert(deletedMediaItems: List<MediaEntity>) {

        val onlyDeletedMediaItems = deletedMediaItems.filter { it.deleted }

        deleteMedia(onlyDeletedMediaItems)

        val onlyActualMediaItems= deletedMediaItems.filter { !it.deleted }

        insertMedia(onlyActualMediaItems)
    }

    /**
     * Deletes media items one by one through mediaRepository; an empty list does nothing.
     */
    private fun deleteMedia(deletedMediaItems: List<MediaEntity>) {
        if (deletedMediaItems.isNotEmpty()) {
            try {
                deletedMediaItems.forEach {
                    RoomManager.mediaRepository.delete(it)
                }
            } catch (e: Exception) {
                Log.wtf("Exception", "is ${e.message}")
                throw e
            }
        }
    }

    /**
     * Deletes album rows through albumRepository. Callers run it after the media of those albums
     * were deleted.
     */
    private fun deleteAlbums(deletedAlbums: List<AlbumEntity>) {
        if (deletedAlbums.isNotEmpty()) {
            try {
                deletedAlbums.forEach {
                    RoomManager.albumRepository.delete(it)
                }
            } catch (e: Exception) {
                Log.wtf("Exception", "is ${e.message}")
                throw e
            }
        }

    }

    private fun insertAlbums(albumRecords: List<AlbumEntity>){
        try {
            RoomManager.albumRepository.insertAlbums(albumRecords)
        } catch (e: Exception) {
            Log.wtf("Exception", "is ${e.message}")
            throw e
        }
    }

    private fun insertMedia(mediaEntities: List<MediaEntity>){
        try {
            RoomManager.mediaRepository.insertMediaList(mediaEntities)
        } catch (e: Exception) {
            Log.wtf("Exception", "is ${e.message}")
            throw e
        }
    }

    private fun insertMessages(messagesTextRecords: List<MessageEntity>){
        try {
            RoomManager.messageRepository.insertMessages(messagesTextRecords)
        } catch (e: Exception) {
            Log.wtf("Exception", "is ${e.message}")
            throw e
        }
    }

    private fun insertChildMessages(messagesChildRecords: List<MessageChildEntity>){
        try {
            RoomManager.messageChildRepository.insertList(messagesChildRecords)
        } catch (e: Exception) {
            Log.wtf("Exception", "is ${e.message}")
            throw e
        }
    }

    /**
     * The parameter holds every agenda from the feed. It is split on dailyFormAtttibuteDeleted:
     * flagged rows are deleted and the others inserted.
     */
    private fun deleteOnlyAgendasThenInsert(deletedChildDailyForms: List<ChildDailyFormEntity>) {

        val onlyDeletedAgendas = deletedChildDailyForms.filter { it.dailyFormAtttibuteDeleted }

        deleteAgendas(onlyDeletedAgendas)

        val onlyActualAgendas= deletedChildDailyForms.filter { !it.dailyFormAtttibuteDeleted }

        insertAgendas(onlyActualAgendas)
    }

    /**
     * Agenda and daily-form helpers log through fastLog instead of Log.wtf. Exceptions still fail
     * the sync.
     */
    private fun deleteAgendas(deletedChildDailyForms: List<ChildDailyFormEntity>) {
        if (deletedChildDailyForms.isNotEmpty()) {
            try {
                deletedChildDailyForms.forEach {
                    RoomManager.childDailyFormRepository.delete(it)
                }
            } catch (e: Exception) {
                fastLog("Exception is ${e.message}")
                throw e
            }
        }
    }

    private fun insertAgendas(childDailyFormRecords: List<ChildDailyFormEntity>){
        try {
            RoomManager.childDailyFormRepository.insertList(childDailyFormRecords)
        } catch (e: Exception) {
            fastLog("Exception is ${e.message}")
            throw e
        }
    }


    /**
     * Daily-form counterpart of deleteOnlyActivitiesThenInsert. E.g. stored agendas G1
     * (dailyFormId F1) and G2 (dailyFormId F2), with F1 flagged in the feed: G1 and F1 are
     * deleted, unflagged forms are inserted and G2 is written again.
     */
    private fun deleteOnlyDailyFormsThenInsert(deletedDailyForms: List<DailyFormEntity>) {

        val onlyDeletedDailyForms = deletedDailyForms.filter { it.deleted }

        val allChildDailyForms = RoomManager.childDailyFormRepository.getAllList()

        val agendasToDelete =
            allChildDailyForms.filter {eventItem ->
                onlyDeletedDailyForms.map {deletedDailyForm -> deletedDailyForm.dailyFormId
                }.contains(eventItem.dailyFormId)
            }

        deleteAgendas(agendasToDelete)

        deleteDailyForms(onlyDeletedDailyForms)

        val onlyActualDailyForms= deletedDailyForms.filter { !it.deleted }

        insertDailyForms(onlyActualDailyForms)

        insertAgendas(allChildDailyForms.filter {
            !onlyDeletedDailyForms.map {deletedDailyForm -> deletedDailyForm.dailyFormId
            }.contains(it.dailyFormId)
        })
    }

    /**
     * Deletes daily forms one by one, after their agendas were removed by the caller.
     */
    private fun deleteDailyForms(deletedDailyForms: List<DailyFormEntity>) {
        if (deletedDailyForms.isNotEmpty()) {

            try {
                deletedDailyForms.forEach {
                    RoomManager.dailyFormRepository.delete(it)
                }
            } catch (e: Exception) {
                fastLog("Exception is ${e.message}")
                throw e
            }

        }
    }

    private fun insertDailyForms(dailyFormRecords: List<DailyFormEntity>){
        try {
            RoomManager.dailyFormRepository.insertList(dailyFormRecords)
        } catch (e: Exception) {
            fastLog("Exception is ${e.message}")
            throw e
        }
    }
}
