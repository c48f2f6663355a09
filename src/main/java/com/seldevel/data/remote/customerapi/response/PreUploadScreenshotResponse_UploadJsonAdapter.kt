/*
 * Converts between JSON and the Upload object, which holds one presignedUrl string. fromJson scans
 * every name in the object, keeps only presignedUrl, skips every other name along with its value,
 * and builds Upload once the object is closed. toJson writes the single field back.
 */
package com.seldevel.data.remote.customerapi.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class PreUploadScreenshotResponse_UploadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreUploadScreenshotResponse.Upload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("presignedUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "presignedUrl")

    override fun toString(): String = "GeneratedJsonAdapter(PreUploadScreenshotResponse.Upload)"

    override fun fromJson(reader: JsonReader): PreUploadScreenshotResponse.Upload {
        reader.beginObject()

        var presignedUrl: String? = null

        while (reader.hasNext()) {
            // Any name other than presignedUrl yields -1, so {"presignedUrl":"p","size":3} still
            // parses and size is dropped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here at once, while an absent key is reported only after
                // endObject.
                0 -> presignedUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("presignedUrl", "presignedUrl", reader)
            }
        }

        reader.endObject()

        return PreUploadScreenshotResponse.Upload(
            presignedUrl = presignedUrl ?: throw Util.missingProperty("presignedUrl", "presignedUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreUploadScreenshotResponse.Upload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("presignedUrl")
        stringAdapter.toJson(writer, value_.presignedUrl)
        writer.endObject()
    }
}
