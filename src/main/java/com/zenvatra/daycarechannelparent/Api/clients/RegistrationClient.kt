/*
 * Creates a Retrofit instance set up the same way as the authentication client: debug-only body
 * logging, the TLS setup from OkHttpCompatibility, an AuthenticationInterceptor carrying the
 * supplied headers, Gson bodies and RxJava2 call adapters.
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

class RegistrationClient(private val headersMap: Map<String, String>) : RetrofitClient() {

    override fun createInstance(): Retrofit {
        val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message -> Log.d("HttpLoggingInterceptor", message) })
        logging.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // headersMap is fixed at construction, so the cached Retrofit keeps sending those exact
        // values until a new client is created.
        val client = OkHttpCompatibility.enableTls12OnPreLollipop(OkHttpClient.Builder())
            .addInterceptor(logging)
            .addInterceptor(AuthenticationInterceptor(headersMap))
            .build()

        // baseUrl gets the slash-terminated preference URL, as Retrofit requires.
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }
}
