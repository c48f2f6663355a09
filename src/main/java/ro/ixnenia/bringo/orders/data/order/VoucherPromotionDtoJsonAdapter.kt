/*
 * Converts VoucherPromotionDto to and from a JSON object with a single "code" key. Reading matches
 * each name against a prebuilt options table and passes the value to a String adapter taken from
 * the Moshi instance. Writing emits that same key through the same adapter.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VoucherPromotionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VoucherPromotionDto>() {
    private val options: JsonReader.Options = run {
        JsonReader.Options.of(
            "code"
        )
    }

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        setOf(), "code")

    /**
     * The capacity of 41 equals the length of the finished text: 21 characters of prefix, 19 of
     * class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("VoucherPromotionDto").append(')') }

    override fun fromJson(reader: JsonReader): VoucherPromotionDto {
        reader.beginObject()
        // Stays null if the key is absent, and the last value wins if "code" appears twice.
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) 
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VoucherPromotionDto(
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value_: VoucherPromotionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
