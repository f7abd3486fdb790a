// Stand-in for com.feedbacktree.flow.ui.views.core (ViewRegistry, ViewBinding, HandlesBack); not served by any registry.
package com.feedbacktree.flow.ui.views.core

import android.view.View
import android.view.ViewGroup
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Keeps the shown view's binding and stream in the container's tag. A rendering of the shown type
 * updates that stream; any other rendering replaces the view through the first matching binding.
 */
interface ViewBinding<R : Any> {
    val type: Class<R>
    fun buildView(parent: ViewGroup, renderings: BehaviorSubject<R>, scheduler: Scheduler): Pair<View, Disposable>
}

internal class Shown(val binding: ViewBinding<Any>, val renderings: BehaviorSubject<Any>, val sub: Disposable)

class ViewRegistry(vararg bindings: ViewBinding<*>) {
    private val bindings = bindings.toList()

    @Suppress("UNCHECKED_CAST")
    internal fun show(rendering: Any, container: ViewGroup, scheduler: Scheduler) {
        val shown = container.tag as Shown?
        if (shown != null && shown.binding.type.isInstance(rendering)) return shown.renderings.onNext(rendering)
        clear(container)
        container.removeAllViews()
        val binding = bindings.firstOrNull { it.type.isInstance(rendering) } as ViewBinding<Any>?
            ?: error("No ViewBinding for ${rendering.javaClass.name}")
        val renderings = BehaviorSubject.createDefault(rendering)
        val (view, sub) = binding.buildView(container, renderings, scheduler)
        container.addView(view)
        container.tag = Shown(binding, renderings, sub)
    }

    internal fun clear(container: ViewGroup) = (container.tag as Shown?)?.sub?.dispose()
}

interface HandlesBack {
    fun onBackPressed(): Boolean

    object Helper {
        /** Gives the back press to the rendering shown in [view]; false when nothing takes it. */
        fun onBackPressed(view: View?): Boolean =
            ((view?.tag as? Shown)?.renderings?.value as? HandlesBack)?.onBackPressed() ?: false
    }
}
