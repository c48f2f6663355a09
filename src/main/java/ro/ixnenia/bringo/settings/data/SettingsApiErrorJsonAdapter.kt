/*
 * Converts SettingsApiError to and from a JSON object with the keys code, message and errors.
 * fromJson reads the object in one pass. It matches each name by index through the shared options
 * table and hands each value to a per-field adapter built from the given Moshi. It then builds a
 * new error and copies over only the fields that appeared. toJson writes all three keys in a fixed
 * order.
 */
package ro.ixnenia.bringo.settings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

/**
 * Moshi adapter for [SettingsApiError]; the `errors` field is read as a [JSONObject].
 */
class SettingsApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsApiError>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is code, 1 is message, 2 is
     * errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "errors")

    private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val errorsAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java, emptySet(), "errors")

    override fun toString(): String = "GeneratedJsonAdapter(SettingsApiError)"

    override fun fromJson(reader: JsonReader): SettingsApiError {
        reader.beginObject()
        var code: Int? = null
        var message: String? = null
        var errors: JSONObject? = null
        // These flags tell a key that is present with a null value apart from a key that is
        // absent. An absent key keeps whatever SettingsApiError's constructor set, while "code":
        // null assigns null.
        var codeSet = false
        var messageSet = false
        var errorsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    codeSet = true
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    errorsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName, skipValue discards the unknown key's whole value, including
                    // nested objects, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = SettingsApiError()
        if (codeSet) {
            result.code = code
        }
        if (messageSet) {
            result.message = message
        }
        if (errorsSet) {
            result.errors = errors
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SettingsApiError?) {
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
}
