/*
 * Builds the Retrofit instance for the tenant API. The OkHttp builder first passes through
 * OkHttpCompatibility, then gets a logging interceptor and TenantInterceptor. Retrofit adds Gson
 * body conversion and RxJava 2 call adapters on top.
 */
package com.zenvatra.daycarechannelparent.Api.clients

import android.util.Log
import com.zenvatra.daycarechannelparent.Api.RetrofitClient
import com.zenvatra.daycarechannelparent.Api.compatibility.OkHttpCompatibility
import com.zenvatra.daycarechannelparent.Api.interceptors.TenantInterceptor
import com.zenvatra.daycarechannelparent.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client of the tenant's API. TenantInterceptor sets the current headers on each request and
 * refreshes the access token when it has expired or is rejected.
 */
class TenantClient : RetrofitClient() {

    override fun createInstance(): Retrofit {
        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Log.d("HttpLoggingInterceptor", message) })
        // Debug builds log full headers and bodies, and release builds log nothing.
        logging.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // Application interceptors run in the order added, so logging records each request before
        // TenantInterceptor changes its headers.
        val client = OkHttpCompatibility.enableTls12OnPreLollipop(OkHttpClient.Builder())
            .addInterceptor(logging)
            .addInterceptor(TenantInterceptor())
            .build()

        // url comes from RetrofitClient. Retrofit rejects a base URL whose path does not end in a
        // slash.
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }
}
