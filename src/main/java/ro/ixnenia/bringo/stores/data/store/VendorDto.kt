/*
 * Holds one vendor record for Moshi; five properties are required, while images,
 * loyaltyCardBarcodeType and the last three flags fall back to defaults when absent.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto

@JsonClass(generateAdapter = true)
data class VendorDto(
  val id: Int,
  val name: String,
  val code: String,
  val enabled: Boolean,
  val images: List<ImageDto>? = null,
  val loyaltyCardEnabled: Boolean,
  val loyaltyCardBarcodeType: String? = null,
  val noMarkupPrice: Boolean = false,
  val oneClickCartEnabled: Boolean = true,
  val promotedTaxonEnabled: Boolean = false
)
