/*
 * Sends each request with a fixed header map, then passes the response through handleSpecialCases.
 */
package com.zenvatra.daycarechannelparent.Api.interceptors

import com.zenvatra.daycarechannelparent.extensions.handleSpecialCases
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(val headersMap: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response? {

        val original = chain.request()

        // headers() replaces every header of the original request rather than adding to it.
        val request = original.newBuilder()
                .headers(Headers.of(headersMap))
                .build()

        return chain.proceed(request).handleSpecialCases()
    }
}
