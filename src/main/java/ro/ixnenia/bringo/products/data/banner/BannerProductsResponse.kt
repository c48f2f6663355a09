/*
 * Holds the top-level banner response, whose banner list is empty when the key is missing.
 */
package ro.ixnenia.bringo.products.data.banner

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerProductsResponse(
    val banners: List<BannerDto> = emptyList(),
)
