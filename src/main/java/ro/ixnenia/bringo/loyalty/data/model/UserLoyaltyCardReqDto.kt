/*
 * Request body carrying a card's barcode, barcode type and numeric loyalty type.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoyaltyCardReqDto(val barcode: String, val barcodeType: String, val loyaltyType: Int)
