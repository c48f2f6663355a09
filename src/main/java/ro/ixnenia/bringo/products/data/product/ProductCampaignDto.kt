/*
 * Holds only a campaign id, which Moshi reads from and writes to JSON.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCampaignDto(
    val id: Long,
)
