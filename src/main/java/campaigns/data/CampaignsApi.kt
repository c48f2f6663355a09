/*
 * Declares the Retrofit endpoint that fetches campaigns for a language code and coordinates,
 * wrapping both success and error bodies in a NetworkResponse.
 */
package campaigns.data

import network.result.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import ro.ixnenia.bringo.campaigns.data.CampaignsApiError
import ro.ixnenia.bringo.campaigns.data.campaign.CampaignDto

interface CampaignsApi {
    /**
     * All three arguments are filled into path segments.
     */
    @GET("public/v3/{lang}/campaigns/{latitude}/{longitude}")
    suspend fun fetchCampaigns(
        @Path("lang") languageIsoCode: String,
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double,
    ): NetworkResponse<List<CampaignDto>, CampaignsApiError>
}
