package com.zenvatra.daycarechannelparent.Utils

import io.reactivex.Observable
import org.notests.rxfeedback.Optional

/** Passes on the values that are present and drops the absent ones. */
fun <T : Any> Observable<Optional<T>>.collectNotNull(): Observable<T> =
    filter { it is Optional.Some }.map { (it as Optional.Some).data }
