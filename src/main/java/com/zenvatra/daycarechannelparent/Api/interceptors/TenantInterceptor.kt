package com.zenvatra.daycarechannelparent.Api.interceptors

import android.util.Log
import com.zenvatra.daycarechannelparent.Api.headers.DaycareChannelHeaders
import com.zenvatra.daycarechannelparent.Api.services.ServicesFactory
import com.zenvatra.daycarechannelparent.Application.DaycareApplication
import com.zenvatra.daycarechannelparent.Models.api.AccessTokenResponse
import com.zenvatra.daycarechannelparent.Utils.AccessTokenUtilities
import com.zenvatra.daycarechannelparent.Utils.ActivationUtilities
import com.zenvatra.daycarechannelparent.Utils.PreferenceHelper
import com.zenvatra.daycarechannelparent.Utils.crashLog
import com.zenvatra.daycarechannelparent.extensions.executeSync
import com.zenvatra.daycarechannelparent.extensions.handleSpecialCases
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class TenantInterceptor : Interceptor {

    private fun getRefreshToken(): String {
        // A missing refresh token becomes "" and is still sent to the refresh call.
        return PreferenceHelper.defaultPrefs(DaycareApplication.context).getString("com.zenvatra.daycarechannelparent.refreshtoken", null) ?: ""
    }

    private fun hasTokenExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        val expirationTime = PreferenceHelper.defaultPrefs(DaycareApplication.context).getLong("com.zenvatra.daycarechannelparent.accesstokenexpirationdate", 0)

        // Unlike OAuthInterceptor, a missing expiration (0) counts as expired. So every request
        // with no stored expiry refreshes first.
        return currentTime > expirationTime
    }

    private fun isTokenRejected(response: Response): Boolean {
        return response.code() == 401
    }

    /**
     * Send the request and returns the response.
     *
     * @param[chain] The request that will be sent.
     *
     * @return Returns the [Response] object for this request.
     */
    private fun performRequest(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Headers are rebuilt from DaycareChannelHeaders on each call, so the retry builds them
        // again instead of reusing the first request's values.
        val request = original.newBuilder()
                .headers(Headers.of(DaycareChannelHeaders.headersMap))
                .build()

        return chain.proceed(request)
    }

    /**
     * Send a request in order to refresh the access_token / refresh_token couple.
     * The [AccessTokenUtilities] object is updated if successful.
     */
    fun refreshToken(): retrofit2.Response<AccessTokenResponse> {
        val refreshTokenResponse = ServicesFactory.getRegistrationService().refreshToken("YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                getRefreshToken(),
                ActivationUtilities.getTenantIdentifier(DaycareApplication.context),
                ActivationUtilities.getDeviceGUID(DaycareApplication.context),
                "password").executeSync()

        if (refreshTokenResponse.isSuccessful) {
            refreshTokenResponse.body()?.let {
                AccessTokenUtilities.setAccessToken(DaycareApplication.context, it)
            }
        }else{
            // Failures are logged as well as returned, so callers still decide how to react.
            crashLog("TenantInterceptor", Exception("[Refresh token] -> api call failed ${refreshTokenResponse.errorBody()?.toString()}"))
        }

        return refreshTokenResponse
    }

    /**
     * Creates an unauthorized response with 401 error code, when all refresh efforts fails.
     *
     * @param[chain] The request that failed.
     *
     * @return Returns the [Response] object for this request.
     */
    private fun unauthorizedResponse(chain: Interceptor.Chain): Response {
        val emptyBody = JSONObject()
        val body = ResponseBody.create(MediaType.parse("application/json"), emptyBody.toString())

        return Response.Builder()
                .code(401)
                .body(body)
                .protocol(Protocol.HTTP_2)
                .message("Failed to authorize call")
                .request(chain.request())
                .build()
    }

    /**
     * The auth interceptor manipulating the Response of the original request.
     * Will check the validity of the current access_token (will perform a refresh_token if expired)
     * and will perform a refresh token if the response code is 401.
     *
     * @param[chain] The request that will be sent.
     *
     * @return Returns the [Response] object for this request (needed by okhttp to handle calls).
     */
    override fun intercept(chain: Interceptor.Chain): Response? {
        //Perform access token check
        if (hasTokenExpired()) {
            Log.wtf("TenantInterceptor", "[Token test] -> token expired, refreshing...")

            if (!refreshToken().isSuccessful) {
                Log.wtf("TenantInterceptor", "[Token test] -> failed to refresh bearer !")
                crashLog("TenantInterceptor", Exception("[Token test] -> failed to refresh bearer !"))
                // If the up-front refresh fails, the original request is never sent.
                return unauthorizedResponse(chain)
            }
        }

        //Perform the actual request
        var response = performRequest(chain)

        //If the response fails because the token was rejected, try to refresh and re-run the request
        if (isTokenRejected(response)) {
            Log.wtf("TenantInterceptor", "[Token test] -> request re-rejected, refreshing...")
            crashLog("TenantInterceptor", Exception("[Token test] -> request re-rejected, refreshing..."))
            // A 401 gets exactly one refresh attempt.
            if (!refreshToken().isSuccessful) {
                Log.wtf("TenantInterceptor", "[Token test] -> failed to refresh bearer")
                crashLog("TenantInterceptor", Exception("[Token test] -> failed to refresh bearer"))
                return unauthorizedResponse(chain)
            }

            Log.wtf("TenantInterceptor", "[Token test] -> token refreshed, re-performing request")
            // OkHttp rejects a second proceed() while the earlier response is still open, so it
            // must be closed first.
            response.close()
            // There is only one retry. A second 401 is returned to the caller as it is.
            response = performRequest(chain)
        }

        // Only the final response goes through handleSpecialCases.
        return response.handleSpecialCases()
    }
}
