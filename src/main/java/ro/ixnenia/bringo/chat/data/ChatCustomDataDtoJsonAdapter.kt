/*
 * Converts between a JSON object with a senderName key and ChatCustomDataDto. fromJson walks the
 * object's keys, keeps the senderName value and skips every other key. It fails if that value is
 * null or the key never appears. toJson writes the single key back.
 */
package ro.ixnenia.bringo.chat.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ChatCustomDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChatCustomDataDto>() {
    /**
     * selectName returns index 0 for senderName and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("senderName")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "senderName")

    override fun fromJson(reader: JsonReader): ChatCustomDataDto {
        reader.beginObject()
        var senderName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key and its whole value, nested objects included, are skipped so
                    // that extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    senderName = stringAdapter.fromJson(reader)
                    // An explicit null, e.g. "senderName": null, fails here with the reader's
                    // path, before the object's end is reached.
                    if (senderName == null) {
                        val x = Util.unexpectedNull("senderName", "senderName", reader)
                        throw x
                    }
                }
            }
        }

        reader.endObject()

        // Reached when the key never appeared, e.g. {} or {"other":1}; a repeated key simply keeps
        // its last value.
        if (senderName == null) {
            val x = Util.missingProperty("senderName", "senderName", reader)
            throw x
        }

        return ChatCustomDataDto(senderName)
    }

    override fun toJson(writer: JsonWriter, value_: ChatCustomDataDto?) {
        // A null DTO cannot be written directly; callers need the nullSafe wrapper for that.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("senderName")
        stringAdapter.toJson(writer, value_.senderName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChatCustomDataDto)"
    }
}
