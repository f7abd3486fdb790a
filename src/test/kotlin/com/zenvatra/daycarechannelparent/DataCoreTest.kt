/*
 * Checks the storage layer through the app's own singletons. Rows written through RoomManager's
 * repositories must reach a live Flowable from the DAO of DaycareApplication.database. Dates
 * parsed from API strings must keep their offset and survive a round trip through the Room type
 * converters. The DateUtilities helpers are expected to fall back to today and to count day spans
 * with a sign.
 */
package com.zenvatra.daycarechannelparent

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.RoomDatabase.Converters
import com.zenvatra.daycarechannelparent.RoomDatabase.Entities.RegulationEntity
import com.zenvatra.daycarechannelparent.Utils.DateUtilities
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.toApiDate
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DataCoreTest : AppTest() {

    @Test
    fun rowsWrittenThroughRepositoriesComeBackThroughTheDaoFlowable() {
        // The test subscriber receives one emission when subscribed and one after each change to
        // the table. That is why the inserted row is read at index 1 and the state after deletion
        // at index 2.
        val regulations = DaycareApplication.database.regulationDao().getAll().test()
        write { RoomManager.regulationsRepository.insert(RegulationEntity(1, "Opening hours", "7:00 to 18:00", 1)) }
        // awaitCount waits up to 5000 ms for two emissions in total before checking the second
        // one.
        regulations.awaitCount(2, {}, 5000).assertValueAt(1) { it.map(RegulationEntity::title) == listOf("Opening hours") }

        // The entity given to delete is built from the id alone, and after the deletion the third
        // emission must be an empty list.
        write { RoomManager.regulationsRepository.delete(RegulationEntity(1)) }
        regulations.awaitCount(3, {}, 5000).assertValueAt(2) { it.isEmpty() }
        regulations.dispose()
    }

    @Test
    fun apiDatesKeepTheirOffsetAndSurviveTheDatabaseConverter() {
        // 10:15 at +02:00 is 08:15 UTC on the same day. A calendar in UTC must therefore show hour
        // 8 and day 5.
        val date = "2024-03-05T10:15:00+02:00".toApiDate()
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = date }
        assertEquals(8, utc.get(Calendar.HOUR_OF_DAY))
        assertEquals(5, utc.get(Calendar.DAY_OF_MONTH))
        val converters = Converters()
        // The date goes to a timestamp and back, and must come out equal.
        assertEquals(date, converters.fromTimestamp(converters.dateToTimestamp(date)))
        // what the server can't give falls back to today
        assertEquals(DateUtilities.today(), "not a date".toApiDate())
        // The span is counted from the first date to the second: a date two days earlier gives -2.
        assertEquals(-2, DateUtilities.getTimeSpanDays(Date(), DateUtilities.dateByAddingDays(-2, Date())))
    }
}
