/*
 * Reads and writes FiltersApiError as a JSON object with code, message and errors, handing each
 * value to an adapter fetched once from the Moshi instance at construction. fromJson gathers
 * values into locals, each with a presence flag. It then builds a FiltersApiError with its
 * no-argument constructor and copies over only the fields that appeared, so absent keys keep
 * whatever the class sets by default. toJson writes all three names in a fixed order and rejects a
 * null value.
 */
package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

/**
 * JSON adapter for [FiltersApiError].
 *
 * Properties are only assigned when their name is present in the JSON object.
 */
class FiltersApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<FiltersApiError>() {

    /**
     * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * without the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message", "errors")

    private val codeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val errorsAdapter: JsonAdapter<JSONObject?> =
        moshi.adapter(JSONObject::class.java, emptySet(), "errors")

    override fun fromJson(reader: JsonReader): FiltersApiError {
        var code: Int? = null
        var message: String? = null
        var errors: JSONObject? = null

        // The flags tell an absent key from an explicit JSON null: {"code": null} sets code to
        // null, while a missing code leaves the object's default untouched.
        var setCode = false
        var setMessage = false
        var setErrors = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    setCode = true
                }
                1 -> {
                    message = messageAdapter.fromJson(reader)
                    setMessage = true
                }
                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    setErrors = true
                }
                -1 -> {
                    // An unknown name yields -1 without being consumed, so both the name and its
                    // value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = FiltersApiError()
        if (setCode) result.code = code
        if (setMessage) result.message = message
        if (setErrors) result.errors = errors
        return result
    }

    override fun toJson(writer: JsonWriter, value: FiltersApiError?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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

    override fun toString(): String = "GeneratedJsonAdapter(FiltersApiError)"
}
