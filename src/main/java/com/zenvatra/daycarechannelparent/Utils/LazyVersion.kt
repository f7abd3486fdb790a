/*
 * Pairs a timestamp with a deferred computation. Equality and hashing compare only the timestamp,
 * so two versions with the same stamp are equal whatever their values.
 */
package com.zenvatra.daycarechannelparent.Utils

data class LazyVersion<out T>(
    private val timeStamp: Long,
    private val futureValue: () -> T
) {
    /**
     * Runs the computation again on every call; nothing is cached.
     */
    fun value() = futureValue()

    /**
     * The mapped version keeps the original timestamp, so it is still equal to its source.
     */
    fun <U> map(transform: (T) -> U): LazyVersion<U> {
        return LazyVersion(
                timeStamp,
                { transform(futureValue()) })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LazyVersion<*>
        if (timeStamp != other.timeStamp) return false
        return true
    }

    override fun hashCode(): Int {
        return timeStamp.hashCode()
    }
}
