/*
 * Describes an error with description, title and type, all required strings.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorMessageResponse(
    val description: String,
    val title: String,
    val type: String,
)
