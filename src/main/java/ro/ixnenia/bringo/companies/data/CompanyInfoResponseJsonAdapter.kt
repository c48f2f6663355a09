/*
 * Converts CompanyInfoResponse to and from JSON, an object whose only handled key is company.
 * Reading hands the nested object to whatever CompanyInfoDto adapter Moshi supplies and skips any
 * other keys. Writing emits that single key through the same adapter.
 */
package ro.ixnenia.bringo.companies.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// @formatter:off
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION", "DEPRECATION_ERROR", "KotlinRedundantDiagnosticSuppress")
class CompanyInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyInfoResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("company")

    private val companyInfoDtoAdapter: JsonAdapter<CompanyInfoDto> =
            moshi.adapter(CompanyInfoDto::class.java, emptySet(), "company")

    override fun fromJson(reader: JsonReader): CompanyInfoResponse {
        // Stays null if the key never appears, which then raises missingProperty; a JSON null
        // instead raises unexpectedNull right away.
        var company: CompanyInfoDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    company = companyInfoDtoAdapter.fromJson(reader)
                    if (company == null) {
                        throw Util.unexpectedNull("company", "company", reader)
                    }

                }
                else -> {}
            }
        }
        reader.endObject()
        return CompanyInfoResponse(
                company = company ?: throw Util.missingProperty("company", "company", reader))
    }

    override fun toJson(writer: JsonWriter, value: CompanyInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company")
        companyInfoDtoAdapter.toJson(writer, value.company)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 prefix characters, 19 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CompanyInfoResponse").append(')')
        }
}
