/*
 * Pairs a value with its creation time in epoch milliseconds. map keeps the original stamp while
 * refresh restamps, and equality compares both fields.
 */
package com.zenvatra.daycarechannelparent.Utils

import java.util.Date

data class Version<out T>(val value: T, private val timeStamp: Long) {
  companion object {
    fun <T> newInstance(value: T): Version<T> {
      return Version(value, Date().time)
    }
  }

  fun lazy(): LazyVersion<T> {
    return LazyVersion(timeStamp, { value })
  }

  fun <U> map(transform: (T) -> U): Version<U> {
    return Version(transform(value), timeStamp)
  }

  // Same value, stamped with the current time.
  fun refresh(): Version<T> {
    return newInstance(value)
  }
}
