/*
 * Sends the PIN as plain text through an ACTION_SEND intent, emitting OpenedShareIntent just
 * before the activity is started.
 */
package com.zenvatra.daycarechannelparent.ParentProfile

import android.content.Intent
import com.zenvatra.daycarechannelparent.ParentProfile.RxSection.ParentEvent
import com.zenvatra.daycarechannelparent.R
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ShareIntentSubscriber(private val owner: ShareDialogEventSource, private val pin: String) : ObservableOnSubscribe<ParentEvent> {
    override fun subscribe(emitter: ObservableEmitter<ParentEvent>) {
        val activity = owner.activity
        // The message is the check_out_pin text, one space, then the PIN, for example
        // "<check_out_pin text> 1234" for PIN 1234.
        val message = "${owner.activity.getString(R.string.check_out_pin)} $pin"
        val intent = Intent()

        with(intent) {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, message)
            type = "text/plain"
        }
        // Emitted before startActivity, so the event is already out even if starting the intent
        // throws and becomes onError.
        emitter.onNext(ParentEvent.OpenedShareIntent)
        activity.startActivity(intent)
    }
}
