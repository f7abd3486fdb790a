/*
 * Describes an error for the user as a message, the actions offered and an optional id; the
 * companion builds errors with one default-titled cancel action.
 */
package com.zenvatra.daycarechannelparent.Models.api

import com.zenvatra.daycarechannelparent.R
import com.zenvatra.daycarechannelparent.Utils.getString

data class ErrorModel(
    val message: String,

    var actions: List<ActionModel>,

    var id: Int? = null,
) {
    companion object {
        /**
         * A getter, so each access builds a new model and reads the string resources again.
         */
        val defaultErrorModel: ErrorModel
            get() = ErrorModel(
                message = getString(R.string.default_error_message),
                actions = listOf(ActionModel(getString(R.string.default_error_title), "cancel", ""))
            )

        fun getErrorModel(message: String, id: Int? = null): ErrorModel {
            return ErrorModel(
                message,
                listOf(ActionModel(getString(R.string.default_error_title), "cancel", "")),
                id
            )
        }
    }
}
