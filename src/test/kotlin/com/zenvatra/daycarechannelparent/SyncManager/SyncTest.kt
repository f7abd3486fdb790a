/*
 * Checks the sync against the server's seeded data. It covers a first full sync, later syncs after
 * the server adds, deletes or puts records, a reported absence, a token refresh and the error
 * answers. Each test activates and syncs, changes the server and syncs again, then reads Room
 * through read, off the main thread. server.requests records every call, so a test can assert
 * which endpoints were asked and in what order.
 */
package com.zenvatra.daycarechannelparent.SyncManager

import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.AppTest
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Manager.RoomManager
import com.zenvatra.daycarechannelparent.Models.api.ReportAbsenceBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

class SyncTest : AppTest() {

    @Test
    fun aFirstSyncFillsTheTablesAndTheNextBringsOnlyWhatChanged() {
        activate()
        assertTrue(sync())
        // The first sync gives 3 regulations, 4 requests, 4 messages and a single config row with
        // isEventsNew set.
        assertEquals(3, read { RoomManager.regulationsRepository.getAll().blockingFirst() }.size)
        assertEquals(4, read { RoomManager.requestRepository.getAllList() }.size)
        assertEquals(4, read { DaycareApplication.database.messageDao().getAll().blockingFirst() }.size)
        assertTrue(read { RoomManager.configRepository.getAll() }.single().isEventsNew)

        // One message is added and request 601 deleted. The next feed request must carry a
        // timestamp, and it leaves 5 messages and requests 602 to 604.
        server.addTextMessage("Trip tomorrow", "Bring a hat", listOf(202))
        server.delete("requests", 601)
        assertTrue(sync())
        assertTrue(server.requests.last { it.path.endsWith("feeds/byDevice") }.query["timestamp"]!!.isNotEmpty())
        assertEquals(5, read { DaycareApplication.database.messageDao().getAll().blockingFirst() }.size)
        assertEquals(listOf(602, 603, 604), read { RoomManager.requestRepository.getAllList() }.map { it.requestId }.sorted())
    }

    @Test
    fun aDeletedEventTakesItsChildrensRowsWithIt() {
        activate()
        assertTrue(sync())
        server.delete("activities", 303)
        assertTrue(sync())
        // Deleting activity 303 also removes the child activity rows that point at it.
        assertEquals(listOf(301, 301, 302, 304), read { RoomManager.childActivityRepository.getAll() }!!.map { it.activityId }.sorted())
    }

    @Test
    fun mediaThatCannotBeStoredYetIsFetchedAgainWithItsAlbum() {
        activate()
        assertTrue(sync())
        // the media come before their album: they can't be stored, and the sync says so
        server.put("mediaList", """{"albumMediaId": 508, "albumId": 404, "title": "Kites", "mediaType": "Image", "link": "files/media-501.jpg", "thumbnail": "files/media-501.jpg", "mediaDate": "@0 10:00", "modifyDate": "@0 10:00", "deleted": false, "childIds": [7]}""")
        // The sync reports failure while the media can't be stored.
        assertTrue(!sync())
        server.put("albums", """{"albumId": 404, "title": "Windy day", "albumDate": "@0 10:00", "modifyDate": "@0 10:00", "deleted": false, "childIds": [7]}""")
        // Once the album is on the server, the sync succeeds and media 508 is stored under album
        // 404.
        assertTrue(sync())
        assertEquals(404, read { RoomManager.mediaRepository.getMediaByAlbumMediaId(508) }!!.albumId)
    }

    @Test
    fun aReportedAbsenceReachesTheServerAndComesBackWithTheFeed() {
        activate()
        assertTrue(sync())
        val before = read { DaycareApplication.database.absenceDao().getAllList() }.size
        // The absence is sent through the tenant service outside the sync; only the next sync's
        // feed brings it into Room, one row more than before.
        val sent = ServicesFactory.getTenantService()
            .reportAbsence("seed-device-0001", ReportAbsenceBody(1, 202, false, "2030-01-07T00:00:00+0000"))
            .blockingFirst()
        assertTrue(sent.isSuccessful)
        assertTrue(sync())
        assertEquals(before + 1, read { DaycareApplication.database.absenceDao().getAllList() }.size)
    }

    @Test
    fun aRejectedTokenIsRefreshedAndTheRequestRepeated() {
        activate()
        assertTrue(sync())
        // The server refuses the current token. The expiry set to Long.MAX_VALUE keeps the app
        // from refreshing before it asks, so the last three requests are the refused feed, the
        // token request and the repeated feed.
        server.expireToken()
        prefs.edit().putLong("com.zenvatra.daycarechannelparent.accesstokenexpirationdate", Long.MAX_VALUE).apply()
        assertTrue(sync())
        val last = server.requests.takeLast(3).map { it.path }
        assertEquals(listOf("/api/parents/v1/feeds/byDevice", "/oauth/parenttoken", "/api/parents/v1/feeds/byDevice"), last)
    }

    @Test
    fun statusCodes498And499OpenTheirDialogs() {
        activate()
        // The next feed answer is 400 with status header 498. The sync fails and the state asks
        // for the error dialog; ClickedOkDialog on the events subject then sets a route.
        server.answerNext("feeds/byDevice", 400, statusHeader = 498)
        assertTrue(!sync())
        assertTrue(syncState.openErrorDialog)
        SyncDataManager.eventsSubject.onNext(SyncEvent.ClickedOkDialog)
        await { syncState.route is org.notests.rxfeedback.Optional.Some }

        // Header 499 asks for the children error dialog instead.
        server.answerNext("feeds/byDevice", 400, statusHeader = 499)
        assertTrue(!sync())
        assertTrue(syncState.openChildrenErrorDialog)
    }

    @Test
    fun answers401And426LeadToReactivationAndTheUpdatePrompt() {
        activate()
        // A 426 starts DialogActivity with the answer's message as update_message; the result of
        // this sync is not checked.
        server.answerNext("feeds/byDevice", 426, body = """{"message":"Please update"}""")
        sync()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        await { app.peekNextStartedActivity()?.component?.className?.endsWith("DialogActivity") == true }
        assertEquals("Please update", app.nextStartedActivity.getStringExtra("update_message"))

        // the device is refused even with a fresh token
        server.answerNext("feeds/byDevice", 401)
        // Two answers are queued because the refused request is repeated after a token refresh.
        // The second 401 ends the registration and clears the access token.
        server.answerNext("feeds/byDevice", 401)
        assertTrue(!sync())
        await { !prefs.getBoolean("isRegistered", true) }
        assertEquals(null, prefs.getString("com.zenvatra.daycarechannelparent.accesstoken", null))
    }
}
