/*
 * A success carrying data or a failure carrying an error; Nothing lets each fit any Result.
 */
package com.zenvatra.daycarechannelparent.Utils

sealed class Result<out T, out E> {
    data class Success<out T>(val data: T) : Result<T, Nothing>()
    data class Failure<out E>(val error: E) : Result<Nothing, E>()
}
