/*
 * Holds one address as it appears in JSON, with coordinates, postal parts, contact name and phone,
 * and building details such as block, stair, floor and apartment. Every property except setByUser
 * has a default, so the JSON may omit it, but setByUser must be given.
 */
package ro.ixnenia.bringo.addresses.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDto(
    val id : Long? = null,
    val label : String? = null,
    val latitude : Double = 0.0,
    val longitude : Double = 0.0,
    val city : String? = null,
    val street : String? = null,
    val streetNumber : String? = null,
    val postcode : String? = null,
    val country : String? = null,
    val countryCode : String? = null,
    val provinceName : String? = null,
    val administrativeAreaLevel2 : String? = null,
    val instructions : String? = null,
    val firstName : String? = null,
    val lastName : String? = null,
    val phoneNumber : String? = null,
    val block : String? = null,
    val stair : String? = null,
    val floor : String? = null,
    val apartment : String? = null,
    val type : String? = null,
    val setByUser : Boolean
)
