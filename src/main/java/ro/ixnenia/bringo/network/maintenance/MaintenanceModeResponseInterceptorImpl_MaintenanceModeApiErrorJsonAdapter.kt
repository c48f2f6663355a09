/*
 * Converts MaintenanceModeApiError to and from a JSON object with a "message" string and a "code"
 * integer, passing each value to adapters obtained from the supplied Moshi instance. Reading
 * collects both fields, builds the object from the message alone, and then sets code only if the
 * JSON contained it. Writing always emits both keys, message first and then code.
 */
package ro.ixnenia.bringo.network.maintenance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MaintenanceModeResponseInterceptorImpl_MaintenanceModeApiErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceModeResponseInterceptorImpl.MaintenanceModeApiError>() {
    /**
     * selectName returns 0 for "message" and 1 for "code"; any other key gives -1, and that key
     * and its value are skipped.
     */
    private val options: Options = Options.of("message", "code")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun fromJson(reader: JsonReader): MaintenanceModeResponseInterceptorImpl.MaintenanceModeApiError {
        var message: String? = null
        var code: Int? = null
        // Records whether "code" appeared, so that an absent key keeps the constructor's 666 while
        // a present one overwrites it. For example, {"message":"x"} yields code 666.
        var code_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                1 -> {
                    code = intAdapter.fromJson(reader)
                    code_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result =
            MaintenanceModeResponseInterceptorImpl.MaintenanceModeApiError(message = message)
        if (code_set) {
            result.code = code
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: MaintenanceModeResponseInterceptorImpl.MaintenanceModeApiError?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(84) {
            append("GeneratedJsonAdapter(").append("MaintenanceModeResponseInterceptorImpl.MaintenanceModeApiError").append(')')
        }
}
