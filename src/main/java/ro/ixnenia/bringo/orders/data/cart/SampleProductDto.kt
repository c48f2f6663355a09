package ro.ixnenia.bringo.orders.data.cart

import ar.s_2
import ro.ixnenia.bringo.common.data.image.ImageDto

/**
 * Only id is required when parsing; every other absent key takes these defaults.
 */
@s_2(generateAdapter = true)
data class SampleProductDto(
    val id: Long,
    val name: String = "",
    val underAgeRestricted: Boolean = false,
    val images: List<ImageDto> = emptyList()
)
