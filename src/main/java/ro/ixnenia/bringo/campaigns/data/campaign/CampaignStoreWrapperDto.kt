/*
 * Wraps a single required CampaignStoreDto under the JSON key store.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignStoreWrapperDto(
    val store: CampaignStoreDto
)
