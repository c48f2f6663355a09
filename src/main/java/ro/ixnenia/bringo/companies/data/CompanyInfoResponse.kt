package ro.ixnenia.bringo.companies.data

import com.squareup.moshi.JsonClass

// @formatter:off
@JsonClass(generateAdapter = true)
data class CompanyInfoResponse(
    val company: CompanyInfoDto
)
