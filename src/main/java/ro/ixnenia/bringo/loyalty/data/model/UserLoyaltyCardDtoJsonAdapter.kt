/*
 * Converts JSON objects to and from UserLoyaltyCardDto through Moshi. fromJson walks the object's
 * names once and matches each against a fixed name table. It hands each value to one of four
 * shared child adapters and keeps the results in local nullable holders. Only after the whole
 * object is read does it check the required fields and build the instance. toJson writes the six
 * properties back in a fixed order with the same child adapters, so both directions use the same
 * key names.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserLoyaltyCardDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserLoyaltyCardDto>() {
    /**
     * Positions here are the indexes selectName returns in fromJson, so reordering or inserting a
     * name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "barcode", "barcodeType",
        "enabled", "loyaltyType", "deleted")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "barcode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "enabled")

    private val loyaltyCardDtoAdapter: JsonAdapter<LoyaltyCardDto?> = moshi.adapter(LoyaltyCardDto::class.java,
        emptySet(), "loyaltyType")

    override fun fromJson(reader: JsonReader): UserLoyaltyCardDto {
        var id: Int? = null
        var barcode: String? = null
        var barcodeType: String? = null
        var enabled: Boolean? = null
        var loyaltyType: LoyaltyCardDto? = null
        var deleted: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal JSON null for a required field fails here with unexpectedNull, while
                // an absent field fails later with missingProperty; a repeated key simply
                // overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> barcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcode",
                    "barcode", reader)

                2 -> barcodeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("barcodeType",
                    "barcodeType", reader)

                3 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                    "enabled", reader)

                // loyaltyType is the one nullable property: a JSON null and a missing key both
                // leave it null, and no error is raised.
                4 -> loyaltyType = loyaltyCardDtoAdapter.fromJson(reader)
                5 -> deleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deleted",
                    "deleted", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when several required keys are absent the error names
        // the first of id, barcode, barcodeType, enabled and deleted that is missing.
        return UserLoyaltyCardDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            barcode = barcode ?: throw Util.missingProperty("barcode", "barcode", reader),
            barcodeType = barcodeType ?: throw Util.missingProperty("barcodeType", "barcodeType", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            loyaltyType = loyaltyType,
            deleted = deleted ?: throw Util.missingProperty("deleted", "deleted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserLoyaltyCardDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("barcode")
        stringAdapter.toJson(writer, value_.barcode)
        writer.name("barcodeType")
        stringAdapter.toJson(writer, value_.barcodeType)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("loyaltyType")
        loyaltyCardDtoAdapter.toJson(writer, value_.loyaltyType)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }

    /**
     * Capacity 40 is exactly the text length: 21 for the prefix, 18 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserLoyaltyCardDto").append(')')
    }
}
