/*
 * Maps InviteUrlDto to and from a JSON object holding two required strings, link and message.
 * fromJson gathers both values into nullable locals while scanning the keys, then builds the DTO.
 * toJson writes the same two keys in a fixed order.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [InviteUrlDto].
 *
 * Throws [Util.unexpectedNull] when a required field is `null` in the payload, and
 * [Util.missingProperty] when a required field is missing.
 */
public class InviteUrlDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InviteUrlDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("link", "message")

    /**
     * A single String adapter reads and writes both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): InviteUrlDto {
        reader.beginObject()

        var link: String? = null
        var message: String? = null

        while (reader.hasNext()) {
            // Index 0 is link and index 1 is message, following options. Unknown keys return -1
            // and are skipped, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> link = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("link", "link", reader)

                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
            }
        }
        reader.endObject()

        return InviteUrlDto(
            link = link ?: throw Util.missingProperty("link", "link", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * Output always carries both keys with link first, whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, value_: InviteUrlDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InviteUrlDto)"
}
