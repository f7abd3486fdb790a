/*
 * Base fragment that shows or hides an EmptyState view according to whether a list is empty.
 * initializeEmptyState has to run first, because the show and hide calls go through a nullable
 * field and do nothing while it is null.
 */
package com.zenvatra.daycarechannelparent.EmptyState

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.zenvatra.daycarechannelparent.BaseFragment

abstract class EmptyStateFragment: BaseFragment() {

    @JvmField
    var emptyState: EmptyState? = null

    fun initializeEmptyState(type: EmptyState.Companion.StateType, context: Context, root: ViewGroup?) {
        emptyState = EmptyState(type, context, root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context ?: return
    }

    /**
     * An empty list attaches the view, and any non-empty list detaches it.
     */
    fun <T> showEmptyStateIfNecessary(arr: List<T>) {
        if  (arr.isEmpty()) {
            emptyState?.attach()
        } else {
            emptyState?.detach()
        }
    }
}
