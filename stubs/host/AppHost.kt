// Stand-in for the Android device and its user: runs the app under Robolectric against the server stand-in and acts out the steps.
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.webkit.WebView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Manager.MockingManager
import com.zenvatra.daycarechannelparent.SyncManager.SyncDataManager
import com.zenvatra.daycarechannelparent.SyncManager.SyncState
import com.zenvatra.daycarechannelparent.Utils.LoadState
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import stubserver.DaycareServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * mvn -q test -Dtest=AppHost -Dactivity=<class> -Dextras=k=v,k:int=5,… -Dsteps="click:<id, text or content description>;tap:<id>@x,y;type:<id>=<text>;refresh;back;print;png:<file>;wait:<seconds>;pick:<image file>;code:<id>"
 * Also: push:<key=value,…> (a push message), notification (taps the one shown last), alarms (the alarms set come due).
 * -Dactivated=true starts as a phone activated and synced earlier (the server's seeded device).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone's screen (360 × 640 dp), where the drawer holds all its sections
@org.robolectric.annotation.Config(shadows = [stubhost.StartActivitiesShadow::class], qualifiers = "w360dp-h640dp")
class AppHost {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top get() = stack.last().get()
    /** An Intent the app opened that no screen of the app answers (the system's image picker, the share sheet). */
    private var opened: Intent? = null
    private val media = HashMap<Uri, String>()

    @Test
    fun run() {
        // image and video links go to Constants.APIConstants.BASE_URL, the default port, when it is free
        val server = runCatching { DaycareServer() }.getOrElse { DaycareServer(0) }.apply { start() }
        val context = DaycareApplication.context
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "host-device")
        val prefs = PreferenceHelper.defaultPrefs(context).edit().putString("com.zenvatra.daycarechannelparent.services.url", server.url)
        if (System.getProperty("activated") == "true") prefs.putBoolean("isRegistered", true)
            .putString("com.zenvatra.daycarechannelparent.tenantidentifier", "sunnyhill")
            .putString("com.zenvatra.daycarechannelparent.services.deviceguid", "seed-device-0001")
        prefs.apply()
        if (System.getProperty("activated") == "true") syncFirst()
        val intent = Intent().setComponent(ComponentName(context, System.getProperty("activity") ?: launcher()))
        System.getProperty("extras")?.split(",")?.filter { "=" in it }?.forEach { extra(intent, it.substringBefore("="), it.substringAfter("=")) }
        start(intent)
        for (step in (System.getProperty("steps") ?: "print").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $step")
            val arg = step.substringAfter(":", "")
            when (step.substringBefore(":")) {
                "click" -> click(find(arg))
                "type" -> (find(arg.substringBefore("=")) as TextView).text = arg.substringAfter("=")
                "tap" -> tap(find(arg.substringBefore("@")), arg.substringAfter("@").split(",").map { it.toFloat() })
                "code" -> server.lastCode!!.forEach { (find(arg) as TextView).append("$it"); idle(50) }
                "refresh" -> refresh()
                "net" -> network(arg == "on")
                "back" -> top.onBackPressed()
                "print" -> roots().forEach { print(it, "") }
                "png" -> png(File(arg))
                "wait" -> idle(arg.toLong() * 1000)
                "pick" -> pick(File(arg))
                "push" -> push(arg)
                "notification" -> shadowOf(notifications.allNotifications.last().contentIntent).savedIntents.last().let { start(it) }
                "alarms" -> shadowOf(top.getSystemService(AlarmManager::class.java)).let { a -> a.scheduledAlarms.toList().forEach { a.fireAlarm(it) } }
                "mock" -> Thread { MockingManager.populateData() }.apply { start() }.join()
            }
            idle(300)
            if (notifications.size() > shown) notifications.allNotifications.last().extras.let { println("== notification \"${it.get("android.title")}\" \"${it.get("android.text")}\"") }
            shown = notifications.size()
            if (stack.isEmpty()) break
        }
        server.stop()
    }

    private val notifications get() = shadowOf(DaycareApplication.context.getSystemService(NotificationManager::class.java))
    private var shown = 0

    /** A push message with this data (`key=value,…`), delivered to the service that takes the app's messaging events. */
    private fun push(data: String) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(DaycareApplication.context.packageName)
        data.split(",").filter { "=" in it }.forEach { intent.putExtra(it.substringBefore("="), it.substringAfter("=")) }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(DaycareApplication.context.packageManager.queryIntentServices(intent, 0).first().serviceInfo.name) as Class<Service>
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
    }

    private fun syncFirst() {
        var state = SyncState()
        val running = SyncDataManager.stateSystem.source.subscribe { state = it }
        SyncDataManager.refresh()
        val end = System.currentTimeMillis() + 20000
        while (state.syncStateResult !is LoadState.Loaded && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
        }
        running.dispose()
    }

    /** `key=text`, or typed as the screen reads it: `key:int=5`, `key:long=5`, `key:bool=true`. */
    private fun extra(intent: Intent, key: String, value: String) {
        when (key.substringAfter(":", "")) {
            "int" -> intent.putExtra(key.substringBefore(":"), value.toInt())
            "long" -> intent.putExtra(key.substringBefore(":"), value.toLong())
            "bool" -> intent.putExtra(key.substringBefore(":"), value.toBoolean())
            else -> intent.putExtra(key, value)
        }
    }

    private fun launcher() = DaycareApplication.context.packageManager
        .getLaunchIntentForPackage(DaycareApplication.context.packageName)?.component?.className ?: "com.zenvatra.daycarechannelparent.Settings.SettingsActivity"

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // the new screen covers the one below, which pauses and stops; it gets the intent as it crosses processes, a copy
        stack.lastOrNull()?.pause()?.stop()
        stack += Robolectric.buildActivity(type, parceled(intent)).setup()
        println("== ${type.simpleName}")
    }

    /** Runs the main looper, its clock following real time, and follows the activities the app starts and finishes. */
    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            if (stack.isNotEmpty()) frame()
            // the activities started since, in their order (Robolectric hands out the newest first)
            generateSequence { shadowOf(DaycareApplication.context as android.app.Application).nextStartedActivity }.toList().reversed().forEach {
                if (it.component != null) start(it) else { opened = it; println("== opened ${it.action} ${it.type} ${it.extras?.keySet()?.associateWith { k -> it.extras?.get(k) }}") }
            }
            stack.filter { it.get().isFinishing }.forEach { done ->
                val wasTop = done === stack.last()
                stack.remove(done)
                val below = stack.lastOrNull()?.takeIf { wasTop } ?: return@forEach
                // a result goes back to the screen that asked for it, which then comes to the front again
                val ended = shadowOf(done.get())
                runCatching { shadowOf(below.get()).receiveResult(done.get().intent, ended.resultCode, ended.resultIntent) }
                below.restart().resume()
            }
            if (stack.isEmpty()) { println("== app closed"); return }
            // the user allows the permissions the screen asks for
            shadowOf(top).lastRequestedPermission?.takeIf { it !== allowed }?.let { ask ->
                allowed = ask
                shadowOf(top.application).grantPermissions(*ask.requestedPermissions)
                top.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
            }
        } while (System.currentTimeMillis() < end)
    }

    private var allowed: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null

    private val frames = HashMap<Pair<Int, Int>, Bitmap>()

    /** A frame of the screen: the windows in front are drawn (a drawer or a scroll moves as it is drawn) and the pages given to web views load. */
    private fun frame() = roots().forEach { root ->
        if (root.width > 0 && root.height > 0) root.draw(android.graphics.Canvas(frames.getOrPut(root.width to root.height) { Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888) }))
        views(root).filterIsInstance<WebView>().forEach { load(it) }
    }

    private val pages = java.util.WeakHashMap<WebView, List<Any?>>()
    private val pageTexts = java.util.WeakHashMap<WebView, String>()

    /** A new page given to a web view finishes loading, as on a device, and its client hears it; a `javascript:` url runs in the page and loads none. */
    private fun load(web: WebView) {
        val shadow = shadowOf(web)
        val before = pages[web] ?: listOf(null, null, null)
        val page = listOf(shadow.lastLoadData, shadow.lastLoadDataWithBaseURL, shadow.lastLoadedUrl?.takeUnless { it.startsWith("javascript:") } ?: before[2])
        if (page[0] === before[0] && page[1] === before[1] && page[2] == before[2]) return
        pages[web] = page
        pageTexts[web] = when {
            page[0] !== before[0] -> shadow.lastLoadData.let { if (it.encoding == "base64") String(android.util.Base64.decode(it.data, android.util.Base64.DEFAULT)) else it.data }
            page[1] !== before[1] -> shadow.lastLoadDataWithBaseURL.data
            else -> page[2] as String
        }
        shadow.webViewClient?.let { it.onPageStarted(web, web.url, null); it.onPageFinished(web, web.url) }
    }

    private fun parceled(intent: Intent): Intent {
        val parcel = Parcel.obtain().apply { intent.writeToParcel(this, 0); setDataPosition(0) }
        return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(AppHost::class.java.classLoader); parcel.recycle() }
    }

    /** A tap: on a list's or grid's item, its item click; else the first clickable view holding it, unless it is disabled. */
    private fun click(view: View) {
        val item = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is AbsListView }
        val list = item?.parent as? AbsListView
        val target = generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
        if (item != null && list != null) list.getPositionForView(item).let { list.performItemClick(item, it, list.getItemIdAtPosition(it)) }
        else if (!view.isEnabled || target?.isEnabled == false) println("== disabled, not clicked")
        else target?.performClick()
    }

    /** The system's image picker, open in front, answers with this file as the media store's content uri. */
    private fun pick(file: File) {
        val ask = opened?.takeIf { it.action == Intent.ACTION_GET_CONTENT } ?: error("no image picker open")
        opened = null
        val uri = Uri.parse("content://media/external/images/media/${media.size + 1}")
        media[uri] = file.absolutePath
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { media[uri]?.let { addRow(arrayOf(it)) } }
            override fun getType(uri: Uri) = "image/*"
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        shadowOf(top).receiveResult(ask, Activity.RESULT_OK, Intent().setData(uri))
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun name(view: View) = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null

    /** The dialog in front, if one shows, then the screen. */
    private fun roots() = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, top.window.decorView)

    private fun find(key: String): View = roots().flatMap { views(it) }.firstOrNull { it.isShown && (name(it) == key || (it as? TextView)?.text?.toString() == key || it.contentDescription?.toString() == key) }
        ?: error("no visible view $key")

    /** A touch at a point (pixels) in the view, drawn first as on a screen. */
    private fun tap(view: View, at: List<Float>) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        view.draw(android.graphics.Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))) // drawn, as on a screen
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0], at[1], 0))
    }

    private var network: android.net.NetworkInfo? = null

    /** The device's network going off or on again, as the system announces it. */
    private fun network(on: Boolean) {
        val manager = top.getSystemService(android.net.ConnectivityManager::class.java)!!
        if (!on && network == null) network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(if (on) network else null)
        top.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun refresh() {
        val layout = views(top.window.decorView).filterIsInstance<SwipeRefreshLayout>().first()
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle(500)
        val end = System.currentTimeMillis() + 20000
        while (layout.isRefreshing && System.currentTimeMillis() < end) idle(100)
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        val text = ((view as? TextView)?.text ?: (view as? WebView)?.let { w -> listOfNotNull(pageTexts[w], shadowOf(w).lastLoadedUrl?.takeIf { it.startsWith("javascript:") }).joinToString("\" \"") })?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${name(view)?.let { " #$it" } ?: ""}$text")
        (view as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { print(g.getChildAt(it), "$indent  ") } }
    }

    private fun png(file: File) {
        val root = top.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}
