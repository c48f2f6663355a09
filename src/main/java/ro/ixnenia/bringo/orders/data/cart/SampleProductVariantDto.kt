/*
 * Wraps a single required sample product under the sampleProduct key.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SampleProductVariantDto(
    val sampleProduct: SampleProductDto
)
