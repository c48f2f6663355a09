/*
 * Reads and writes the one-field ActivityResponse object with Moshi, skipping any other key and
 * failing when ok is null or missing.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("ok")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "ok",
        )

    override fun fromJson(reader: JsonReader): ActivityResponse {
        // Nullable so that a missing key can be told apart from false after the loop.
        var ok: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    ok =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("ok", "ok", reader)
                else -> {
                    // Unknown keys are skipped, name and value alike, so extra fields in the reply
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} arrives here with ok still null and throws; if ok appears twice, the
        // last value read wins.
        return ActivityResponse(
            ok = ok ?: throw Util.missingProperty("ok", "ok", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ActivityResponse?,
    ) {
        // Only non-null values can be written; wrapping the adapter with nullSafe() writes JSON
        // null instead of throwing.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ok")
        booleanAdapter.toJson(writer, value.ok)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityResponse)"
}
