/*
 * Retrofit interface for parent registration, contact lookup and OAuth token calls. register,
 * contacts and generateParentToken return Observables of Response for reactive use. refreshToken
 * and registerToken return Call objects, so nothing is sent until the caller executes or enqueues
 * them. Both token methods post form-encoded fields to the same /oauth/parenttoken path and differ
 * only in the fields they send.
 */
package com.zenvatra.daycarechannelparent.Api.services

import com.zenvatra.daycarechannelparent.Models.api.AccessTokenResponse
import com.zenvatra.daycarechannelparent.Models.api.RegisterTokenResponseModel
import com.zenvatra.daycarechannelparent.Models.api.RegistrationBody
import com.zenvatra.daycarechannelparent.Models.api.RegistrationResponse
import com.zenvatra.daycarechannelparent.Models.api.TokenUpdateBody
import com.zenvatra.daycarechannelparent.Models.api.UserModel

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RegistrationService {
    @POST("/api/parents/v1/register")
    fun register(@Body registrationBody: RegistrationBody): Observable<Response<RegistrationResponse>>

    @GET("/api/parents/v1/contacts")
    fun contacts(@Query("deviceGuid") deviceGuid: String): Observable<Response<UserModel>>

    /**
     * Every field here is required, including grant_type, which the caller must pass explicitly.
     */
    @FormUrlEncoded
    @POST("/oauth/parenttoken")
    fun generateParentToken(@Field("client_id") client_id: String,
                            @Field("client_secret") client_secret: String,
                            @Field("grant_type") grant_type: String,
                            @Field("username") username: String,
                            @Field("password") password: String): Observable<Response<AccessTokenResponse>>

    /**
     * grant_type defaults to "password", so a call that omits it sends a password grant with
     * refresh_token as an extra field, alongside username and password.
     */
    @FormUrlEncoded
    @POST("/oauth/parenttoken")
    fun refreshToken(
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("refresh_token") refresh_token: String,
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("grant_type") grantType: String = "password"): Call<AccessTokenResponse>


    /**
     * Sends the token body as JSON with PUT; the result is a Call, so it can be run synchronously
     * with execute or asynchronously with enqueue.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/parents/v1/updateRegistration")
    fun registerToken(@Body tokenBody: TokenUpdateBody): Call<RegisterTokenResponseModel>

}
