package com.seldevel.data.remote.seldevel.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Registers a device for push messages; the token travels under the JSON key "test_id".
 */
@JsonClass(generateAdapter = true)
data class PushRequest(
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "test_id") val token: String? = null,
)
