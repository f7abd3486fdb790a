/*
 * Adapts callback-style functions into RxJava Observables and adds a minimum-delay operator. Each
 * toObservable overload takes a function whose last parameter is a result callback and returns a
 * lambda over the remaining arguments. Calling that lambda gives a cold Observable: each
 * subscription invokes the function and turns the callback's value into onNext followed by
 * onComplete. delayAtLeast starts a fresh 200 ms timer per subscription and holds every item until
 * it fires.
 */
@file:JvmName("ToObservableKt")

package com.zenvatra.daycarechannelparent.Utils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

// Emits the source items no earlier than 200 ms after subscription.
fun <T> Observable<T>.delayAtLeast(): Observable<T> =
        Observable.defer {
            // cache() lets the timer's single emission replay to every per-item delay
            // subscription. An item arriving at 50 ms waits until 200 ms, while one arriving at
            // 300 ms passes without extra delay.
            val timer = Observable.timer(200, TimeUnit.MILLISECONDS).cache()
            // Subscribing at once starts the 200 ms from subscription time; otherwise it would
            // count from the first item's arrival.
            timer.subscribe()
            delay { _: T -> timer }
        }

// Wraps a callback-style function so that each call yields an Observable
// emitting the callback's single result and then completing.
fun <A> toObservable(function: ((A) -> Unit) -> Unit) =
        {
            Observable.create<A> { emitter: ObservableEmitter<A> ->
                function.invoke {
                    // onComplete runs right after the first value. A second callback call is
                    // dropped by the emitter, and if the callback never fires, the Observable
                    // never completes.
                    emitter.onNext(it).let {
                        emitter.onComplete()
                    }
                }
            }
        }

/**
 * Binds the leading argument at call time, e.g. toObservable(f)(a) yields Observable<B>; the
 * higher arities repeat this with more arguments.
 */
fun <A, B> toObservable(function: (A, (B) -> Unit) -> Unit) =
        { a: A ->
            Observable.create<B> { emitter: ObservableEmitter<B> ->
                function.invoke(a) {
                    emitter.onNext(it).let {
                        emitter.onComplete()
                    }
                }
            }
        }

fun <A, B, C> toObservable(function: (A, B, (C) -> Unit) -> Unit) =
        { a: A, b: B ->
            Observable.create<C> { emitter: ObservableEmitter<C> ->
                function.invoke(a, b) {
                    emitter.onNext(it).let {
                        emitter.onComplete()
                    }
                }
            }
        }

fun <A, B, C, D> toObservable(function: (A, B, C, (D) -> Unit) -> Unit) =
        { a: A, b: B, c: C ->
            Observable.create<D> { emitter: ObservableEmitter<D> ->
                function.invoke(a, b, c) {
                    emitter.onNext(it).let {
                        emitter.onComplete()
                    }
                }
            }
        }

fun <A, B, C, D, E> toObservable(function: (A, B, C, D, (E) -> Unit) -> Unit) =
        { a: A, b: B, c: C, d: D ->
            Observable.create<E> { emitter: ObservableEmitter<E> ->
                function.invoke(a, b, c, d) {
                    emitter.onNext(it).let {
                        emitter.onComplete()
                    }
                }
            }
        }

fun <A, B, C, D, E, F> toObservable(function: (A, B, C, D, E, (F) -> Unit) -> Unit) =
        { a: A, b: B, c: C, d: D, e: E ->
            Observable.create<F> { emitter: ObservableEmitter<F> ->
                function.invoke(a, b, c, d, e) {
                    emitter.onNext(it).let {
                        emitter.onComplete()
                    }
                }
            }
        }

fun <A, B, C, D, E, F, G> toObservable(function: (A, B, C, D, E, F, (G) -> Unit) -> Unit) =
        { a: A, b: B, c: C, d: D, e: E, f: F ->
            Observable.create<G> { emitter: ObservableEmitter<G> ->
                function.invoke(a, b, c, d, e, f) {
                    emitter.onNext(it).let {
                        emitter.onComplete()
                    }
                }
            }
        }
