/*
 * Checks whether a campaign deep link names a campaign offered near the user's current
 * coordinates, and if so builds an app URI for it. Both methods take the first address result from
 * the coordinates flow that CampaignsListPrimeFilter accepts. They pass its latitude and longitude
 * to the repository. primeCampaigns does this on the IO dispatcher and discards the result.
 */
package app.campaigns

import android.net.Uri
import app.addresses.AddressesInteractor
import app.resource.AppDispatchers
import campaigns.data.CampaignsRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.loading.data.DeepLinkData

class CampaignsInteractorImpl(
    private val addressesInteractor: AddressesInteractor,
    private val dispatchers: AppDispatchers,
    private val campaignsRepository: CampaignsRepository
) : CampaignsInteractor {

    override suspend fun analyzeDeepLink(campaign: DeepLinkData.Campaign): Uri? {
        if (campaign == null) return null

        val address = addressesInteractor.getCoordinatesFlow()
            .firstOrNull { CampaignsListPrimeFilter.matches(it) } ?: return null
        val (lat, lng) = address.data!!

        val campaigns = campaignsRepository.getCampaigns(lat, lng).data
        // A null campaign list counts as not in range, because comparing with true turns a null
        // any() result into false.
        val inRange = campaigns?.any { it.slug == campaign.campaignSlug } == true
        if (!inRange) return null

        return Uri.parse("exampleapp://" + "campaigns/campaign/" +
            campaign.campaignSlug)
    }

    override suspend fun primeCampaigns() {
        withContext(dispatchers.io) {
            val address = addressesInteractor.getCoordinatesFlow()
                .firstOrNull { CampaignsListPrimeFilter.matches(it) } ?: return@withContext null
            val (lat, lng) = address.data!!
            campaignsRepository.getCampaigns(lat, lng)
        }
    }

}
