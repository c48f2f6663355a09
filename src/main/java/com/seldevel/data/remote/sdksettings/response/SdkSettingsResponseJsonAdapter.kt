/*
 * Converts between JSON and SdkSettingsResponse, whose only field is the services object. fromJson
 * reads the names one by one, hands the services value to servicesAdapter, and skips any other
 * name with its value. Only after the closing brace does it check that services was seen. toJson
 * writes services back through the same nested adapter.
 */
package com.seldevel.data.remote.sdksettings.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

@Suppress("ClassName")
internal class SdkSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SdkSettingsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("services")

    private val servicesAdapter: JsonAdapter<SdkSettingsResponse.Services> =
        moshi.adapter(SdkSettingsResponse.Services::class.java, emptySet(), "services")

    override fun toString(): String = "GeneratedJsonAdapter(SdkSettingsResponse)"
    override fun fromJson(reader: JsonReader): SdkSettingsResponse {
        reader.beginObject()

        var services: SdkSettingsResponse.Services? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A services key that is present but null fails here, and with repeated keys the
                // last value is kept.
                0 -> services = servicesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("services", "services", reader)
            }
        }

        reader.endObject()
        // For {} the loop never runs, so services stays null and missingProperty is thrown here.
        return SdkSettingsResponse(
            services = services ?: throw Util.missingProperty("services", "services", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SdkSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("services")
        servicesAdapter.toJson(writer, value_.services)
        writer.endObject()
    }
}
