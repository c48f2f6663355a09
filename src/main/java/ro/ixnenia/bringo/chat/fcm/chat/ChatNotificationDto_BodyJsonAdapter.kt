/*
 * Converts ChatNotificationDto.Body to and from a JSON object whose one known key, "map", holds a
 * string-to-string object. Moshi finds this class for Body through the @JsonClass annotation.
 * fromJson reads keys in any order and builds Body only after endObject, so an absent or null
 * "map" fails instead of producing an empty map.
 */
package ro.ixnenia.bringo.chat.fcm.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatNotificationDto_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatNotificationDto.Body>() {
    /**
     * selectName returns 0 for "map" and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("map")

    private val mapAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "map")

    public override fun fromJson(reader: JsonReader): ChatNotificationDto.Body? {
        var map: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "map" appears twice, the later value wins. A JSON null throws rather than
                    // being stored.
                    map = mapAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("map", "map", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the map is still null here, so missingProperty throws with the reader's
        // path.
        return ChatNotificationDto.Body(map = map ?: throw Util.missingProperty("map", "map", reader))
    }

    public override fun toJson(writer: JsonWriter, value: ChatNotificationDto.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("map")
        mapAdapter.toJson(writer, value.map)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 characters of prefix, 24 of type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ChatNotificationDto.Body").append(')') }
}
