/*
 * Seeds the local repositories with a fixed set of sample rows: vacations, activities and their
 * per-child rows, requests, schedules, regulations, messages, albums, media, meals, daily meals,
 * assessment data and invoices. Each private add function builds entity objects with literal ids
 * and values and passes them to one or two RoomManager repositories through insert or insertList.
 * populateData is the only public member and runs all of these functions in one fixed sequence.
 * Dates are either parsed from fixed strings through DateUtilities or computed from
 * DateUtilities.today(), so part of the data always lands on the current day and the days next to
 * it. Nothing is read back or cleared.
 */
package com.zenvatra.daycarechannelparent.Manager

import com.zenvatra.daycarechannelparent.Invoices.InvoiceDetailDto
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentCategoryEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AssessmentSubCategoryEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DailyMealEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.InvoiceEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MealEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MessageEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RegulationEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.VacationEntity
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import com.zenvatra.daycarechannelparent.Utils.getString

/**
 * Holds no state of its own; every write goes to the shared RoomManager repositories, so what ends
 * up stored depends on how those repositories handle each insert.
 */
object MockingManager {

    /**
     * Inserts three vacations with ids 1 to 3 dated today, yesterday and tomorrow, so yesterday,
     * today and tomorrow each get exactly one vacation from this seed.
     */
    private fun addVacations()
    {
        RoomManager.vacationsRepository.insert(VacationEntity(1, DateUtilities.today(), "fun day", false))
        RoomManager.vacationsRepository.insert(VacationEntity(2, DateUtilities.dateByAddingDays(-1, DateUtilities.today()), "because Thursday", false))
        RoomManager.vacationsRepository.insert(VacationEntity(3, DateUtilities.dateByAddingDays(1, DateUtilities.today()), "Weekend!", false))

    }

    /**
     * Inserts three activities and four per-child rows. The first argument of the child rows is 1,
     * 2, 2 and 3, matching the three activity ids, so activity 2 gets two child rows and the
     * others get one each.
     */
    private fun addingActivityAndChildActivities()
    {
        // Activities 1 and 2 share every fixed 2014 timestamp and every text value. They differ
        // only in the third argument, 20.0 versus 30.0, and the tenth, 10 versus 4.
        RoomManager.activityRepository.insert(ActivityEntity(1, "piscine", 20.0, DateUtilities.getDateFromString("2014-09-19T00:00:00+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ) , null, "Jeux d'eau", DateUtilities.getDateFromString("2014-09-19T11:23:00+03:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), DateUtilities.getDateFromString("2014-09-19T14:14:00+03:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), "Maillot", 10, false, null, "Indoor", null, 0, false, DateUtilities.getDateFromString("2014-11-04T01:53:35+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ),   null, null, null, 0, null, null, null, null, false, false, false))
        RoomManager.activityRepository.insert(ActivityEntity(2, "piscine", 30.0, DateUtilities.getDateFromString("2014-09-19T00:00:00+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ) , null, "Jeux d'eau", DateUtilities.getDateFromString("2014-09-19T11:23:00+03:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), DateUtilities.getDateFromString("2014-09-19T14:14:00+03:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), "Maillot", 4, false, null, "Indoor", null, 0, false, DateUtilities.getDateFromString("2014-11-04T01:53:35+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ),   null, null, null, 0, null, null, null, null, false, false, false))
        // Activity 3 takes every date from today(), so it always falls on the day populateData
        // runs.
        RoomManager.activityRepository.insert(ActivityEntity(3, "today event", 0.0, DateUtilities.today() , null, "nothing important", DateUtilities.today(), DateUtilities.today(), "nothing", 1, false, null, "Indoor", null, 0, false, DateUtilities.today(),   null, null, null, 0, null, null, null, null, false, false, false))

        // Only this child row has status text Pending, a value of -1.0f and false in the third
        // argument; the other three have true there and non-negative values.
        RoomManager.childActivityRepository.insert(ActivityChildEntity(1, 0, false, "Pending", -1.0f, false, null, true))
        RoomManager.childActivityRepository.insert(ActivityChildEntity(2, 0, true, "Done", 4.0f, false, null, true))
        RoomManager.childActivityRepository.insert(ActivityChildEntity(2, 0, true, "asa", 2.0f, false, null, true))
        RoomManager.childActivityRepository.insert(ActivityChildEntity(3, 0, true, "asa", 2.5f, false, null, true))
    }

    /**
     * Inserts three requests that share the same fixed dates and differ in title and description,
     * plus two extra fields on request 3.
     */
    private fun addRequests()
    {
        // The !! asserts that the 2014-09-17 date parsed to a non-null value. If getDateFromString
        // returns null here, this line throws a NullPointerException, and populateData stops
        // before any of its later add functions run.
        RoomManager.requestRepository.insert(RequestEntity(1, "Pencils", 0, "Male", "Alex Sample", null, DateUtilities.getDateFromString("2014-09-17T00:00:00", "yyyy-MM-dd'T'HH:mm:ss" )!!, "" ,DateUtilities.getDateFromString("2014-09-16T02:16:31", "yyyy-MM-dd'T'HH:mm:ss" ) , null, false, "work pencils", true, false, DateUtilities.getDateFromString("2014-10-28T14:22:32", "yyyy-MM-dd'T'HH:mm:ss" ), true))
        RoomManager.requestRepository.insert(RequestEntity(2, "Lait", 0, "Male", "Alex Sample", null, DateUtilities.getDateFromString("2014-09-17T00:00:00", "yyyy-MM-dd'T'HH:mm:ss" )!!, "" ,DateUtilities.getDateFromString("2014-09-16T02:16:31", "yyyy-MM-dd'T'HH:mm:ss" ) , null, false, "milk", true, false, DateUtilities.getDateFromString("2014-10-28T14:22:32", "yyyy-MM-dd'T'HH:mm:ss" ), true))
        // Requests 1 and 2 pass null and false in the two arguments after the 2014-09-16
        // timestamp. Request 3 passes a 2016-09-17 date and true there instead.
        RoomManager.requestRepository.insert(RequestEntity(3, "Couches", 0, "Male", "Alex Sample", null, DateUtilities.getDateFromString("2014-09-17T00:00:00", "yyyy-MM-dd'T'HH:mm:ss" )!!, "" ,DateUtilities.getDateFromString("2014-09-16T02:16:31", "yyyy-MM-dd'T'HH:mm:ss" ) , DateUtilities.getDateFromString("2016-09-17T00:00:00", "yyyy-MM-dd'T'HH:mm:ss" ), true, "diapers", true, false, DateUtilities.getDateFromString("2014-10-28T14:22:32", "yyyy-MM-dd'T'HH:mm:ss" ), true))
    }

    /**
     * Inserts three schedules with ids 1 to 3. Their start and end values come from
     * getCurrentDateFromTimeString with HH:mm:ss strings rather than from a fixed date.
     */
    private fun addSchedules()
    {
        // The rows are not in time order: 15:00-15:30 comes first, then 07:30-08:30 and
        // 08:30-10:00. Insertion order therefore does not match time order, and the last two slots
        // meet at 08:30.
        RoomManager.scheduleRepository.insert(ScheduleEntity(1, 1, 1, "Buzzing Bees", DateUtilities.getCurrentDateFromTimeString("15:00:00"), DateUtilities.getCurrentDateFromTimeString("15:30:00"), 1, DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), "dance", null, true, true, "test", DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), false))
        RoomManager.scheduleRepository.insert(ScheduleEntity(2, 2, 2, "Buzzing Bees", DateUtilities.getCurrentDateFromTimeString("07:30:00"), DateUtilities.getCurrentDateFromTimeString("08:30:00"), 4, DateUtilities.getDateFromString("2016-01-31T10:48:20+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), DateUtilities.getDateFromString("2016-01-31T10:48:20+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), "dance", null, true, true, "test", DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), false))
        // This is the only schedule with true as its final argument.
        RoomManager.scheduleRepository.insert(ScheduleEntity(3, 3, 3, "Buzzing Bees", DateUtilities.getCurrentDateFromTimeString("08:30:00"), DateUtilities.getCurrentDateFromTimeString("10:00:00"), 3, DateUtilities.getDateFromString("2016-01-31T10:48:20+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), DateUtilities.getDateFromString("2016-01-31T10:48:20+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), "dance", null, true, true, "test", DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ" ), true))

    }

    /**
     * Inserts the three regulations as one list through insertList, not with one insert call per
     * row.
     */
    private fun addRegulations()
    {
        RoomManager.regulationsRepository.insertList(
                listOf(
                        RegulationEntity(1, "Picking/Dropping Kid", "No one except the kid's parents or an authorized guardian is able to pick and drop the kid."),
                        RegulationEntity(2, "Daily updates", "The kids updates received daily are his images, agenda, requests."),
                        RegulationEntity(3, "FAQ", "In case of any error please contact the nursery and provide your testimony with screenshots or videos so that they act accordingly.")
                )
        )
    }

    /**
     * Inserts four messages and three message-child links. Message 3 gets no link row, and it is
     * also the only message with false in the eleventh argument.
     */
    private fun addMessagesAndChildMessages()
    {
        RoomManager.messageRepository.insert(MessageEntity(1, 0, "first message", "first message text is here", DateUtilities.today()  , null , 1, 2, emptyList() ,false, true , false))
        RoomManager.messageRepository.insert(MessageEntity(2, 0, "second message", "second message text is here", DateUtilities.today()  , null , 1, 2, emptyList() ,false, true, false))
        RoomManager.messageRepository.insert(MessageEntity(3, 0, "sent message", "sent message text is here", DateUtilities.today()  , null , 1, 2, emptyList() ,false, false, false))
        RoomManager.messageRepository.insert(MessageEntity(4, 0, "unread message", "unread message text is here", DateUtilities.today()  , null , 1, 2, emptyList() ,false, true, false))
        // The second argument of each link repeats its message id: 1, 2 and 4. Link 4 has false in
        // the fifth argument, while links 1 and 2 have true.
        RoomManager.messageChildRepository.insert(MessageChildEntity(1, 1, 0, 1 ,true, null))
        RoomManager.messageChildRepository.insert(MessageChildEntity(2, 2, 0, 1,true, null))
        RoomManager.messageChildRepository.insert(MessageChildEntity(4, 4, 0, 1,false, null))

    }

    /**
     * Inserts three images whose second argument is 1, 1 and 2. These are the same values as the
     * two album ids that addAlbums inserts, and populateData calls addAlbums just before this
     * function.
     */
    private fun addMedia()
    {
        RoomManager.mediaRepository.insert(MediaEntity(1, 1, "", false, false, DateUtilities.today(), "Image", "Buzzy Bees" ,"", null))
        RoomManager.mediaRepository.insert(MediaEntity(2, 1, "", false, false, DateUtilities.today(), "Image", "Kindergarten" ,"", null))
        RoomManager.mediaRepository.insert(MediaEntity(3, 2, "", false, false, DateUtilities.today(), "Image", "Break" ,"", null))
    }

    /**
     * Inserts eight meals with ids 1 to 8 in one insertList call. The second arguments used in
     * addDailyMeal all fall within these ids.
     */
    private fun addMeals()
    {
        RoomManager.mealsRepository.insertList(
                listOf(
                        MealEntity(1, "Tartine Chocolat"),
                        MealEntity(2, "Tartine Halloum"),
                        MealEntity(3, "Fruit"),
                        MealEntity(4, "Omelette"),
                        MealEntity(5, "Bazella"),
                        MealEntity(6, "Loubieh"),
                        MealEntity(7, "Riz au lait"),
                        MealEntity(8, "Riz au poulet")
                )
        )
    }

    /**
     * Each daily meal pairs its own id with a second value taken from meal ids 1 to 8. Today gets
     * 1, 4 and 6, tomorrow gets 3 and 7, and yesterday gets 5, so the current day always has three
     * entries, the next day two and the previous day one.
     */
    private fun addDailyMeal()
    {
        RoomManager.dailyMealsRepository.insertList(
                listOf(
                    DailyMealEntity(1, 1, date = DateUtilities.today()),
                    DailyMealEntity(2, 4, date = DateUtilities.today()),
                    DailyMealEntity(3, 6, date = DateUtilities.today()),
                    DailyMealEntity(4, 3, date = DateUtilities.dateByAddingDays(1, date = DateUtilities.today()) ),
                    DailyMealEntity(5, 7, date = DateUtilities.dateByAddingDays(1, date = DateUtilities.today()) ),
                    DailyMealEntity(6, 5, date = DateUtilities.dateByAddingDays(-1, date = DateUtilities.today()))
                )
        )
    }

    private fun addAssessmentsSubCategories()
    {
        // The labels are resolved through getString once, at insert time, so they are stored as
        // fixed text and not as resource ids.
        RoomManager.assessmentsSubCategoriesRepository.insert(AssessmentSubCategoryEntity(1,1, getString(R.string.mr)))
        RoomManager.assessmentsSubCategoriesRepository.insert(AssessmentSubCategoryEntity(2,2, getString(R.string.scsa)))
        RoomManager.assessmentsSubCategoriesRepository.insert(AssessmentSubCategoryEntity(3,3, getString(R.string.mfb)))
    }

    private fun addAssessmentsCategories()
    {
        // All seven categories pass 1 as the second argument and an empty string as the fourth.
        // The score is stored as text such as 12/20, so the decimal 16.5/20 in row 7 is kept
        // exactly as written, and nothing here checks the format.
        RoomManager.assessmentsCategoriesRepository.insert(AssessmentCategoryEntity(1, 1, getString(R.string.psed), "", "12/20"))
        RoomManager.assessmentsCategoriesRepository.insert(AssessmentCategoryEntity(2, 1, getString(R.string.pd), "", "13/20"))
        RoomManager.assessmentsCategoriesRepository.insert(AssessmentCategoryEntity(3, 1, getString(R.string.cl), "", "15/20"))
        RoomManager.assessmentsCategoriesRepository.insert(AssessmentCategoryEntity(4, 1, getString(R.string.l) , "", "11/20"))
        RoomManager.assessmentsCategoriesRepository.insert(AssessmentCategoryEntity(5, 1, getString(R.string.m) , "", "19/20"))
        RoomManager.assessmentsCategoriesRepository.insert(AssessmentCategoryEntity(6, 1, getString(R.string.utw), "", "17/20"))
        RoomManager.assessmentsCategoriesRepository.insert(AssessmentCategoryEntity(7, 1, getString(R.string.ea), "", "16.5/20"))
    }

    private fun addInvoices()
    {
        // Invoices 1 to 3 share 7 as the second argument, today for both dates and the list from
        // InvoiceDetailDto.getList(). They differ only in id and in the amounts 1111, 2222 and
        // 3333.
        RoomManager.invoicesRepository.insert(InvoiceEntity(1, 7, DateUtilities.today(), DateUtilities.today(), 1111.0f, InvoiceDetailDto.getList(), false))
        RoomManager.invoicesRepository.insert(InvoiceEntity(2, 7, DateUtilities.today(), DateUtilities.today(), 2222.0f, InvoiceDetailDto.getList(), false))
        RoomManager.invoicesRepository.insert(InvoiceEntity(3, 7, DateUtilities.today(), DateUtilities.today(), 3333.0f, InvoiceDetailDto.getList(), false))
        // This is a zero-amount invoice with an empty detail list. It sits next to three rows that
        // share InvoiceDetailDto.getList(), so both the empty and the populated detail cases are
        // present.
        RoomManager.invoicesRepository.insert(InvoiceEntity(4, 19, DateUtilities.today(), DateUtilities.today(), 0.0f, emptyList(), false))
    }

    /**
     * Inserts two albums with ids 1 and 2, both dated today. populateData runs this before
     * addMedia.
     */
    private fun addAlbums()
    {
        RoomManager.albumRepository.insert(AlbumEntity(1, "First Album", false, DateUtilities.today(), null ))
        RoomManager.albumRepository.insert(AlbumEntity(2, "Second Album", false, DateUtilities.today(), null ))
    }

    /**
     * Runs every add function once, in this order. There is no guard and no clearing, so a second
     * call tries to insert all the same ids again, and the result depends on each repository's
     * insert. An exception in one step, such as the !! in addRequests, skips every step after it.
     */
    fun populateData()
    {
        addVacations()
        addingActivityAndChildActivities()
        addRequests()
        addSchedules()
        addRegulations()
        addMessagesAndChildMessages()
        addAlbums()
        addMedia()
        addMeals()
        addDailyMeal()
        addAssessmentsSubCategories()
        addAssessmentsCategories()
        addInvoices()
    }


}
