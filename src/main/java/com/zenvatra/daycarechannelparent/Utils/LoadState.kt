/*
 * Four states of a load: idle, loading, loaded with data, or failed with a throwable.
 */
package com.zenvatra.daycarechannelparent.Utils

sealed class LoadState<T> {
    class Idle<T> : LoadState<T>()
    class Loading<T> : LoadState<T>()
    class Loaded<T>(val data: T) : LoadState<T>()
    class Error<T>(val throwable: Throwable) : LoadState<T>()
}
