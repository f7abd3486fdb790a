// Stand-in for com.feedbacktree.flow.ui.views (Screen, LayoutRunner); not served by any registry.
package com.feedbacktree.flow.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.feedbacktree.flow.core.Sink
import com.feedbacktree.flow.ui.views.core.ViewBinding
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import org.notests.rxfeedback.ObservableSchedulerContext

/**
 * Binding inflates the layout and runs the runner's feedbacks over the stream of renderings. Each
 * event goes to the sink of the latest rendering.
 */
interface Screen<Event> {
    val sink: Sink<Event>
}

interface LayoutRunner<R : Screen<E>, E> {
    fun feedbacks(): List<(ObservableSchedulerContext<R>) -> Observable<E>>

    companion object {
        inline fun <reified R : Screen<E>, E> bind(layoutId: Int, noinline create: (View) -> LayoutRunner<R, E>): ViewBinding<R> =
            Binding(R::class.java, layoutId, create)
    }

    class Binding<R : Screen<E>, E>(
        override val type: Class<R>, private val layoutId: Int, private val create: (View) -> LayoutRunner<R, E>
    ) : ViewBinding<R> {
        override fun buildView(parent: ViewGroup, renderings: BehaviorSubject<R>, scheduler: Scheduler): Pair<View, Disposable> {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            val context = ObservableSchedulerContext<R>(renderings, scheduler)
            val events = Observable.merge(create(view).feedbacks().map { it(context) })
            return view to events.subscribe { renderings.value!!.sink.send(it) }
        }
    }
}
