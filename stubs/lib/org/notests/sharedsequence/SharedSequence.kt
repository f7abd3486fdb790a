// Stand-in for the SharedSequence library's Signal and Driver (not served by any registry): never error, deliver on the main thread.
package org.notests.sharedsequence

import android.os.Handler
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

private val mainThread = Schedulers.from(Executor {
    if (Looper.myLooper() == Looper.getMainLooper()) it.run() else Handler(Looper.getMainLooper()).post(it)
})

private fun <T> Observable<T>.safeOnMain() = onErrorResumeNext(Observable.empty<T>()).observeOn(mainThread)

/** Shares one subscription to [source] among its subscribers; replays nothing. */
class Signal<T>(source: Observable<T>) {
    private val source = source.safeOnMain().share()
    fun asObservable(): Observable<T> = source
    companion object
}

/** Shares one subscription to [source] and replays its latest element to new subscribers. */
class Driver<T>(source: Observable<T>) {
    private val source = source.safeOnMain().replay(1).refCount()
    fun asObservable(): Observable<T> = source
}

fun <T> Observable<T>.asSignal(onErrorSignalWith: Signal<T>) = Signal(onErrorResumeNext(onErrorSignalWith.asObservable()))

fun <T> Signal.Companion.empty() = Signal(Observable.empty<T>())

fun <T> Signal.Companion.merge(sources: Iterable<Signal<out T>>) = Signal(Observable.merge(sources.map { it.asObservable() }))

fun <T, R> Driver<T>.map(transform: (T) -> R) = Driver(asObservable().map { transform(it) })

fun <T> Driver<T>.distinctUntilChanged(comparer: (T, T) -> Boolean) = Driver(asObservable().distinctUntilChanged { a, b -> comparer(a, b) })

fun <T, R> Driver<T>.switchMapSignal(transform: (T) -> Signal<R>) = Signal(asObservable().switchMap { transform(it).asObservable() })
