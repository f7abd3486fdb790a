/*
 * Declares the callback that selection sources call, and its default body ignores the call.
 */
package com.zenvatra.daycarechannelparent.filter.components.relatedSelectable

interface RelatedSelectableObserver {
    enum class Operation {
        Changed
    }

    fun selectionChanged(selectedIds: List<Int>, operation: Operation) {
    }
}
