/*
 * Resolves a campaign deep link to a Uri, possibly null, and primes campaigns.
 */
package app.campaigns

import android.net.Uri
import ro.ixnenia.bringo.loading.data.DeepLinkData

interface CampaignsInteractor {
    suspend fun analyzeDeepLink(campaign: DeepLinkData.Campaign): Uri?

    suspend fun primeCampaigns()
}
