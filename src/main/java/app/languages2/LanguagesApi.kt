/*
 * Retrofit endpoint that fetches channels for a language code placed into the path, returning
 * either a success body or an error body.
 */
package app.languages2

import network.result.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import ro.ixnenia.bringo.languages.data.LanguagesApiError
import ro.ixnenia.bringo.languages.data.LanguagesDto

interface LanguagesApi {

    @GET("public/v3/{lang}/channels/US_WEB")
    suspend fun getChannels(@Path("lang") languageIsoCode: String): NetworkResponse<LanguagesDto, LanguagesApiError>
}
