/*
 * Loads campaigns for a location through the shared request executor: one lambda makes the call
 * with the current language, and the other turns the returned DTO list into active domain
 * campaigns.
 */
package campaigns.data

import app.resource.Result
import campaign.mapper.Campaign
import mapper.list.asListMapper
import ro.ixnenia.bringo.campaigns.data.campaign.CampaignDto
import java.time.ZonedDateTime

class CampaignsRepository(
    private val remoteDataSource: CampaignsRemoteDataSource,
) {
    suspend fun getCampaigns(latitude: Double, longitude: Double): Result<List<Campaign>?> {
        return remoteDataSource.networkRequestExecutor.execute(
            {
                // The language is read inside the request lambda, so each fetch uses the current
                // one.
                val languageIsoCode = remoteDataSource.languagesInteractor
                    .getCurrentLanguage()
                    .languageName

                remoteDataSource.apiService.fetchCampaigns(
                    languageIsoCode = languageIsoCode,
                    latitude = latitude,
                    longitude = longitude,
                )
            },
            { data: List<CampaignDto>? ->
                val now = ZonedDateTime.now()

                // A null body stays null; otherwise DTOs are ordered by position before disabled
                // ones are dropped, and that order survives mapping and the isActiveAt check.
                data
                    ?.sortedBy(CampaignDto::position)
                    ?.filter(CampaignDto::enabled)
                    ?.let { enabledCampaigns -> remoteDataSource.campaignMapper.asListMapper().invoke(enabledCampaigns) }
                    ?.filter { campaign -> campaign.isActiveAt(now) }
            }
        )
    }
}
