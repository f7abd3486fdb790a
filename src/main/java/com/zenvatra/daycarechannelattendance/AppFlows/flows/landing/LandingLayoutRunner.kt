/*
 * Runs the startup permission check behind the splash layout as two reactive feedbacks, each
 * active only while the flow's state matches its type. In CheckingPermissions, camera and storage
 * permissions are tested against the application context, and the feedback emits either
 * AllPermissionsGranted after a short pause or MissingPermissions with the ungranted names. In
 * RequestingPermissions, it asks the system for the listed permissions and turns each boolean from
 * the shared permissionsPublishSubject into a granted or denied event, so that step advances only
 * when the subject emits.
 */
package com.zenvatra.daycarechannelattendance.AppFlows.flows.landing

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Launch.permissionsPublishSubject
import com.zenvatra.dckidling.R
import com.feedbacktree.flow.core.react
import com.feedbacktree.flow.ui.views.LayoutRunner
import com.feedbacktree.flow.ui.views.core.ViewBinding
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.notests.rxfeedback.ObservableSchedulerContext

class LandingLayoutRunner(val view: View) : LayoutRunner<LandingScreen, Event> {
    companion object : ViewBinding<LandingScreen> by LayoutRunner.bind(
        R.layout.activity_splash,
        ::LandingLayoutRunner
    )

    override fun feedbacks(): List<(ObservableSchedulerContext<LandingScreen>) -> Observable<Event>> = listOf(
        checkingPermissionsFeedback(),
        requestPermissionsFeedback()
    )

    fun checkingPermissionsFeedback(): (ObservableSchedulerContext<LandingScreen>) -> Observable<Event> = react(
        { it.state as? State.CheckingPermissions }
    ) { _: State.CheckingPermissions ->

        val permissions = listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Keeps only the permissions that are not currently granted, so an empty result means
        // there is nothing left to request.
        val permissionsFailed = permissions.filter { permission ->
            val permissionCheckResult =
                ContextCompat.checkSelfPermission(DaycareApplication.context, permission)
            return@filter permissionCheckResult != PackageManager.PERMISSION_GRANTED
        }

        // When everything is already granted, keep the splash screen up for a moment
        var delay = 0L
        val event: Event
        if (permissionsFailed.isEmpty()) {
            delay = 2L
            event = Event.AllPermissionsGranted
        } else {
            event = Event.MissingPermissions(permissionsFailed.toList())
        }

        // delaySubscription holds back the event: with everything granted it arrives after 2
        // seconds, otherwise the delay is 0 and it is emitted at once.
        Observable.just(event).delaySubscription(delay, TimeUnit.SECONDS)
    }

    fun requestPermissionsFeedback(): (ObservableSchedulerContext<LandingScreen>) -> Observable<Event> = react(
        { it.state as? State.RequestingPermissions }
    ) { state: State.RequestingPermissions ->

        val context = view.context as AppCompatActivity
        // The cast above throws if the view's context is not an AppCompatActivity.
        val permissions = state.permissions.toTypedArray()
        ActivityCompat.requestPermissions(
            context,
            permissions,
            1000
        )

        // true maps to AllPermissionsGranted and false to PermissionsDenied, without checking the
        // state's permission list.
        permissionsPublishSubject.map {
            if (it) {
                Event.AllPermissionsGranted
            } else {
                Event.PermissionsDenied
            }
        }
    }
}
