/*
 * Runs the launch flow, RootFlow with appViewRegistry, inside a plain AppCompatActivity under
 * Robolectric. It collects each Boolean the flow outputs. With the permissions granted, the flow
 * is expected to end with true. Without them, the test waits for the permission request and then
 * answers false through permissionsPublishSubject, and the flow is expected to end with false.
 * Both waits poll with short sleeps and idle the main looper, so the flow's posted work runs in
 * between.
 */
package com.zenvatra.daycarechannelparent.Launch

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.feedbacktree.flow.core.startFlow
import com.zenvatra.daycarechannelparent.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingFlowTest {

    /**
     * Each Boolean the flow outputs is appended here in order; each test expects exactly one.
     */
    private val outputs = mutableListOf<Boolean>()

    private fun launch(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The host activity has no layout of its own; the flow supplies the view.
        startFlow(activity, RootFlow, appViewRegistry) { outputs += it }
        // Idling the main looper runs the first rendering so the flow's layout exists.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun awaitOutput() {
        // Polls for up to 5000 ms, checking every 50 ms. The main looper is idled on each pass
        // because the flow's timers and results are posted to it.
        val end = System.currentTimeMillis() + 5000
        while (outputs.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun withItsPermissionsTheSplashLeadsOnWithSuccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = launch()
        // The flow's root layout must be attached before any output arrives.
        assertNotNull(activity.findViewById(R.id.workflow_layout))
        awaitOutput()
        assertEquals(listOf(true), outputs)
    }

    @Test
    fun deniedPermissionsEndTheFlowWithFailure() {
        val activity = launch()
        // the flow listens for the answer once it has asked, after the splash
        val end = System.currentTimeMillis() + 10000
        while (shadowOf(activity).lastRequestedPermission == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Stands for the user refusing; it is sent only after the request has been made, which is
        // why the loop waits for it.
        permissionsPublishSubject.onNext(false)
        awaitOutput()
        assertEquals(listOf(false), outputs)
    }
}
