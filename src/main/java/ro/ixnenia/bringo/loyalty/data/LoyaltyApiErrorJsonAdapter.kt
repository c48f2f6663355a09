/*
 * Converts LoyaltyApiError to and from a JSON object with the keys code, message and errors. Each
 * value is handled by a Moshi adapter that is looked up once, at construction. Reading records in
 * a bitmask which keys appeared, then copies only those onto a new instance, so absent keys keep
 * the base class defaults. Writing emits all three keys every time.
 */
package ro.ixnenia.bringo.loyalty.data

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import org.json.JSONObject

internal class LoyaltyApiErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoyaltyApiError>() {

    /**
     * selectName returns the position of a name in this list, so the order must match the when
     * branches below: 0 is code, 1 is message, 2 is errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "errors")
    private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val errorsAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java, emptySet(), "errors")

    override fun fromJson(reader: JsonReader): LoyaltyApiError {
        reader.beginObject()

        var code: Int? = null
        var message: String? = null
        var errors: JSONObject? = null
        // Bits 0x1, 0x2 and 0x4 mark that code, message or errors was present, even with a null
        // value, so an explicit null can be told apart from a missing key.
        var mask0 = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    mask0 = mask0 or 0x1
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    mask0 = mask0 or 0x2
                }
                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    mask0 = mask0 or 0x4
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, so that the reader stops at
                    // the next name or at the end of the object.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: for {"message":null} only mask bit 0x2 is set, so message is assigned null
        // while code and errors are left at their defaults.
        return LoyaltyApiError().also {
            if ((mask0 and 0x1) != 0) {
                it.code = code
            }
            if ((mask0 and 0x2) != 0) {
                it.message = message
            }
            if ((mask0 and 0x4) != 0) {
                it.errors = errors
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyApiError?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Null fields are still written as named keys, so the output always has the same three
        // keys whatever values the fields hold.
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(LoyaltyApiError)") }
}
