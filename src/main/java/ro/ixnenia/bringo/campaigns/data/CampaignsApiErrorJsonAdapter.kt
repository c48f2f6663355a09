/*
 * Converts CampaignsApiError to and from a JSON object with code, message and errors keys.
 * fromJson reads the object once, matches each key against a fixed options table and passes its
 * value to that field's adapter. It then builds an empty error and copies in only the values whose
 * keys appeared. toJson writes all three keys, nulls included.
 */
package ro.ixnenia.bringo.campaigns.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

public class CampaignsApiErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignsApiError>() {
    /**
     * The indices returned by selectName follow this order: 0 is code, 1 is message and 2 is
     * errors, while -1 means an unlisted key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("code", "message", "errors")

    val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "code")

    val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "message")

    val errorsAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java,
        emptySet(), "errors")

    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CampaignsApiError").append(')')
        }

    public override fun fromJson(reader: JsonReader): CampaignsApiError {
        var code: Int? = null
        var message: String? = null
        var errors: JSONObject? = null
        // The *_set flags tell an absent key apart from a key present with a null value, so an
        // explicit null still overwrites the field's default.
        var code_set: Boolean = false
        var message_set: Boolean = false
        var errors_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {

                    code = codeAdapter.fromJson(reader)
                    code_set = true
                }
                1 -> {

                    message = messageAdapter.fromJson(reader)
                    message_set = true
                }
                2 -> {

                    errors = errorsAdapter.fromJson(reader)
                    errors_set = true
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in a
                    // response do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = CampaignsApiError()
        if (code_set) {
            result.code = code
        }
        if (message_set) {
            result.message = message
        }
        if (errors_set) {
            result.errors = errors
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value: CampaignsApiError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
