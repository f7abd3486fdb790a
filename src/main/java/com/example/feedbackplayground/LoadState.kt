/*
 * Tracks a request's progress: not started, running, finished with data, or failed with a message.
 */
package com.example.feedbackplayground

sealed class LoadState<T> {
    class Initial<T> : LoadState<T>()
    class IsLoading<T> : LoadState<T>()
    data class Loaded<T>(val data: T) : LoadState<T>()
    data class Error(val error: String) : LoadState<String>()
}
