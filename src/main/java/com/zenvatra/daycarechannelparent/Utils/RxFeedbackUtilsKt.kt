/*
 * Helpers that wire feedback loops, where each feedback turns a state stream into an event stream.
 * The attachFeedbacks overloads merge all feedbacks and forward every event into a caller-supplied
 * subject. customFeedback maps state to an optional query, drops repeated queries and runs one
 * effect per new query, switching away from the previous one.
 */
package com.zenvatra.daycarechannelparent.Utils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Optional
import org.notests.sharedsequence.Driver
import org.notests.sharedsequence.Signal
import org.notests.sharedsequence.distinctUntilChanged
import org.notests.sharedsequence.empty
import org.notests.sharedsequence.map
import org.notests.sharedsequence.merge
import org.notests.sharedsequence.switchMapSignal

/**
 * Every feedback gets the same state driver, and events flow until the returned Disposable is
 * disposed.
 */
fun <State : Any, Event : Any> attachFeedbacks(
    stateDriver: Driver<State>, eventsSubject: Subject<Event>,
    vararg feedbacks: (Driver<State>) -> Signal<Event>
): Disposable {
    return Signal.merge(feedbacks.map { it(stateDriver) })
        .asObservable()
        .doOnError {  }
        .subscribe { eventsSubject.onNext(it) }
}

fun <State : Any, Query : Any, Event : Any> customFeedback(
    query: (State) -> Optional<Query>, effects: (Query, Driver<State>) -> Signal<Event>
): (Driver<State>) -> Signal<Event> {
    // The comparator runs the effect once per distinct query; for example, the queries Some(1),
    // Some(1), None start the effect for 1 once and then end it.
    return { stateSignal ->
        stateSignal.map(query)
                .distinctUntilChanged({ lhs, rhs ->
                    // Optional of query: equal when both are None or both hold equal data
                    when (lhs) {
                        is Optional.Some -> when (rhs) {
                            is Optional.Some -> lhs.data == rhs.data
                            is Optional.None -> false
                        }
                        is Optional.None -> when (rhs) {
                            is Optional.Some -> false
                            is Optional.None -> true
                        }
                    }
                })
                .switchMapSignal {
                    // None maps to an empty signal, so switching to it also ends whatever effect
                    // was running.
                    when (it) {
                        is Optional.None -> Signal.empty()
                        is Optional.Some -> effects(it.data, stateSignal)
                    }
                }
    }
}

/**
 * react over a Driver: runs the effect for each new query value, ending the one before; None runs
 * nothing. Signals never fail, so an effect's error ends only that effect.
 */
fun <State, Query, Event> reactSafely(
    query: (State) -> Optional<Query>, effects: (Query) -> Signal<Event>
): (Driver<State>) -> Signal<Event> = { stateDriver ->
    stateDriver.map(query)
            .distinctUntilChanged { lhs, rhs -> lhs == rhs }
            .switchMapSignal { if (it is Optional.Some) effects(it.data) else Signal.empty() }
}

/**
 * On an error from any feedback, the error is logged and the empty onError handler absorbs it, so
 * the subject never receives an error, but the merged stream stops.
 */
fun <State, Event> attachFeedbacks(
    state: ObservableSchedulerContext<State>, eventsSubject: Subject<Event>,
    vararg feedbacks: (ObservableSchedulerContext<State>) -> Observable<Event>
): Disposable {
    return Observable.merge(feedbacks.map { it(state) })
            .doOnError { throwable -> LoggerUtil.crashLog("attach feedbacks error", throwable ) }
            .subscribe({ eventsSubject.onNext(it) }, { })
}
