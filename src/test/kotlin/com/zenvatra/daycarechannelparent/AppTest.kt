package com.zenvatra.daycarechannelparent

import android.os.Looper
import android.provider.Settings
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.RoomDatabase.AppDatabase
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.SyncManager.SyncState
import com.zenvatra.daycarechannelparent.Utils.LoadState
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.DaycareServer

/**
 * The app on Robolectric against the server stand-in, which each test starts on a free port and
 * sets as the app's services url.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val server = DaycareServer(0)
    protected val prefs get() = PreferenceHelper.defaultPrefs(DaycareApplication.context)

    @Before
    fun startServer() {
        server.start()
        // a device has an id; Robolectric's has none
        Settings.Secure.putString(DaycareApplication.context.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        prefs.edit().putString("com.zenvatra.daycarechannelparent.services.url", server.url).apply()
    }

    /**
     * Each test gets a new application and data folder, but AppDatabase keeps its instance in a
     * static: close it so the next test opens its own.
     */
    @After
    fun stop() {
        syncing?.dispose()
        server.stop()
        DaycareApplication.database.close()
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The state an activated phone has: the server's seeded device of its parent. */
    protected fun activate() {
        prefs.edit().putBoolean("isRegistered", true)
            .putString("com.zenvatra.daycarechannelparent.tenantidentifier", "sunnyhill")
            .putString("com.zenvatra.daycarechannelparent.services.deviceguid", "seed-device-0001").apply()
    }

    protected var syncState = SyncState()
    private var syncing: Disposable? = null

    /** One sync, as pull to refresh asks for it; true when it loaded. */
    protected fun sync(): Boolean {
        if (syncing == null) syncing = SyncDataManager.stateSystem.source.subscribe { syncState = it }
        await { syncState.syncStateResult !is LoadState.Loading }
        // a quick sync may load before a poll sees it loading: wait for its request instead
        val feeds = { server.requests.count { it.path.endsWith("feeds/byDevice") } }
        val before = feeds()
        SyncDataManager.refresh()
        await { feeds() > before }
        await(20) { syncState.syncStateResult !is LoadState.Loading }
        return syncState.syncStateResult is LoadState.Loaded
    }

    /** The app writes off the main thread, as Room requires. */
    protected fun write(action: () -> Unit) = Completable.fromAction(action).subscribeOn(Schedulers.io()).blockingAwait()

    /** Room is read off the main thread too. */
    protected fun <T> read(query: () -> T): T = Single.fromCallable(query).subscribeOn(Schedulers.io()).blockingGet()

    /** Runs the main looper, its clock going on with real time, until the condition holds. */
    protected fun await(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        }
        assertTrue("condition not met in $seconds s", condition())
    }
}
