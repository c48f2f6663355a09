/*
 * Reads and writes AddressesApiError as a JSON object with the keys code, message and errors, and
 * skips any other key. fromJson builds the object with its no-argument constructor, then assigns
 * only the properties whose keys appeared. An absent key therefore keeps the value the constructor
 * gives, while an explicit null overwrites it. errors goes through whatever adapter the Moshi
 * instance provides for JSONObject.
 */
package ro.ixnenia.bringo.addresses.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

class AddressesApiErrorJsonAdapter(
    moshi : Moshi
) : JsonAdapter<AddressesApiError>() {

    private val options : JsonReader.Options =
        JsonReader.Options.of("code", "message", "errors")

    private val integerAdapter : JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType, emptySet(), "code"
        )

    private val stringAdapter : JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val jsonObjectAdapter : JsonAdapter<JSONObject?> =
        moshi.adapter(JSONObject::class.java, emptySet(), "errors")

    override fun fromJson(reader : JsonReader) : AddressesApiError {
        var code : Int? = null
        // Each Set flag records that its key appeared, separately from the value, because null is
        // an accepted value for all three properties.
        var codeSet = false

        var message : String? = null
        var messageSet = false

        var errors : JSONObject? = null
        var errorsSet = false

        reader.beginObject()

        while (reader.hasNext()) {
            // Branch indices match the order of the names in options; -1 marks a key that is not
            // listed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = integerAdapter.fromJson(reader)
                    codeSet = true
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    errors = jsonObjectAdapter.fromJson(reader)
                    errorsSet = true
                }
            }
        }

        reader.endObject()

        // Assigning after construction needs code, message and errors to be mutable on
        // AppApiError.
        val instance = AddressesApiError()
        if (codeSet) instance.code = code
        if (messageSet) instance.message = message
        if (errorsSet) instance.errors = errors
        return instance
    }

    override fun toJson(
        writer : JsonWriter, value_ : AddressesApiError?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All three keys are passed to the writer, null values included, in the same order as
        // options.
        writer.beginObject()
        writer.name("code")
        integerAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("errors")
        jsonObjectAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString() : String =
        "GeneratedJsonAdapter(AddressesApiError)"
}
