/*
 * Converts CompanyInfoDto to and from JSON using Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed option list. It reads four required strings through one adapter
 * and three optional ones through a nullable adapter, and it records in a bit mask which optional
 * keys appeared. When all three appeared it calls the primary constructor directly; otherwise it
 * calls the reflective defaults constructor, so the absent ones take their declared defaults.
 */
package ro.ixnenia.bringo.companies.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// @formatter:off
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION", "DEPRECATION_ERROR", "KotlinRedundantDiagnosticSuppress")
class CompanyInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyInfoDto>() {
    /**
     * The index of each name here is the branch number matched in fromJson, so any reordering of
     * this list must be mirrored there.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("fiscalCode", "company", "city", "street", "streetNumber", "provinceCode", "registrationNumber")

    /**
     * One instance serves all four required string fields; it can return null for a JSON null,
     * which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "fiscalCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "streetNumber")

    /**
     * Looked up on the first read that lacks an optional key and reused after that; concurrent
     * first reads may each look it up, and one of the results is stored.
     */
    @Volatile
    private var cachedConstructor: Constructor<CompanyInfoDto>? = null

    override fun fromJson(reader: JsonReader): CompanyInfoDto {
        // Bits of the optional fields that were present are cleared
        var mask = -1
        // A required field still null at the end means its key was absent, which raises
        // missingProperty rather than unexpectedNull.
        var fiscalCode: String? = null
        var company: String? = null
        var city: String? = null
        var street: String? = null
        var streetNumber: String? = null
        var provinceCode: String? = null
        var registrationNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fiscalCode = stringAdapter.fromJson(reader)
                    if (fiscalCode == null) {
                        throw Util.unexpectedNull("fiscalCode",
                                "fiscalCode", reader
                                    )
                    }

                }
                1 -> {
                    company = stringAdapter.fromJson(reader)
                    if (company == null) {
                        throw Util.unexpectedNull("company", "company", reader)
                    }

                }
                2 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }

                }
                3 -> {
                    street = stringAdapter.fromJson(reader)
                    if (street == null) {
                        throw Util.unexpectedNull("street", "street", reader)
                    }

                }
                4 -> {
                    streetNumber = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the declared default with null.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    provinceCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    registrationNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Clearing bits 0x10, 0x20 and 0x40 from -1 gives -113, which happens only when all three
        // optional keys were read.
        if (mask == -113) {
            return CompanyInfoDto(
                    fiscalCode = fiscalCode ?: throw Util.missingProperty("fiscalCode", "fiscalCode", reader),
                    company =  company ?: throw Util.missingProperty("company", "company", reader),
                    city = city ?: throw Util.missingProperty("city", "city", reader),
                    street = street ?: throw Util.missingProperty("street", "street", reader),
                    streetNumber = streetNumber,
                    provinceCode = provinceCode,
                    registrationNumber = registrationNumber)
        } else {
            // Example: if only streetNumber is present, mask is -17, which leaves bits 0x20 and
            // 0x40 set, so provinceCode and registrationNumber get their defaults; the constructor
            // takes the seven strings, that mask and a marker passed as null.
            val localConstructor: Constructor<CompanyInfoDto> = this.cachedConstructor ?: CompanyInfoDto::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also { this.cachedConstructor = it }
            return localConstructor.newInstance(
                    fiscalCode ?: throw Util.missingProperty("fiscalCode", "fiscalCode", reader),
                    company ?: throw Util.missingProperty("company", "company", reader),
                    city ?: throw Util.missingProperty("city", "city", reader),
                    street ?: throw Util.missingProperty("street", "street", reader),
                    streetNumber, provinceCode, registrationNumber, mask, null)
        }

    }

    override fun toJson(writer: JsonWriter, value: CompanyInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on every call, optional ones included, in the same order as the
        // options list.
        writer.beginObject()
        writer.name("fiscalCode")
        stringAdapter.toJson(writer, value.fiscalCode)
        writer.name("company")
        stringAdapter.toJson(writer, value.company)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("streetNumber")
        nullableStringAdapter.toJson(writer, value.streetNumber)
        writer.name("provinceCode")
        nullableStringAdapter.toJson(writer, value.provinceCode)
        writer.name("registrationNumber")
        nullableStringAdapter.toJson(writer, value.registrationNumber)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 prefix characters, 14 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CompanyInfoDto").append(')')
        }
}
