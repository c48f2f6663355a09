/*
 * Holds one banner with its ad id, texts, text colour, two background images, position and
 * products; every property has a default, so absent keys yield empty strings, zero or an empty
 * list.
 */
package ro.ixnenia.bringo.products.data.banner

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.products.data.product.ProductDto

@JsonClass(generateAdapter = true)
data class BannerDto(
    val citrusAdId: String = "",
    val headingText: String = "",
    val bannerText: String = "",
    val bannerTextColour: String = "",
    val backgroundImage: String = "",
    val secondaryBackgroundImage: String = "",
    val position: Int = 0,
    val products: List<ProductDto> = emptyList(),
)
