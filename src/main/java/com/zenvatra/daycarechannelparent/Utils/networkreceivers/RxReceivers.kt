package com.zenvatra.daycarechannelparent.Utils.networkreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import io.reactivex.Observable

object RxReceivers {
    /**
     * Whether the network can be reached: the current answer at once, then each change. The
     * receiver is unregistered, through BroadcastDisposable, when the subscription ends.
     */
    @Suppress("DEPRECATION")
    fun reachability(context: Context): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(connectivity.activeNetworkInfo?.isConnected == true)
            }
        }
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        emitter.setDisposable(BroadcastDisposable(receiver, context))
        emitter.onNext(connectivity.activeNetworkInfo?.isConnected == true)
    }.distinctUntilChanged()
}
