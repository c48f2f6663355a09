/*
 * Reads and writes the JSON object that holds a nested upload object and a url string. fromJson
 * walks the object's names once and maps each known name to a slot through options. It hands the
 * nested object to uploadAdapter and the string to stringAdapter, and only after the closing brace
 * checks that both slots were filled. toJson writes the same two names in a fixed order.
 */
package com.seldevel.data.remote.customerapi.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class PreUploadScreenshotResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PreUploadScreenshotResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("upload", "url")

    private val uploadAdapter: JsonAdapter<PreUploadScreenshotResponse.Upload> =
        moshi.adapter(PreUploadScreenshotResponse.Upload::class.java, emptySet(), "upload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(PreUploadScreenshotResponse)"

    override fun fromJson(reader: JsonReader): PreUploadScreenshotResponse {
        reader.beginObject()

        var upload: PreUploadScreenshotResponse.Upload? = null
        var url: String? = null

        while (reader.hasNext()) {
            // Key order does not matter: for {"url":"u","x":1,"upload":{...}} the names give 1,
            // -1, 0, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> upload = uploadAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("upload", "upload", reader)

                1 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }

        reader.endObject()

        return PreUploadScreenshotResponse(
            upload?: throw Util.missingProperty("upload", "upload", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreUploadScreenshotResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("upload")
        uploadAdapter.toJson(writer, value_.upload)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
