/*
 * Converts between JSON and the Services object, which holds the customerApi string. fromJson
 * matches each name against options, reads customerApi through the string adapter, and discards
 * every other name with its value. It requires customerApi to have appeared by the time the object
 * closes. toJson emits the object with that single name.
 */
package com.seldevel.data.remote.sdksettings.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("ClassName")
internal class SdkSettingsResponse_ServicesJsonAdapter(moshi: Moshi) : JsonAdapter<SdkSettingsResponse.Services>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customerApi")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "customerApi")

    override fun toString(): String = "GeneratedJsonAdapter(SdkSettingsResponse.Services)"

    override fun fromJson(reader: JsonReader): SdkSettingsResponse.Services {
        reader.beginObject()

        var customerApi: String? = null

        while (reader.hasNext()) {
            // selectName gives 0 for customerApi and -1 for anything else, so
            // {"customerApi":"a","other":{}} yields customerApi "a".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> customerApi = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerApi", "customerApi", reader)
            }
        }

        reader.endObject()
        return SdkSettingsResponse.Services(
            customerApi = customerApi ?: throw Util.missingProperty("customerApi", "customerApi", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SdkSettingsResponse.Services?) {
        // A null input is rejected here rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerApi")
        stringAdapter.toJson(writer, value_.customerApi)
        writer.endObject()
    }
}
