// Stand-in for the RxFeedback library's Optional (not served by any registry): a value or none.
package org.notests.rxfeedback

sealed class Optional<out T> {
    data class Some<out T>(val data: T) : Optional<T>()

    class None<out T> : Optional<T>() {
        override fun equals(other: Any?): Boolean = other is None<*>
        override fun hashCode(): Int = 0
        override fun toString(): String = "None"
    }
}
