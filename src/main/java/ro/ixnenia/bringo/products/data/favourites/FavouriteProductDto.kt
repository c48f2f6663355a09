/*
 * Pairs a wishlist item id with a product id, for Moshi JSON.
 */
package ro.ixnenia.bringo.products.data.favourites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavouriteProductDto(
    val wishlist_item_id: Long,
    val product_id: Long,
)
