/*
 * Describes one cart address as an immutable value that Moshi reads and writes through its adapter
 * class; only city and street may never be null.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

/**
 * An absent streetNumber becomes an empty string and an absent countryCode becomes "MA"; label,
 * firstName and lastName have no default and must always be passed.
 */
@JsonClass(generateAdapter = true)
data class CartAddressDto(
    val label: String?,

    val city: String,

    val street: String,

    val streetNumber: String? = "",

    val postcode: String? = null,

    val block: String? = null,

    val stair: String? = null,

    val floor: String? = null,

    val apartment: String? = null,

    val countryCode: String = "MA",

    val firstName: String?,

    val lastName: String?,

    val type: String? = null,

    val latitude: Double? = null,

    val longitude: Double? = null,

    val phoneNumber: String? = null,

    val provinceName: String? = null,

    val administrativeAreaLevel2: String? = null,

    val instructions: String? = null,

    val registrationNumber: String? = null,

    val fiscalCode: String? = null,

    val bankDetails: String? = null,

    val bankAccount: String? = null,

    val companyType: String? = null,

    val company: String? = null,

    val provinceCode: String?=null,
)
