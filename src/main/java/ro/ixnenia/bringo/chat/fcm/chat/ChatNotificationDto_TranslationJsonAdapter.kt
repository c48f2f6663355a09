/*
 * Converts ChatNotificationDto.Translation to and from a JSON object with three required string
 * keys: locale, title and description. During reading, each key fills its own local variable in
 * whatever order the keys arrive. Once the object closes, all three are checked and Translation is
 * constructed. Writing always emits the keys in the fixed order locale, title, description.
 */
package ro.ixnenia.bringo.chat.fcm.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatNotificationDto_TranslationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatNotificationDto.Translation>() {
    /**
     * Option indices 0, 1 and 2 map to locale, title and description. Unlisted keys get -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locale", "title",
            "description")

    /**
     * One String adapter serves all three fields. Despite its name, null is rejected by the checks
     * after each read.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "locale")

    public override fun fromJson(reader: JsonReader): ChatNotificationDto.Translation? {
        var locale: String? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three fields throws at once, naming that field.
                0 -> locale = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locale", "locale", reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fields are checked in argument order, so if both locale and title are absent, the
        // error names locale.
        return ChatNotificationDto.Translation(
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value: ChatNotificationDto.Translation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locale")
        // The three values cannot be null, so the output always has exactly three string members.
        nullableStringAdapter.toJson(writer, value.locale)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * 53 equals 21 prefix characters, 31 for the type name and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ChatNotificationDto.Translation").append(')') }
}
