/*
 * Activity that shows activity_main and seeds the Room database with fixed sample rows. Each
 * private helper passes hand-built entities to a repository held by RoomManager: activities with
 * their child links, schedules, requests, media and albums. Their dates are parsed by
 * DateUtilities from fixed strings or taken from the current day. onCreate itself writes only the
 * three duration rows, through a DurationRepository it wraps around the DAO of
 * DaycareApplication.database. It does so as one task on the AppExecutors disk executor, and it
 * also stores the duration and country DAOs in lateinit fields.
 */
package com.zenvatra.daycarechannelparent.TestStuff

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.ChildDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.CountryDao
import com.zenvatra.daycarechannelparent.RoomDatabase.DAOs.DurationDao
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityChildEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ActivityEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.AlbumEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.DurationEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.MediaEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RequestEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.ScheduleEntity
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.CountryRepository
import com.zenvatra.daycarechannelparent.RoomDatabase.Repositories.DurationRepository
import com.zenvatra.daycarechannelparent.Utils.AppExecutors
import com.zenvatra.daycarechannelparent.Utils.DateUtilities

/**
 * Extends AppCompatActivity, so the activity needs an AppCompat theme or setContentView fails; the
 * layout and the data seeding do not depend on each other.
 */
class TestActivity : AppCompatActivity() {


    /**
     * Inserts activities 1 and 2 and three child links for child 1. The two activities differ only
     * in fee and childrenNeeded. Each runs from 11:23 to 14:14 at the same offset, which is
     * 2 h 51 min. The last two links share activityId 2 and childId 1. Whether both are kept
     * depends on the key and conflict rule of ActivityChildEntity.
     */
    private fun addingActivityAndChildActivities() {

        // activityDate carries offset +02:00 while startDate and endDate carry +03:00, so the
        // three time values of one activity are not written in the same zone.
        RoomManager.activityRepository.insert(
            ActivityEntity(
                activityId = 1,
                name = "piscine",
                fee = 20.1,
                activityDate = DateUtilities.getDateFromString(
                    "2014-09-19T00:00:00+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                description = "Jeux d'eau",
                startDate = DateUtilities.getDateFromString(
                    "2014-09-19T11:23:00+03:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                endDate = DateUtilities.getDateFromString(
                    "2014-09-19T14:14:00+03:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                equipment = "Maillot",
                childrenNeeded = 10,
                activityModifyDate = DateUtilities.getDateFromString(
                    "2014-11-04T01:53:35+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                link = null
            )
        )
        // fee 30.0 and childrenNeeded 4 here against 20.1 and 10 above; the child links below use
        // activityIds 1 and 2, the ids of these two rows.
        RoomManager.activityRepository.insert(
            ActivityEntity(
                activityId = 2,
                name = "piscine",
                fee = 30.0,
                activityDate = DateUtilities.getDateFromString(
                    "2014-09-19T00:00:00+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                description = "Jeux d'eau",
                startDate = DateUtilities.getDateFromString(
                    "2014-09-19T11:23:00+03:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                endDate = DateUtilities.getDateFromString(
                    "2014-09-19T14:14:00+03:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                equipment = "Maillot",
                childrenNeeded = 4,
                activityModifyDate = DateUtilities.getDateFromString(
                    "2014-11-04T01:53:35+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                link = null
            )
        )
        // Pending link. All three links set isPublic to true, while the request rows set deleted
        // to false.
        RoomManager.childActivityRepository.insert(
            ActivityChildEntity(
                activityId = 1,
                childId = 1,
                childActivityDeleted = false,
                status = "Pending",
                rating = -1f,
                hasPaid = false,
                modifyDate = null,
                isPublic = true
            )
        )
        // status is a plain String in these calls, so nothing here limits it to fixed values: the
        // three links use "Pending", "Done" and a third literal. The pending link has rating -1f,
        // below the 4f and 2f of the two rated links.
        RoomManager.childActivityRepository.insert(
            ActivityChildEntity(
                activityId = 2,
                childId = 1,
                childActivityDeleted = false,
                status = "Done",
                rating = 4f,
                hasPaid = false,
                modifyDate = null,
                isPublic = true
            )
        )
        RoomManager.childActivityRepository.insert(
            ActivityChildEntity(
                activityId = 2,
                childId = 1,
                childActivityDeleted = false,
                status = "asa",
                rating = 2f,
                hasPaid = false,
                modifyDate = null,
                isPublic = true
            )
        )
    }


    private fun addSchedules() {
        // Arguments are positional, so each value must stay in ScheduleEntity's constructor order.
        // The first three values repeat the schedule number (1, 1, 1 here, then all 2s and all
        // 3s). Start and end come from time-only strings through getCurrentDateFromTimeString:
        // 15:00 to 15:30 is 30 minutes.
        RoomManager.scheduleRepository.insert(
            ScheduleEntity(
                1,
                1,
                1,
                "Buzzing Bees",
                DateUtilities.getCurrentDateFromTimeString("15:00:00"),
                DateUtilities.getCurrentDateFromTimeString("15:30:00"),
                1,
                DateUtilities.getDateFromString(
                    "2016-01-16T15:03:49.67485+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                DateUtilities.getDateFromString(
                    "2016-01-16T15:03:49.67485+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                "dance",
                null,
                true,
                true,
                "test",
                DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ"),
                DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ"),
                DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ"),
                false
            )
        )
        // 07:30 to 08:30 gives 60 minutes. This is the only schedule whose last argument is true,
        // and its seventh value is 4 where the other two have 1 and 3.
        RoomManager.scheduleRepository.insert(
            ScheduleEntity(
                2,
                2,
                2,
                "Buzzing Bees",
                DateUtilities.getCurrentDateFromTimeString("07:30:00"),
                DateUtilities.getCurrentDateFromTimeString("08:30:00"),
                4,
                DateUtilities.getDateFromString(
                    "2016-01-31T10:48:20.8516587+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                DateUtilities.getDateFromString(
                    "2016-01-31T10:48:20.8516587+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                "dance",
                null,
                true,
                true,
                "test",
                DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ"),
                DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ"),
                DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ"),
                true
            )
        )
        // 08:30 to 10:00 gives 90 minutes and starts the moment schedule 2 ends, so the two slots
        // touch but do not overlap.
        RoomManager.scheduleRepository.insert(
            ScheduleEntity(
                3,
                3,
                3,
                "Buzzing Bees",
                DateUtilities.getCurrentDateFromTimeString("08:30:00"),
                DateUtilities.getCurrentDateFromTimeString("10:00:00"),
                3,
                DateUtilities.getDateFromString(
                    "2016-01-31T10:48:20.8516587+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                DateUtilities.getDateFromString(
                    "2016-01-31T10:48:20.8516587+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                "dance",
                null,
                true,
                true,
                "test",
                DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ"),
                DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ"),
                DateUtilities.getDateFromString("2016-01-16T15:03:49+02:00", "yyyy-MM-dd'T'HH:mm:ssZ"),
                false
            )
        )
    }


    /**
     * Three requests for childId 7. dueDate is forced with !!, so a null from getDateFromString
     * throws here. These patterns carry no zone offset, unlike the activity and schedule dates.
     */
    private fun addRequests() {


        // Requests 1 and 2 differ only in requestId, requestItem and comments; every date and flag
        // is shared. lastReminder falls one day before dueDate, at 02:16:31.
        RoomManager.requestRepository.insert(
            RequestEntity(
                requestId = 1,
                requestItem = "Pencils",
                childId = 7,
                gender = "Male",
                childName = "Sam Porter",
                childLink = null,
                dueDate = DateUtilities.getDateFromString(
                    "2014-09-17T00:00:00",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )!!,
                requestItemLink = "",
                lastReminder = DateUtilities.getDateFromString(
                    "2014-09-16T02:16:31",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                completionDate = null,
                isCompleted = false,
                comments = "work pencils",
                isPublic = true,
                deleted = false,
                modifyDate = DateUtilities.getDateFromString(
                    "2014-10-28T14:22:32",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                requestItemDeleted = false
            )
        )

        // requestId is the only id that changes across the three rows; childId, gender and
        // childName repeat unchanged.
        RoomManager.requestRepository.insert(
            RequestEntity(
                requestId = 2,
                requestItem = "Lait",
                childId = 7,
                gender = "Male",
                childName = "Sam Porter",
                childLink = null,
                dueDate = DateUtilities.getDateFromString(
                    "2014-09-17T00:00:00",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )!!,
                requestItemLink = "",
                lastReminder = DateUtilities.getDateFromString(
                    "2014-09-16T02:16:31",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                completionDate = null,
                isCompleted = false,
                comments = "milk",
                isPublic = true,
                deleted = false,
                modifyDate = DateUtilities.getDateFromString(
                    "2014-10-28T14:22:32",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                requestItemDeleted = false
            )
        )
        // This is the only completed request and the only one with a completionDate, two years
        // after its dueDate. The others leave completionDate null.
        RoomManager.requestRepository.insert(
            RequestEntity(
                requestId = 3,
                requestItem = "Couches",
                childId = 7,
                gender = "Male",
                childName = "Sam Porter",
                childLink = null,
                dueDate = DateUtilities.getDateFromString(
                    "2014-09-17T00:00:00",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )!!,
                requestItemLink = "",
                lastReminder = DateUtilities.getDateFromString(
                    "2014-09-16T02:16:31",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                completionDate = DateUtilities.getDateFromString(
                    "2016-09-17T00:00:00",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                isCompleted = true,
                comments = "diapers",
                isPublic = true,
                deleted = false,
                modifyDate = DateUtilities.getDateFromString(
                    "2014-10-28T14:22:32",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                requestItemDeleted = false
            )
        )
    }


    /**
     * Three media rows in positional order. The second value reads 1, 1, 2, the same numbers as
     * the album ids inserted by addAlbums; whether it points at an album depends on MediaEntity.
     * DateUtilities.today() is called as each row is built, so the stored date changes from run to
     * run. All three use the type literal "Image".
     */
    private fun addMedia() {
        RoomManager.mediaRepository.insert(
            MediaEntity(
                1,
                1,
                "",
                false,
                false,
                DateUtilities.today(),
                "Image",
                "Buzzy Bees", "",
                null
            )
        )
        RoomManager.mediaRepository.insert(
            MediaEntity(
                2,
                1,
                "",
                false,
                false,
                DateUtilities.today(),
                "Image",
                "Kindergarten",
                "", null
            )
        )
        RoomManager.mediaRepository.insert(
            MediaEntity(
                3,
                2,
                "",
                false,
                false,
                DateUtilities.today(), "Image",
                "Break", "", null
            )
        )

    }

    /**
     * Two albums with ids 1 and 2, both false in the third argument, dated by
     * DateUtilities.today() when built and null in the last position.
     */
    private fun addAlbums() {
        RoomManager.albumRepository.insert(
            AlbumEntity(
                1,
                "First Album",
                false,
                DateUtilities.today(), null
            )
        )
        RoomManager.albumRepository.insert(
            AlbumEntity(
                2,
                "Second Album", false,
                DateUtilities.today(), null
            )
        )

    }

    /**
     * duraitonDao and countryDao are assigned in onCreate. Reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException, so code using them must run after
     * onCreate.
     */
    lateinit var duraitonDao: DurationDao
    lateinit var countryDao: CountryDao
    lateinit var childDao: ChildDao

    /**
     * super.onCreate must run first or Activity throws SuperNotCalledException; the database work
     * below touches no views from the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        // This runs on every onCreate, including recreation after a configuration change. Each run
        // writes the three duration rows again.
        duraitonDao = DaycareApplication.database.durationDao()
        // A new repository wraps the DAO of the application-wide database on each onCreate; it is
        // a local, kept alive only by the executor task that captures it.
        val durationRepository = DurationRepository(duraitonDao)
        // Ids 0-2, as DurationManager's, so a run replaces the rows. Room writes off the main
        // thread. Labels come from string resources, so the stored text follows the locale active
        // at insert time.
        AppExecutors.instance!!.diskIO()!!.execute {
        // The three inserts run in order inside one executor task. instance!! and diskIO()!! throw
        // NullPointerException before any insert is queued if either is null. getString captures
        // this activity, which stays reachable until the task ends.
        durationRepository.insert(DurationEntity(0, getString(R.string.one_day)))
        durationRepository.insert(DurationEntity(1, getString(R.string.two_day)))
        durationRepository.insert(DurationEntity(2, getString(R.string.three_day)))
        }


        countryDao = DaycareApplication.database.countryDao()
        val countryRepository = CountryRepository(countryDao)

    }

}
