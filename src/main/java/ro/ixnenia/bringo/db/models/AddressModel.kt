package ro.ixnenia.bringo.db.models

import com.squareup.moshi.JsonClass

/**
 * Data class representing an address model.
 *
 * @property id The identifier of the address model. Nullable.
 * @property latitude The latitude coordinate of the address.
 * @property longitude The longitude coordinate of the address.
 * @property street The street name of the address. Nullable.
 * @property streetNumber The street number of the address. Nullable.
 * @property city The city of the address. Nullable.
 * @property countryCode The country code of the address. Nullable.
 * @property firstName The first name stored with the address. Nullable.
 * @property lastName The last name stored with the address. Nullable.
 * @property phoneNumber The phone number stored with the address. Nullable.
 * @property block The block information of the address. Nullable.
 * @property stair The stair information of the address. Nullable.
 * @property floor The floor information of the address. Nullable.
 * @property apartment The apartment information of the address. Nullable.
 * @property instructions The instructions for the address. Nullable.
 * @property postcode The postcode of the address. Nullable.
 * @property provinceName The province name of the address. Nullable.
 * @property administrativeAreaLevel2 The administrative area level 2 information of the address. Nullable.
 */
@JsonClass(generateAdapter = true)
data class AddressModel(
    val id: Int?,
    val latitude: Double,
    val longitude: Double,
    val street: String?,
    val streetNumber: String?,
    val city: String?,
    val countryCode: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val block: String?,
    val stair: String?,
    val floor: String?,
    val apartment: String?,
    val instructions: String?,
    val postcode: String?,
    val provinceName: String?,
    val administrativeAreaLevel2: String?
)
