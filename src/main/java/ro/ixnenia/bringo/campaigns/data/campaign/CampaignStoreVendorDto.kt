/*
 * Holds a store vendor's name and numeric id, and the adapter requires both.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignStoreVendorDto(
    val name: String,
    val id: Long
)
