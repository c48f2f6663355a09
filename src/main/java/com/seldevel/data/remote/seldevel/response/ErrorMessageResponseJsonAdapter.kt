/*
 * Maps the JSON error message object with keys description, title and type to ErrorMessageResponse
 * and back, using one String adapter for all three. fromJson collects each key into a nullable
 * local and skips unknown keys. After the object closes, it throws if any of the three is still
 * missing. toJson writes them in the same order.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorMessageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorMessageResponse>() {
    /**
     * selectName returns index 0, 1 or 2 to pick the when branch; any key outside this list yields
     * -1 and falls to else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "description",
            "title",
            "type",
        )
    /**
     * One adapter serves all three fields because each is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    override fun fromJson(reader: JsonReader): ErrorMessageResponse {
        var description: String? = null
        var title: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null in any of the three fields throws at once, citing the Kotlin and
                // JSON names, which are identical here.
                0 -> description =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )

                1 -> title =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )

                2 -> type =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so when several keys are missing the error
        // names description first, then title, then type.
        return ErrorMessageResponse(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ErrorMessageResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorMessageResponse)"
}
