/*
 * When run, pushes a ReceivedContactImage event with the file's absolute path into the activity's
 * eventsSubject, which feeds the path into the activity's event stream.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import android.content.Intent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import java.io.File

internal class ContactImageRunnable(
    val file: File,
    private val activity: ParentsProfileActivity,
    val data: Intent
) : Runnable {

    override fun run() {
        activity.eventsSubject.onNext(ParentEvent.ReceivedContactImage(file.absolutePath))
    }
}
