/*
 * Rewrites a list in place: a list iterator replaces each element with the result of transform,
 * and the same list is returned for chaining.
 */
package com.zenvatra.daycarechannelparent.Utils

fun <T> MutableList<T>.mutate(transform: (T) -> T):MutableList<T> {
    val iterator = this.listIterator()
    while (iterator.hasNext()) {
        iterator.set(transform(iterator.next()))
    }
    return this
}

fun <T>MutableList<T>.mutateIndexed(transform: (Int,T) -> T) = apply {
    // Counts from zero alongside the iterator, so the index matches each element's position.
    var index = 0
    val iterator = this.listIterator()
    while (iterator.hasNext()) {
        iterator.set(transform(index++, iterator.next()))
    }
}
