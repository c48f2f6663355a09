/*
 * Holds a company's fiscal code, name and address. Fiscal code, name, city and street are
 * required; the other fields default to null.
 */
package ro.ixnenia.bringo.companies.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyInfoDto(
    val fiscalCode: String,
    val company: String,
    val city: String,
    val street: String,
    val streetNumber: String? = null,
    val provinceCode: String? = null,
    val registrationNumber: String? = null
)
