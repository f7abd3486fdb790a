// Stand-in for the device's start of a task's activities (TaskStackBuilder.startActivities, PendingIntent.getActivities): Robolectric
// records startActivities but not startActivitiesAsUser, which TaskStackBuilder calls; this records them the same way.
package stubhost

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

@Implements(Instrumentation::class)
class StartActivitiesShadow : ShadowInstrumentation() {
    @Implementation
    fun execStartActivitiesAsUser(who: Context, thread: IBinder?, token: IBinder?, target: Activity?, intents: Array<Intent>, options: Bundle?, userId: Int): Int {
        execStartActivities(who, thread, token, target, intents, options)
        return 0
    }
}
