package com.zenvatra.daycarechannelparent.Api.compatibility

import android.os.Build
import java.util.ArrayList
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

object OkHttpCompatibility {
    /**
     * Enables TLS 1.1 / 1.2 support on older devices (API level 16 to 21),
     * where it is not turned on by default.
     *
     * The following code will check the device's API Level and apply the
     * corresponding OkHttp configuration.
     */
    fun enableTls12OnPreLollipop(client: OkHttpClient.Builder): OkHttpClient.Builder {
        // This applies only on API 16 to 21. On every other level the builder is returned
        // unchanged.
        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 22) {
            // Any exception is swallowed. The builder keeps whatever was set before the throw, and
            // the caller gets no signal.
            try {
                client.sslSocketFactory(Tls12SocketFactory())

                val cs = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_1, TlsVersion.TLS_1_2)
                    .build()

                val specs = ArrayList<ConnectionSpec>()
                specs.add(cs)
                // This replaces every default spec, so on these devices only TLS 1.1 or 1.2
                // connections are allowed, not cleartext.
                client.connectionSpecs(specs)
            } catch (exc: Exception) {
            }

        }
        return client
    }
}
