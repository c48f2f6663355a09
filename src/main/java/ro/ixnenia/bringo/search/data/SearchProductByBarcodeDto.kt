/*
 * Barcode lookup result carrying only the required product id.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchProductByBarcodeDto(
    val id: Long
)
