/*
 * Attaches headers to each request and keeps the bearer token fresh. Before sending, it refreshes
 * a token stored as expired, and after a 401 it refreshes once and retries. Refreshes go
 * synchronously through the registration service and store the new token through
 * AccessTokenUtilities. When a refresh fails, a locally built 401 is returned instead of a server
 * response.
 */
package com.zenvatra.daycarechannelparent.Api.interceptors

import android.util.Log
import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Models.api.AccessTokenResponse
import com.zenvatra.daycarechannelparent.Utils.AccessTokenUtilities
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.zenvatra.daycarechannelparent.extensions.addAuthHeaders
import com.zenvatra.daycarechannelparent.extensions.executeSync
import com.zenvatra.daycarechannelparent.extensions.handleSpecialCases
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class OAuthInterceptor(val headersMap: Map<String, String>) : Interceptor{

    private fun didRequestFailBecauseTokenWasRejected(response: Response): Boolean {
        return response.code() == 401
    }

    private fun didTokenExpire(): Boolean {
        val currentTime = System.currentTimeMillis()
        val expirationTime = PreferenceHelper.defaultPrefs(DaycareApplication.context).getLong("com.zenvatra.daycarechannelparent.accesstokenexpirationdate", 0)
        // A stored expiry of 0 means none was saved and counts as not expired. Otherwise any
        // expiry earlier than now, in milliseconds, triggers a refresh; for example, expiry 1000
        // and now 2000 gives true.
        return expirationTime != 0L && currentTime > expirationTime
    }

    private fun getRefreshToken(): String {
        // Falls back to an empty string when no refresh token is stored, so the refresh call is
        // still made with an empty value.
        return PreferenceHelper.defaultPrefs(DaycareApplication.context).getString("com.zenvatra.daycarechannelparent.refreshtoken", "") ?: ""
    }

    private fun performRequest(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Replaces all original headers with headersMap, then applies addAuthHeaders to the
        // rebuilt request before sending it.
        val request = original.newBuilder()
                .headers(Headers.of(headersMap))
                .build()


        return chain.proceed(request.addAuthHeaders())
    }

    private fun refreshToken(): retrofit2.Response<AccessTokenResponse> {
        val refreshTokenResponse = ServicesFactory.getRegistrationService().refreshToken("YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                getRefreshToken(),
                ActivationUtilities.getTenantIdentifier(DaycareApplication.context),
                ActivationUtilities.getDeviceGUID(DaycareApplication.context),
                "password").executeSync()

        // A successful response with a null body stores nothing, yet it still counts as a
        // successful refresh to the caller.
        if (refreshTokenResponse.isSuccessful) {
            refreshTokenResponse.body()?.let {
                AccessTokenUtilities.setAccessToken(DaycareApplication.context, it)
            }
        }

        return refreshTokenResponse
    }

    private fun unauthorizedResponse(chain: Interceptor.Chain): Response {
        val emptyBody = JSONObject()
        // The body is the JSON text {}, and the response is built locally around the original
        // request, so nothing is sent over the network.
        val body = ResponseBody.create(MediaType.parse("application/json"), emptyBody.toString())

        return Response.Builder()
                .code(401)
                .body(body)
                .protocol(Protocol.HTTP_2)
                .message("Failed to authorize call")
                .request(chain.request())
                .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response? {
        //Perform access token check
        if (didTokenExpire()) {
            Log.wtf("TenantInterceptor", "[Token test] -> token expired, refreshing...")

            // On a failed refresh the original request is never sent.
            if (!refreshToken().isSuccessful) {
                Log.wtf("TenantInterceptor", "[Token test] -> failed to refresh bearer !")

                return unauthorizedResponse(chain)
            }

            Log.wtf("TenantInterceptor", "[Token test] -> token bearer refreshed")
        }

        //Perform the actual request
        var response = performRequest(chain)

        //If the response fails because the token was rejected, try to refresh and re-run the request
        if (didRequestFailBecauseTokenWasRejected(response)) {
            Log.wtf("TenantInterceptor", "[Token test] -> request re-rejected, refreshing...")
            // The rejected response is closed before the second call so its body and connection
            // are released.
            response.close()

            if (!refreshToken().isSuccessful) {
                Log.wtf("TenantInterceptor", "[Token test] -> failed to refresh bearer")

                return unauthorizedResponse(chain)
            }

            Log.wtf("TenantInterceptor", "[Token test] -> token refreshed, re-performing request")

            // Only one retry is made: if this second attempt also returns 401, it goes to the
            // caller unchanged.
            response = performRequest(chain)
        }

        Log.wtf("OAuthInterceptor", "Intercepted Response: $response")
        return response.handleSpecialCases()
    }
}
