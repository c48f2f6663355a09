/*
 * Declares suspending Retrofit endpoints for settings data; each takes a language code that fills
 * the {lang} path segment, and each returns a NetworkResponse whose error type is
 * SettingsApiError.
 */
package app.repository

import network.result.NetworkResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.settings.data.SettingsApiError
import ro.ixnenia.bringo.settings.data.SettingsDto
import ro.ixnenia.bringo.settings.data.SettingsTranslationsDto

interface SettingsApi {

    /**
     * The channel segment of the path is fixed, so only the language changes between calls.
     */
    @GET("public/v3/{lang}/channels/US_WEB")
    suspend fun fetchChannels(
        @Path("lang") languageIsoCode: String
    ): NetworkResponse<SettingsDto, SettingsApiError>

    /**
     * The body comes wrapped in a paged response of translation DTOs rather than as a single
     * object.
     */
    @GET("public/v3/{lang}/settings")
    suspend fun fetchSettingsTranslations(
        @Path("lang") languageIsoCode: String
    ): NetworkResponse<AppPagedResponse<SettingsTranslationsDto>, SettingsApiError>

    /**
     * Retrofit needs FormUrlEncoded for the Field parameter, so smartLookEnabled is sent as a form
     * field in the PUT body.
     */
    @PUT("public/v3/{lang}/settings/smartlook")
    @FormUrlEncoded
    suspend fun updateSmartlookSettings(
        @Path("lang") languageIsoCode: String,
        @Field("smartLookEnabled") smartLookEnabled: Boolean,
    ): NetworkResponse<Unit, SettingsApiError>
}
