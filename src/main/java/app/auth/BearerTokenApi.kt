/*
 * Declares the Retrofit endpoint that exchanges a refresh token for a new bearer token, sending it
 * as a form field under a path that includes the language code.
 */
package app.auth

import network.result.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import ro.ixnenia.bringo.network.auth.BearerTokenApiError
import ro.ixnenia.bringo.network.auth.BearerTokenDto

interface BearerTokenApi {
    @FormUrlEncoded
    @POST("shop-api/v3/{lang}/token/refresh")
    suspend fun refreshToken(
        @Path("lang") languageIsoCode: String,
        @Field("refresh_token") refreshToken: String
    ): NetworkResponse<BearerTokenDto, BearerTokenApiError>
}
