/*
 * Moshi-mapped vendor; the cart item quantity cap defaults to 10000, disabled by default.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VendorDto(
    val code: String,
    val name: String,
    val cartItemMaxQuantity: Int = 10000,
    val cartItemMaxQuantityEnabled: Boolean = false
)
