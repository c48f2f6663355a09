/*
 * Converts ChatNotificationDto.Content to and from a JSON object whose one known key,
 * "translations", holds an array. Each element is handed to whatever adapter Moshi supplies for
 * Translation, so the per-item field rules live in that adapter. A missing or null array is an
 * error, but an empty one is accepted: {"translations":[]} yields Content with an empty list.
 */
package ro.ixnenia.bringo.chat.fcm.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatNotificationDto_ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatNotificationDto.Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("translations")

    /**
     * The list type is built through Types because a plain class literal cannot carry the
     * Translation element type. Without it, Moshi could not choose an adapter for the elements.
     */
    private val translationsAdapter: JsonAdapter<List<ChatNotificationDto.Translation>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ChatNotificationDto.Translation::class.java), emptySet(), "translations")

    public override fun fromJson(reader: JsonReader): ChatNotificationDto.Content? {
        var translations: List<ChatNotificationDto.Translation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Any failure inside an element propagates from here, which aborts the whole
                    // Content.
                    translations = translationsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("translations", "translations", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value are skipped, so an unknown nested object or
                    // array is consumed whole and the loop stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatNotificationDto.Content(translations =
                translations ?: throw Util.missingProperty("translations", "translations", reader))
    }

    public override fun toJson(writer: JsonWriter, value: ChatNotificationDto.Content?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("translations")
        translationsAdapter.toJson(writer, value.translations)
        writer.endObject()
    }

    /**
     * 49 equals 21 prefix characters, 27 for the type name and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ChatNotificationDto.Content").append(')') }
}
