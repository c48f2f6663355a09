/*
 * An access and refresh token pair read from the token and refresh_token JSON keys.
 */
package ro.ixnenia.bringo.network.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.paging.BearerToken

/**
 * timestamp defaults to the creation time in epoch milliseconds.
 */
@JsonClass(generateAdapter = true)
data class BearerTokenDto(
    @Json(name = "token")
    override val accessToken: String,

    @Json(name = "refresh_token")
    override val refreshToken: String,

    override val timestamp: Long = System.currentTimeMillis(),
) : BearerToken
