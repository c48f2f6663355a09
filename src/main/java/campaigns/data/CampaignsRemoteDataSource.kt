/*
 * Groups the API service, language lookup, request executor and DTO mapper that
 * CampaignsRepository reaches into when loading campaigns.
 */
package campaigns.data

import app.languages.LanguagesInteractor
import app.paging.NetworkRequestExecutor
import campaign.mapper.CampaignDtoMapper

class CampaignsRemoteDataSource(
    val apiService: CampaignsApi,
    val languagesInteractor: LanguagesInteractor,
    val networkRequestExecutor: NetworkRequestExecutor,
    val campaignMapper: CampaignDtoMapper,
)
