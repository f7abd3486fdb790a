/*
 * Gives access to each local database repository through a property that wraps the matching DAO
 * from DaycareApplication.database. Each getter runs on every read, so every access builds a new
 * repository object, and RoomManager holds no state of its own. Callers such as ScheduleManager
 * read a property and call a method on it straight away. DaycareApplication.database must be
 * usable whenever any of these properties is read.
 */
package com.zenvatra.daycarechannelparent.Manager

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.AbsenceReasonRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.AbsenceRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.ActivityRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.AlbumRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.AssessmentsCategoryRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.AssessmentsRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.AssessmentsSubCategoryRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.ChildActivityRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.ChildDailyFormRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.ChildRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.ChildSubscriptionRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.ChildTrackingRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.ClassRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.ConfigRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.ContactRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.CountryRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.DailyFormRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.DailyMealRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.DurationRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.EventRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.InvoiceRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.MealRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.MediaRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.MessageChildRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.MessageRepositoy
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.MessageTemplateRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.NoteRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.ParentMessageRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.RegulationRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.RequestRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.ScheduleRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.SicknessRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.TrackingActionsRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.UserRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.VacationRepository

object RoomManager {
    /**
     * Each read creates a new UserRepository, so keeping the result in a local lets several calls
     * share one object.
     */
    val userRepository: UserRepository
        get() = UserRepository(DaycareApplication.database.userDao())

    /**
     * Built over messageChildDao, separate from the message repository below.
     */
    val messageChildRepository: MessageChildRepository
        get() = MessageChildRepository(DaycareApplication.database.messageChildDao())

    /**
     * The property is messageRepository but the type is spelled MessageRepositoy, so search for it
     * by that spelling.
     */
    val messageRepository: MessageRepositoy
        get() = MessageRepositoy(DaycareApplication.database.messageDao())

    /**
     * The property name is plural while the type and DAO accessor are singular.
     */
    val parentMessagesRepository: ParentMessageRepository
        get() = ParentMessageRepository(DaycareApplication.database.parentMessageDao())

    /**
     * Like every getter here, this one calls database.trackingActionsDao() again on each read.
     */
    val trackingActionsRepository: TrackingActionsRepository
        get() = TrackingActionsRepository(DaycareApplication.database.trackingActionsDao())

    val classRepository: ClassRepository
        get() = ClassRepository(DaycareApplication.database.classDao())

    /**
     * childRepository and childActivityRepository use separate DAOs, so data for one is not
     * reached through the other.
     */
    val childRepository: ChildRepository
        get() = ChildRepository(DaycareApplication.database.childDao())

    val childActivityRepository: ChildActivityRepository
        get() = ChildActivityRepository(DaycareApplication.database.childActivityDao())

    /**
     * activityRepository is separate from childActivityRepository above.
     */
    val activityRepository: ActivityRepository
        get() = ActivityRepository(DaycareApplication.database.activityDao())

    val eventRepository: EventRepository
        get() = EventRepository(DaycareApplication.database.eventDao())

    val durationRepository: DurationRepository
        get() = DurationRepository(DaycareApplication.database.durationDao())

    /**
     * The property name is plural, while the type and the invoiceDao accessor are singular.
     */
    val invoicesRepository: InvoiceRepository
        get() = InvoiceRepository(DaycareApplication.database.invoiceDao())

    val messageTemplateRepository: MessageTemplateRepository
        get() = MessageTemplateRepository(DaycareApplication.database.messageTemplateDao())

    val countryRepository: CountryRepository
        get() = CountryRepository(DaycareApplication.database.countryDao())

    /**
     * The property mealsRepository maps to MealRepository over mealDao.
     */
    val mealsRepository: MealRepository
        get() = MealRepository(DaycareApplication.database.mealDao())

    /**
     * dailyFormRepository and dailyMealsRepository below read different DAOs.
     */
    val dailyFormRepository: DailyFormRepository
        get() = DailyFormRepository(DaycareApplication.database.dailyFormDao())

    val dailyMealsRepository: DailyMealRepository
        get() = DailyMealRepository(DaycareApplication.database.dailyMealDao())


    /**
     * This is separate from trackingActionsRepository, which reads trackingActionsDao.
     */
    val childTrackingsRepository: ChildTrackingRepository
        get() = ChildTrackingRepository(DaycareApplication.database.childTrackingDao())

    /**
     * The property notesRepository maps to NoteRepository over noteDao.
     */
    val notesRepository: NoteRepository
        get() = NoteRepository(DaycareApplication.database.noteDao())
    val mediaRepository: MediaRepository
        get() = MediaRepository(DaycareApplication.database.mediaDao())

    val albumRepository: AlbumRepository
        get() = AlbumRepository(DaycareApplication.database.albumDao())

    /**
     * ScheduleManager reaches the current and next class schedules through this property.
     */
    val scheduleRepository: ScheduleRepository
        get() = ScheduleRepository(DaycareApplication.database.scheduleDao())

    /**
     * absenceReasonsRepository and absenceRepository below use separate DAOs.
     */
    val absenceReasonsRepository: AbsenceReasonRepository
        get() = AbsenceReasonRepository(DaycareApplication.database.absenceReasonDao())

    val absenceRepository: AbsenceRepository
        get() = AbsenceRepository(DaycareApplication.database.absenceDao())

    /**
     * The property vacationsRepository maps to VacationRepository over vacationDao.
     */
    val vacationsRepository: VacationRepository
        get() = VacationRepository(DaycareApplication.database.vacationDao())

    /**
     * Read anew on every access, like every other property in this object.
     */
    val configRepository: ConfigRepository
        get() = ConfigRepository(DaycareApplication.database.configDao())


    val sicknessRepository: SicknessRepository
        get() = SicknessRepository(DaycareApplication.database.sicknessDao())

    /**
     * The three assessment repositories each use their own DAO.
     */
    val assessmentsRepository: AssessmentsRepository
        get() = AssessmentsRepository(DaycareApplication.database.assessmentDao())

    /**
     * The DAO accessor is named assessmentCateogryDao, and the call must match that name.
     */
    val assessmentsCategoriesRepository: AssessmentsCategoryRepository
        get() = AssessmentsCategoryRepository(DaycareApplication.database.assessmentCateogryDao())

    val assessmentsSubCategoriesRepository: AssessmentsSubCategoryRepository
        get() = AssessmentsSubCategoryRepository(DaycareApplication.database.assessmentSubCategoryDao())

    val contactRepository: ContactRepository
        get() = ContactRepository(DaycareApplication.database.contactDao())

    val requestRepository: RequestRepository
        get() = RequestRepository(DaycareApplication.database.requestDao())

    /**
     * This is separate from dailyFormRepository, which reads dailyFormDao.
     */
    val childDailyFormRepository: ChildDailyFormRepository
        get() = ChildDailyFormRepository(DaycareApplication.database.childDailyFormDao())

    /**
     * The property name is plural, while RegulationRepository and regulationDao are singular.
     */
    val regulationsRepository: RegulationRepository
        get() = RegulationRepository(DaycareApplication.database.regulationDao())

    /**
     * The last getter, built the same way as the rest.
     */
    val childSubscriptionRepository: ChildSubscriptionRepository
        get() = ChildSubscriptionRepository(DaycareApplication.database.childSubscriptionDao())

}
