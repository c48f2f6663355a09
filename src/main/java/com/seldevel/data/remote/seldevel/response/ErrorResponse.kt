/*
 * An error reply holding a flag, a status code read from status_code, and a nested message object.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val error: Boolean,
    @Json(name = "status_code") val statusCode: Int,
    val message: ErrorMessageResponse,
)
