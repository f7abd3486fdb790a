/*
 * executeAsync enqueues the call. A 401 goes to failure with the HTTP message, every other status,
 * error codes included, goes to success, and network errors go to failure. executeSync blocks the
 * calling thread.
 */
package com.zenvatra.daycarechannelparent.extensions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun <T> Call<T>.executeAsync(
    success: (Response<T>) -> Unit,
    failure: (Throwable) -> Unit
) {
    this.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>?, response: Response<T>) {
            if(response.code() == 401){
                failure(Throwable(response.message()))
            }else{
                success(response)
            }
        }

        override fun onFailure(
            call: Call<T>?,
            t: Throwable
        ) {
          failure(t)
        }
    })
}

fun <T> Call<T>.executeSync() = this.execute()
