/*
 * Moshi adapter that converts between JSON objects and LanguagesApiError. fromJson scans the
 * object once and matches each name against options. It reads every known value through its own
 * delegate adapter and records whether the key appeared, then sets only those keys on a new
 * instance. toJson writes all three properties in a fixed order.
 */
package ro.ixnenia.bringo.languages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

/**
 * ADAPTER FOR [LanguagesApiError]
 */
@Suppress("DEPRECATION")
class LanguagesApiErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguagesApiError>() {
    /**
     * The index order here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message", "errors")

    /**
     * javaObjectType gives the boxed Integer, so a JSON null reads as null instead of failing.
     */
    private val codeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
    private val messageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")
    private val errorsAdapter: JsonAdapter<JSONObject?> =
        moshi.adapter(JSONObject::class.java, emptySet(), "errors")

    override fun fromJson(reader: JsonReader): LanguagesApiError {
        reader.beginObject()

        var code: Int? = null
        var message: String? = null
        var errors: JSONObject? = null

        // These flags tell an absent key from an explicit null. {"code": null} sets code to null,
        // while a missing code key leaves whatever value the new instance starts with.
        var isCodeSet = false
        var isMessageSet = false
        var isErrorsSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // A repeated key overwrites the value read earlier, so the last occurrence wins.
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    isCodeSet = true
                }

                1 -> {
                    message = messageAdapter.fromJson(reader)
                    isMessageSet = true
                }

                2 -> {
                    errors = errorsAdapter.fromJson(reader)
                    isErrorsSet = true
                }

                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return LanguagesApiError().apply {
            if (isCodeSet) {
                this.code = code
            }
            if (isMessageSet) {
                this.message = message
            }
            if (isErrorsSet) {
                this.errors = errors
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: LanguagesApiError?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        // Null properties are still named here, and the writer's serializeNulls setting decides
        // whether they appear in the output.
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)

        writer.name("message")
        messageAdapter.toJson(writer, value_.message)

        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(LanguagesApiError)"
}
