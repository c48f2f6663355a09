/*
 * Reads and writes a single Translation, which is a locale with its title and description, all
 * three required non-null strings. One String adapter serves all three fields because they share a
 * type; the "locale" name given when it is created only labels it. fromJson stores each known key
 * as it arrives, skips any others, and builds Translation only after the object ends and all three
 * keys have been seen. toJson always writes them in the order locale, title, description.
 */
package ro.ixnenia.bringo.products.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.products.fcm.ProductMarketingNotificationDto.Translation

class ProductMarketingNotificationDto_TranslationJsonAdapter(moshi: Moshi) :
    JsonAdapter<Translation>() {
    /**
     * Positions 0, 1 and 2 of these names are the values the when branches in fromJson match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("locale",
            "title", "description")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::
        class.java, emptySet(), "locale")

    override fun fromJson(reader: JsonReader): Translation {
        reader.beginObject()
        var locale: String? = null
        var title: String? = null
        var description: String? = null
        // Input key order does not matter: description, then locale, then title still fills all
        // three variables.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three fields throws unexpectedNull right away, naming
                // that field.
                0 -> locale = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locale", "locale", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so {"locale":"ro"} fails on title, the first absent
        // field checked, even though description is missing too.
        return Translation(
            locale = locale ?: throw Util.missingProperty("locale",
                "locale", reader),
            title = title ?: throw Util.missingProperty("title", "title",
                reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Translation?) {
        if (value_ == null) {
            // A null Translation is rejected; wrap with nullSafe() to write nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(65) {
            append("GeneratedJsonAdapter(").append("ProductMarketingNotificationDto.Translation")
            append(')')
        }
}
