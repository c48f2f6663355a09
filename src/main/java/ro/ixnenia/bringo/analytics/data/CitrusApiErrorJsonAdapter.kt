/*
 * Converts CitrusApiError to and from a JSON object with the keys code, message and errors, each
 * handled by a delegate adapter taken from the given Moshi. Reading walks the keys once, keeping
 * each recognised value along with a flag that it appeared. The CitrusApiError is built only after
 * the object closes. Writing emits all three keys in a fixed order, nulls included.
 */
package ro.ixnenia.bringo.analytics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

class CitrusApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<CitrusApiError>() {

    /**
     * The key order fixes what selectName returns: 0 for code, 1 for message, 2 for errors, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "errors")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null code reads as null instead
     * of failing.
     */
    private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val errorsAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java, emptySet(), "errors")

    public override fun fromJson(reader: JsonReader): CitrusApiError {
        reader.beginObject()
        var code: Int? = null
        var message: String? = null
        var errors: JSONObject? = null
        // These flags separate a key sent as null from a missing key: {"code":null} sets code to
        // null, while {} leaves the default.
        var codeSet = 0
        var messageSet = 0
        var errorsSet = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    codeSet = 1
                }

                1 -> {
                    message = messageAdapter.fromJson(reader)
                    messageSet = 1
                }

                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    errorsSet = 1
                }

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only properties present in the JSON override the defaults.
        val result = CitrusApiError()
        if (codeSet != 0) {
            result.code = code
        }
        if (messageSet != 0) {
            result.message = message
        }
        if (errorsSet != 0) {
            result.errors = errors
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: CitrusApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(CitrusApiError)") }
}
