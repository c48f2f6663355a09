/*
 * Maps a Translation to and from a JSON object holding three string keys: locale, title and
 * description. One String adapter from Moshi serves all three fields because they share a type.
 * fromJson matches names by index against options, skips unknown keys and rejects JSON nulls per
 * key. After endObject it throws for the first of locale, title and description that never
 * appeared; toJson writes all three in that order.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FavoriteProductsMarketingNotificationDto_TranslationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteProductsMarketingNotificationDto.Translation>() {
    /**
     * Positions 0, 1 and 2 must stay aligned with the when branches in fromJson; reordering one
     * without the other would store values in the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("locale", "title", "description")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "locale")

    override fun fromJson(reader: JsonReader): FavoriteProductsMarketingNotificationDto.Translation {
        var locale: String? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so its last occurrence wins.
                0 -> locale = stringAdapter.fromJson(reader) ?: throw unexpectedNull("locale",
                        "locale", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                        "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"locale":"en","title":"x"} reaches here with description still null and fails
        // with a missing-property error for description.
        return FavoriteProductsMarketingNotificationDto.Translation(
                locale = locale ?: throw missingProperty("locale", "locale", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                description = description ?: throw missingProperty("description", "description",
                        reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: FavoriteProductsMarketingNotificationDto.Translation?) {
        if (value_ == null) {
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

    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(")
                .append("FavoriteProductsMarketingNotificationDto.Translation")
        append(')')
    }
}
