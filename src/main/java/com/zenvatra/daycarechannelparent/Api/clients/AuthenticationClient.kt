/*
 * Builds the Retrofit instance for this RetrofitClient subclass. It uses an OkHttp client with
 * body logging in debug builds, the TLS setup from OkHttpCompatibility, and an
 * AuthenticationInterceptor that sets the given header map on each request, plus Gson conversion
 * and RxJava2 call adapters.
 */
package com.zenvatra.daycarechannelparent.Api.clients

import android.util.Log
import com.zenvatra.daycarechannelparent.BuildConfig
import com.zenvatra.daycarechannelparent.Api.RetrofitClient
import com.zenvatra.daycarechannelparent.Api.compatibility.OkHttpCompatibility
import com.zenvatra.daycarechannelparent.Api.interceptors.AuthenticationInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AuthenticationClient(private val headersMap: Map<String, String>) : RetrofitClient() {

    override fun createInstance(): Retrofit {

        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Log.d("HttpLoggingInterceptor", message) })
        logging.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // Interceptors run in the order they are added, so the logger sees each request before
        // AuthenticationInterceptor replaces its headers, and sees the response after
        // handleSpecialCases.
        val client = OkHttpCompatibility.enableTls12OnPreLollipop(OkHttpClient.Builder())
            .addInterceptor(logging)
            .addInterceptor(AuthenticationInterceptor(headersMap))
            .build()

        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }
}
