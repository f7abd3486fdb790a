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
import com.zenvatra.daycarechannelparent.Utils.DateUtilities

/**
 * Activity that seeds the local database with sample rows. Only the duration rows are inserted
 * from onCreate. The add helpers each write a fixed set of rows through RoomManager.
 */
class TestActivity : AppCompatActivity() {


    /**
     * Inserts activities 1 and 2 and three child links for child 1. The two activities differ only
     * in price and maximumNumberChild. Each runs from 11:23 to 14:14 at the same offset, which is
     * 2 h 51 min. The last two links share activityId 2 and childId 1. Whether both are kept
     * depends on the key and conflict rule of ActivityChildEntity.
     */
    private fun addingActivityAndChildActivities() {

        RoomManager.activityRepository.insert(
            ActivityEntity(
                ID = 1,
                title = "piscine",
                price = 20.1,
                createdAt = DateUtilities.getDateFromString(
                    "2014-09-19T00:00:00+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                parentId = null,
                description = "Jeux d'eau",
                startDate = DateUtilities.getDateFromString(
                    "2014-09-19T11:23:00+03:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                endDate = DateUtilities.getDateFromString(
                    "2014-09-19T14:14:00+03:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                items = "Maillot",
                maximumNumberChild = 10,
                needToQrCode = false,
                photoQrCode = null,
                place = "Indoor",
                type = null,
                activityStatus = 0,
                isApproved = false,
                createdAtServer = DateUtilities.getDateFromString(
                    "2014-11-04T01:53:35+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                imagePathServer = null
            )
        )
        RoomManager.activityRepository.insert(
            ActivityEntity(
                ID = 2,
                title = "piscine",
                price = 30.0,
                createdAt = DateUtilities.getDateFromString(
                    "2014-09-19T00:00:00+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                parentId = null,
                description = "Jeux d'eau",
                startDate = DateUtilities.getDateFromString(
                    "2014-09-19T11:23:00+03:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                endDate = DateUtilities.getDateFromString(
                    "2014-09-19T14:14:00+03:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                items = "Maillot",
                maximumNumberChild = 4,
                needToQrCode = false,
                photoQrCode = null,
                place = "Indoor",
                type = null,
                activityStatus = 0,
                isApproved = false,
                createdAtServer = DateUtilities.getDateFromString(
                    "2014-11-04T01:53:35+02:00",
                    "yyyy-MM-dd'T'HH:mm:ssZ"
                ),
                imagePathServer = null
            )
        )
        // Unapproved link. All three links set hasChanged to true, while the request rows set it
        // to false.
        RoomManager.childActivityRepository.insert(
            ActivityChildEntity(
                activityId = 1,
                childId = 1,
                approved = false,
                comment = "Pending",
                price = -1f,
                paid = false,
                paidAt = null,
                hasChanged = true
            )
        )
        RoomManager.childActivityRepository.insert(
            ActivityChildEntity(
                activityId = 2,
                childId = 1,
                approved = true,
                comment = "Done",
                price = 4f,
                paid = false,
                paidAt = null,
                hasChanged = true
            )
        )
        RoomManager.childActivityRepository.insert(
            ActivityChildEntity(
                activityId = 2,
                childId = 1,
                approved = true,
                comment = "asa",
                price = 2f,
                paid = false,
                paidAt = null,
                hasChanged = true
            )
        )
    }


    /**
     * Start and end times are built from today's date plus a time of day, so these rows move to
     * whatever day the method runs. The lengths are 30, 60 and 90 minutes. Schedule n uses n for
     * its first three arguments.
     */
    private fun addSchedules() {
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
     * Three requests for childId 7. startDate is forced with !!, so a null from getDateFromString
     * throws here. These patterns carry no zone offset, unlike the activity and schedule dates.
     */
    private fun addRequests() {


        RoomManager.requestRepository.insert(
            RequestEntity(
                ID = 1,
                name = "Pencils",
                childId = 7,
                sendingGender = "Male",
                childName = "Sam Porter",
                fileUrl = null,
                startDate = DateUtilities.getDateFromString(
                    "2014-09-17T00:00:00",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )!!,
                url = "",
                createdAt = DateUtilities.getDateFromString(
                    "2014-09-16T02:16:31",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                endDate = null,
                recuringRequest = false,
                description = "work pencils",
                approved = true,
                hasChanged = false,
                lastUpdatedServerAt = DateUtilities.getDateFromString(
                    "2014-10-28T14:22:32",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                seen = true
            )
        )

        RoomManager.requestRepository.insert(
            RequestEntity(
                ID = 2,
                name = "Lait",
                childId = 7,
                sendingGender = "Male",
                childName = "Sam Porter",
                fileUrl = null,
                startDate = DateUtilities.getDateFromString(
                    "2014-09-17T00:00:00",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )!!,
                url = "",
                createdAt = DateUtilities.getDateFromString(
                    "2014-09-16T02:16:31",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                endDate = null,
                recuringRequest = false,
                description = "milk",
                approved = true,
                hasChanged = false,
                lastUpdatedServerAt = DateUtilities.getDateFromString(
                    "2014-10-28T14:22:32",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                seen = true
            )
        )
        // This is the only recurring request and the only one with an endDate. Its range spans two
        // years from startDate. The non-recurring requests leave endDate null.
        RoomManager.requestRepository.insert(
            RequestEntity(
                ID = 3,
                name = "Couches",
                childId = 7,
                sendingGender = "Male",
                childName = "Sam Porter",
                fileUrl = null,
                startDate = DateUtilities.getDateFromString(
                    "2014-09-17T00:00:00",
                    "yyyy-MM-dd'T'HH:mm:ss"
                )!!,
                url = "",
                createdAt = DateUtilities.getDateFromString(
                    "2014-09-16T02:16:31",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                endDate = DateUtilities.getDateFromString(
                    "2016-09-17T00:00:00",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                recuringRequest = true,
                description = "diapers",
                approved = true,
                hasChanged = false,
                lastUpdatedServerAt = DateUtilities.getDateFromString(
                    "2014-10-28T14:22:32",
                    "yyyy-MM-dd'T'HH:mm:ss"
                ),
                seen = true
            )
        )
    }


    /**
     * The second argument groups media 1 and 2 under the value 1, and media 3 under 2. All three
     * are stamped with today's date when inserted.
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
     * The ids 1 and 2 match the values passed as the second MediaEntity argument in addMedia. Both
     * albums are stamped with today's date.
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
     * These are set in onCreate. Reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var duraitonDao: DurationDao
    lateinit var countryDao: CountryDao
    lateinit var childDao: ChildDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        // This runs on every onCreate, including recreation after a configuration change. Each run
        // inserts the three duration rows again.
        duraitonDao = DaycareApplication.database.durationDao()
        val durationRepository = DurationRepository(duraitonDao)
        // Every row passes id 0. The three rows stay distinct only if the key is generated on
        // insert. Labels come from string resources, so the stored text follows the locale active
        // at insert time.
        durationRepository.insert(DurationEntity(0, getString(R.string.one_day)))
        durationRepository.insert(DurationEntity(0, getString(R.string.two_day)))
        durationRepository.insert(DurationEntity(0, getString(R.string.three_day)))


        countryDao = DaycareApplication.database.countryDao()
        val countryRepository = CountryRepository(countryDao)

    }

}
