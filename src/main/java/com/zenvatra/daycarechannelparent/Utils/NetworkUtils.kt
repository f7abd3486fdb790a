/*
 * Turns Retrofit response streams into Result values that carry an ErrorModel on failure. toResult
 * treats any code below 300 as success. Otherwise it parses the error body with Gson and falls
 * back to the default model if there is no body or parsing fails. It then remaps ids from a status
 * header and makes sure at least one action exists. toEmptyResult is lighter: a null body on
 * success is allowed, and it skips the header and action steps.
 */
package com.zenvatra.daycarechannelparent.Utils

import com.zenvatra.daycarechannelparent.Models.api.ActionModel
import com.zenvatra.daycarechannelparent.Models.api.ErrorModel
import com.zenvatra.daycarechannelparent.R
import com.google.gson.Gson

import io.reactivex.Observable

import retrofit2.Response

fun <T> Observable<Response<T>>.toResult(): Observable<Result<T, ErrorModel>> = map { response ->
    if (response.code() < 300) {
        // A success response with a null body still becomes a Failure carrying the default error
        // model.
        response.body()?.let { Result.Success(it) } ?: Result.Failure(ErrorModel.defaultErrorModel)
    } else {
        val errorModel = (if (response.errorBody() != null) {
            try {
                Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }) ?: Gson().fromJson(ErrorModel.defaultErrorModel.toString(), ErrorModel::class.java)

        // Status codes 498 and 499 map to the sentinel ids -1 and -2
        response.headers().get("statuscode")
                ?.let { statusCode ->
                    try {
                        if (statusCode.toInt() == 498) {
                            errorModel.id = -1
                        } else if (statusCode.toInt() == 499) {
                            errorModel.id = -2
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

        // Makes sure the caller always has an action to offer: a single cancel action, titled with
        // the default error string.
        if (errorModel.actions.isNullOrEmpty()) {
            errorModel.actions = listOf(ActionModel(getString(R.string.default_error_title), "cancel", ""))
        }
        Result.Failure(errorModel)
    }
}

fun <T> Observable<Response<T>>.toEmptyResult() = map { if (it.code() < 300) Result.Success(it.body()) else it.errorBody()?.let { e -> Result.Failure(Gson().fromJson(e.string(), ErrorModel::class.java)) } ?: Result.Failure(Gson().fromJson(ErrorModel.defaultErrorModel.toString(), ErrorModel::class.java)) }
