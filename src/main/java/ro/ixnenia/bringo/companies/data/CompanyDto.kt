/*
 * Holds a company's identity, fiscal, bank and postal address fields, mapped to JSON by a
 * generated Moshi adapter. countryCode, firstName, lastName, city and street are required, type
 * defaults to billing, and every other field defaults to null.
 */
package ro.ixnenia.bringo.companies.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyDto(
    val id: Long? = null,
    val company: String? = null,
    val countryCode: String,
    val companyType: String? = null,
    val fiscalCode: String? = null,
    val registrationNumber: String? = null,
    val bankDetails: String? = null,
    val bankAccount: String? = null,
    val firstName: String,
    val lastName: String,
    val city: String,
    val street: String,
    val streetNumber: String? = null,
    val postcode: String? = null,
    val block: String? = null,
    val stair: String? = null,
    val floor: String? = null,
    val apartment: String? = null,
    val type: String = "billing",
    val provinceCode: String? = null
)
