/*
 * Holds the single campaign object nested under a campaign key.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCampaignWrapperDto(val campaign: ProductCampaignDto)
