/*
 * Carries a loyalty type's id, code, name and images, with images defaulting to an empty list.
 */
package ro.ixnenia.bringo.products.data.promotion

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto

@JsonClass(generateAdapter = true)
data class PromotionLoyaltyTypeDto(

    val id: Long,

    val code : String,

    val name : String,

    val images : List<ImageDto> = emptyList()

)
