// Stand-in for com.feedbacktree.flow.core (flows, their run tree, startFlow); not served by any registry.
package com.feedbacktree.flow.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.feedbacktree.flow.ui.views.core.ViewRegistry
import com.feedbacktree.flow.utils.log
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.notests.rxfeedback.ObservableSchedulerContext
import java.util.concurrent.Executor

/**
 * Runs flows on the main looper. startFlow fills the activity with a container and makes the root
 * node. Each event sent to a node's sink is posted to the main thread and reduced into a new
 * state. If that state carries an output, the node finishes; otherwise the whole tree renders
 * again. Child nodes are kept per flow instance across renders and disposed once a render no
 * longer asks for them.
 */
interface StateCompletable<Output> {
    val flowOutput: Output?
}

fun interface Sink<Event> {
    fun send(event: Event)
}

abstract class Flow<Input, State : StateCompletable<Output>, Event, Output, Rendering>(
    reduce: (State, Event) -> State,
    feedbacks: List<(ObservableSchedulerContext<State>) -> Observable<Event>>
) {
    internal val step = reduce
    internal val loops = feedbacks
    internal var node: Node<Input, State, Event, Output, Rendering>? = null

    abstract fun initialState(input: Input): State
    abstract fun render(state: State, context: RenderingContext): Rendering

    fun sink(): Sink<Event> = node!!.sink
    fun complete(output: Output) { node?.finish(output) }
}

internal class Loop {
    private val handler = Handler(Looper.getMainLooper())
    val scheduler: Scheduler = Schedulers.from(Executor { handler.post(it) })
    var stopped = false
    var render: () -> Unit = {}
    fun post(f: () -> Unit) { handler.post { if (!stopped) f() } }
    fun stop() { stopped = true; handler.removeCallbacksAndMessages(null) }
}

internal class Node<I, S : StateCompletable<O>, E, O, R>(
    private val flow: Flow<I, S, E, O, R>, input: I, val loop: Loop, var onOutput: (O) -> Unit
) {
    private var state = flow.initialState(input)
    private val states = BehaviorSubject.createDefault(state)
    private val subs = CompositeDisposable()
    val children = HashMap<Flow<*, *, *, *, *>, Node<*, *, *, *, *>>()
    var done = false
    val sink = Sink<E> { e -> loop.post { step(e) } }

    init {
        flow.node = this
        log { "${flow.javaClass.simpleName} starts in $state" }
        val context = ObservableSchedulerContext(states, loop.scheduler)
        flow.loops.forEach { subs.add(it(context).subscribe { e -> sink.send(e) }) }
    }

    private fun step(event: E) {
        if (done) return
        state = flow.step(state, event)
        log { "${flow.javaClass.simpleName}: $event -> $state" }
        states.onNext(state)
        val output = state.flowOutput
        if (output != null) finish(output) else loop.render()
    }

    fun finish(output: O) {
        if (done) return
        log { "${flow.javaClass.simpleName} completes with $output" }
        dispose()
        onOutput(output)
        loop.post { loop.render() }
    }

    fun dispose() {
        done = true
        subs.dispose()
        children.values.forEach { it.dispose() }
        if (flow.node === this) flow.node = null
    }

    fun render(): R {
        val context = RenderingContext(this)
        val rendering = flow.render(state, context)
        (children.keys - context.used).forEach { children.remove(it)?.dispose() }
        return rendering
    }
}

class RenderingContext internal constructor(private val parent: Node<*, *, *, *, *>) {
    internal val used = HashSet<Flow<*, *, *, *, *>>()

    @Suppress("UNCHECKED_CAST")
    fun <S : StateCompletable<O>, E, O, R> renderChild(flow: Flow<Unit, S, E, O, R>, onComplete: (O) -> Unit): R {
        used += flow
        val node = (parent.children[flow] as Node<Unit, S, E, O, R>?)?.takeUnless { it.done }
            ?: Node(flow, Unit, parent.loop, onComplete).also { parent.children[flow] = it }
        node.onOutput = onComplete
        return node.render()
    }
}

fun <S : StateCompletable<O>, E, O, R : Any> startFlow(
    activity: Activity, rootFlow: Flow<Unit, S, E, O, R>, viewRegistry: ViewRegistry, onOutput: (O) -> Unit
): Disposable {
    val container = FrameLayout(activity).apply { id = com.zenvatra.daycarechannelparent.R.id.workflow_layout }
    activity.setContentView(container)
    val loop = Loop()
    val stop = { loop.stop(); viewRegistry.clear(container) }
    val root = Node(rootFlow, Unit, loop) { output -> stop(); onOutput(output) }
    loop.render = { if (!loop.stopped) viewRegistry.show(root.render(), container, loop.scheduler) }
    loop.render()
    return Disposables.fromAction { stop(); root.dispose() }
}
