/*
 * Retrofit interface for a parent's everyday calls to the tenant API: syncing feeds, uploading
 * child and parent images, sending messages, reporting absences, rating or joining activities,
 * marking messages read, downloading files and fetching a contact code. Most methods return
 * Observable<Response<...>>, so status codes reach the subscriber, and Void marks calls whose body
 * is ignored. Device-scoped calls name the device in a query parameter spelled deviceGuid on some
 * paths and deviceGUID on others. The server receives these as distinct parameter names.
 */
package com.zenvatra.daycarechannelparent.Api.services

import com.zenvatra.daycarechannelparent.Models.api.MessageBody
import com.zenvatra.daycarechannelparent.Models.api.MessageResponseModel
import com.zenvatra.daycarechannelparent.Models.api.RateEventBody
import com.zenvatra.daycarechannelparent.Models.api.ReadBody
import com.zenvatra.daycarechannelparent.Models.api.RegisterEventBody
import com.zenvatra.daycarechannelparent.Models.api.ReportAbsenceBody
import com.zenvatra.daycarechannelparent.Models.api.SyncFeedsModel

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface TenantService {

    @GET("/api/parents/v1/feeds/byDevice")
    @Headers("Content-Type: application/json")
    fun feedsByDevice(
            @Query("timestamp") lastSyncDate: String?,
            @Query("deviceGUID") deviceGuid: String): Observable<Response<SyncFeedsModel>>

    @Multipart
    @PUT("/api/parents/v1/child/{childId}/updateChildImage")
    fun updateChildImage(
            @Path("childId") childId: Int,
            @Part childImage: MultipartBody.Part?): Observable<Response<Void>>

    /**
     * The profile data goes as a part named contactAppDto, and its media type is whatever the
     * caller set when building the RequestBody. As with the child image, a null image part is left
     * out.
     */
    @Multipart
    @PUT("/api/parents/v1/contacts/updateParentProfile")
    fun updateParentProfile(
            @Part contactImage: MultipartBody.Part?,
            @Part("contactAppDto") contactDto: RequestBody): Observable<Response<Void>>

    @POST("/api/parents/v1/message")
    fun addMessage(@Query("deviceGuid") deviceGuid: String,
                   @Body messageBody: MessageBody): Observable<Response<MessageResponseModel>>

    @POST("/api/parents/v1/child/addAbsence")
    fun reportAbsence(@Query("deviceGuid") deviceGuid: String,
                      @Body reportBody: ReportAbsenceBody): Observable<Response<Void>>

    /**
     * activity_id fills the path, and the rating travels as a JSON body together with the device
     * query parameter; registerEvent below follows the same shape for joining.
     */
    @POST("/api/parents/v1/activities/{activity_id}/rate")
    @Headers("Content-Type: application/json")
    fun rateEvent(@Path("activity_id") activity_id: Int,
                  @Query("deviceGUID") deviceGuid: String,
                  @Body rateBody: RateEventBody): Observable<Response<Void>>


    @POST("/api/parents/v1/activities/{activity_id}/join")
    @Headers("Content-Type: application/json")
    fun registerEvent(@Path("activity_id") activity_id: Int,
                      @Query("deviceGUID") deviceGuid: String,
                      @Body rateBody: RegisterEventBody): Observable<Response<Void>>

    @Headers("Content-Type: application/json")
    @POST("/api/parents/v1/message/textMessage/read")
    fun readMessage(@Body readBody: ReadBody): Observable<Response<Void>>

    @Streaming
    @GET
    fun download(@Url fileUrl: String): Observable<ResponseBody>

    @GET("/api/parents/v1/contacts/{contactId}/code")
    @Headers("Content-Type: application/json")
    fun getContactPin(@Path("contactId") contactID: Int): Observable<Response<String>>

}
