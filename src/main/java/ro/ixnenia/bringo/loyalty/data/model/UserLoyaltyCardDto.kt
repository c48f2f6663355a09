/*
 * Holds a loyalty card for Moshi's generated adapter; only loyaltyType may be null.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoyaltyCardDto(
    val id: Int,
    val barcode: String,
    val barcodeType: String,
    val enabled: Boolean,
    val loyaltyType: LoyaltyCardDto?,
    val deleted: Boolean
)
