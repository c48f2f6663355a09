/*
 * Describes a sample product; only id is required, while name, age flag and images have defaults.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto

@JsonClass(generateAdapter = true)
data class SampleProductDto(
    val id: Long,
    val name: String = "",
    val underAgeRestricted: Boolean = false,
    val images: List<ImageDto> = emptyList()
)
