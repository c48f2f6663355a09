/*
 * Campaign reference carrying only its required numeric id.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignDto(
    val id: Long,
)
