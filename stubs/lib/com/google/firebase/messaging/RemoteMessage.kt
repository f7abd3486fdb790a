// Stand-in for firebase-messaging's RemoteMessage: a push message built from a Bundle (an Intent's extras) or a data map.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    constructor(data: Map<String, String>, from: String? = null) : this(Bundle().apply { data.forEach { (k, v) -> putString(k, v) }; from?.let { putString("from", it) } })

    val from: String? get() = bundle.getString("from")
    val data: Map<String, String> get() = bundle.keySet().filter { it != "from" }.mapNotNull { k -> bundle.get(k)?.let { k to it.toString() } }.toMap()
}
