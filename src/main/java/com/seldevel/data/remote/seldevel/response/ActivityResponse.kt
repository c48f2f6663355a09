/*
 * Holds the required ok flag of a JSON response, parsed with Moshi.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityResponse(
    val ok: Boolean,
)
