/*
 * Supplies subclasses with a lazily built, cached Retrofit instance and the base URL it should
 * use, which is read from shared preferences with a constant fallback.
 */
package com.zenvatra.daycarechannelparent.Api

import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Utils.Constants
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import retrofit2.Retrofit

abstract class RetrofitClient {

    var retrofit: Retrofit? = null

    val retrofitInstance: Retrofit
        get() {
            // The instance is built only on first access and reused after that. Setting retrofit
            // back to null makes the next read call createInstance again, which picks up the
            // current url.
            if (retrofit == null) {
                retrofit = createInstance()
            }
            return retrofit!!
        }

    abstract fun createInstance(): Retrofit

    val url: String
        get() {

            var url =
                PreferenceHelper.defaultPrefs(DaycareApplication.context)
                    .getString(
                        "com.zenvatra.daycarechannelparent.services.url",
                        Constants.APIConstants.BASE_URL
                    )
            if (url != null) {
                if (!url.endsWith("/"))
                    url += "/"
            } else
                url = Constants.APIConstants.BASE_URL
            return url
        }
}
