package ro.ixnenia.bringo.orders.data.cart

import ar.s_2

/**
 * sampleProduct has no default, so every construction must supply it.
 */
@s_2(generateAdapter = true)
data class SampleProductVariantDto(
    val sampleProduct: SampleProductDto
)
