// Stand-in for com.feedbacktree.flow.core's Reducer builder and react feedback; not served by any registry.
package com.feedbacktree.flow.core

import io.reactivex.Observable
import org.notests.rxfeedback.ObservableSchedulerContext

object Reducer {
    fun <S, E> create(build: Builder<S, E>.() -> Unit): (S, E) -> S {
        val rules = Builder<S, E>().apply(build).rules
        return { state, event -> rules.firstNotNullOfOrNull { it(state, event) } ?: state }
    }

    class Builder<S, E> {
        val rules = ArrayList<(S, E) -> S?>()
        inline fun <reified T : S> state(build: On<S, E>.() -> Unit) {
            val on = On<S, E>().apply(build).rules
            rules.add { s, e -> if (s is T) on.firstNotNullOfOrNull { it(e) } else null }
        }
    }

    class On<S, E> {
        val rules = ArrayList<(E) -> S?>()
        inline fun <reified V : E> on(noinline next: (V) -> S) { rules.add { e -> if (e is V) next(e) else null } }
    }
}

/** Runs [effects] for each distinct non-null [query] of the state, dropping the previous run. */
fun <S, Q : Any, E> react(query: (S) -> Q?, effects: (Q) -> Observable<E>): (ObservableSchedulerContext<S>) -> Observable<E> =
    { context ->
        context.source.map { listOfNotNull(query(it)) }.distinctUntilChanged()
            .switchMap { q -> if (q.isEmpty()) Observable.empty() else effects(q[0]) }
    }
