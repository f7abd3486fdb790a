/*
 * Retrofit interface for the two-step phone login: generateCode asks the server to issue a code
 * for a mobile number, then verifyCode checks that code. Both wrap the result in Response inside
 * an RxJava Observable, so subscribers can read the HTTP status and error body.
 */
package com.zenvatra.daycarechannelparent.Api.services

import com.zenvatra.daycarechannelparent.Models.api.CodeResponse
import com.zenvatra.daycarechannelparent.Models.api.VerifyResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthenticationService {
    @GET("/api/parents/v1/authentication/generateCode")
    fun generateCode(@Query("mobileNumber") mobileNumber: String): Observable<Response<CodeResponse>>

    /**
     * The mobile number and code travel as query parameters, not in a body; the code is an Int.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/parents/v1/authentication/verifyCode")
    fun verifyCode(@Query("mobileNumber") mobileNumber: String, @Query("code") code: Int)
            : Observable<Response<VerifyResponse>>
}
