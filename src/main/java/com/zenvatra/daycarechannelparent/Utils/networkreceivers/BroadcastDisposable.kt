/*
 * Wraps a registered BroadcastReceiver as an RxJava Disposable, so disposing the subscription
 * unregisters the receiver from ctx.
 */
package com.zenvatra.daycarechannelparent.Utils.networkreceivers

import android.content.BroadcastReceiver
import android.content.Context

import io.reactivex.disposables.Disposable

class BroadcastDisposable(val receiver: BroadcastReceiver, private val ctx: Context) : Disposable {

    private var isDisposed: Boolean = false

    override fun dispose() {
        // The flag turns repeat calls into no-ops, since unregistering a receiver twice throws.
        if (!isDisposed) {
            ctx.unregisterReceiver(receiver)
            isDisposed = true
        }
    }

    override fun isDisposed(): Boolean = isDisposed
}
