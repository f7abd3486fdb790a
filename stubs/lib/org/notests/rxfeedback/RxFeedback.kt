// Stand-in for the RxFeedback library's system, react, bind, Bindings, Feedback and ObservableSchedulerContext (not served by any registry).
package org.notests.rxfeedback

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.ReplaySubject

class ObservableSchedulerContext<Element>(val source: Observable<Element>, val scheduler: Scheduler)

typealias Feedback<State, Event> = (ObservableSchedulerContext<State>) -> Observable<Event>

object Observables

/** States start with [initialState]; every event from the feedbacks is reduced on [scheduler]. */
fun <State, Event> Observables.system(
    initialState: State,
    reduce: (State, Event) -> State,
    scheduler: Scheduler,
    vararg scheduledFeedback: Feedback<State, Event>
): Observable<State> = Observable.defer {
    val state = ReplaySubject.createWithSize<State>(1)
    val context = ObservableSchedulerContext(state.hide(), scheduler)
    Observable.merge(scheduledFeedback.map { it(context) })
        .observeOn(scheduler)
        .scan(initialState) { s, e -> reduce(s, e) }
        .doOnNext { state.onNext(it) }
}

/** Runs [effects] for each new Some value of [request]; a new value or None disposes the running effect. */
@JvmName("reactRequest")
fun <State, Query, Event> react(
    request: (State) -> Optional<Query>,
    effects: (Query) -> ObservableSource<out Event>
): Feedback<State, Event> = { context ->
    context.source.map(request).distinctUntilChanged().switchMap { query ->
        @Suppress("UNCHECKED_CAST")
        if (query is Optional.Some) effects(query.data) as ObservableSource<Event> else Observable.empty()
    }
}

/** The same feedback; callers name the query either `query` or `request`. */
fun <State, Query, Event> react(
    query: (State) -> Optional<Query>,
    effects: (Query) -> Observable<out Event>
): Feedback<State, Event> = react(request = query, effects = effects)

class Bindings<out Event>(val subscriptions: List<Disposable>, val events: List<Observable<out Event>>) {
    companion object {
        /** Like the constructor, but an event stream that fails just ends. */
        fun <Event> safe(subscriptions: List<Disposable>, events: List<Observable<out Event>>) =
            Bindings<Event>(subscriptions, events.map { it.onErrorResumeNext(Observable.empty()) })
    }
}

/** The bindings live while the system runs its feedbacks; their subscriptions are disposed with it. */
fun <State, Event> bind(effects: (ObservableSchedulerContext<State>) -> Bindings<Event>): Feedback<State, Event> = { context ->
    Observable.using(
        { effects(context) },
        { Observable.merge<Event>(it.events + Observable.never()) },
        { bindings -> bindings.subscriptions.forEach { it.dispose() } }
    )
}
