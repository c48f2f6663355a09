/*
 * Holds one bought item's required id and two optional ids, which default to null.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemBoughtDto(
    val id: Long,
    val loyaltyProductId: Long? = null,
    val promotionId: Long? = null
)
