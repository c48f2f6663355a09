/*
 * Carries a single enabled flag; @JsonClass has Moshi generate its JSON adapter.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartSampleStateDto(val enabled: Boolean)
