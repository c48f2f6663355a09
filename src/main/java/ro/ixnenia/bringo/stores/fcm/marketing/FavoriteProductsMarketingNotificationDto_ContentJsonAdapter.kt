/*
 * Reads and writes a Content value as a JSON object with the keys images and translations. Each
 * list is handed to a list adapter obtained from the Moshi instance when this adapter is
 * constructed. fromJson walks the object's names once and matches them by index against options.
 * It skips unknown keys and builds Content only after endObject, throwing if either key was absent
 * or null. toJson always writes both keys, images first.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ro.ixnenia.bringo.common.data.image.ImageDto

class FavoriteProductsMarketingNotificationDto_ContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteProductsMarketingNotificationDto.Content>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is images and 1 is
     * translations.
     */
    val options: JsonReader.Options = JsonReader.Options.of("images", "translations")
    val imagesAdapter: JsonAdapter<List<ImageDto>> = moshi
            .adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(), "images")
    val translationsAdapter: JsonAdapter<List<FavoriteProductsMarketingNotificationDto.Translation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteProductsMarketingNotificationDto.Translation::class.java),
                emptySet(), "translations")

    override fun fromJson(reader: JsonReader): FavoriteProductsMarketingNotificationDto.Content {
        var images: List<ImageDto>? = null
        var translations: List<FavoriteProductsMarketingNotificationDto.Translation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for images fails here, so a null value never reaches the
                // missing-property check after the loop.
                0 -> images = imagesAdapter.fromJson(reader) ?: throw unexpectedNull("images",
                        "images", reader)
                1 -> translations = translationsAdapter.fromJson(reader) ?: throw unexpectedNull("translations",
                        "translations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the unknown key's value is consumed too,
                    // leaving the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which becomes a missing-property error;
        // for example, {"images":[]} alone fails on translations.
        return FavoriteProductsMarketingNotificationDto.Content(
                images = images ?: throw missingProperty("images", "images", reader),
                translations = translations ?: throw missingProperty("translations", "translations",
                        reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: FavoriteProductsMarketingNotificationDto.Content?) {
        // Only non-null values are accepted; callers that may pass null need the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("translations")
        translationsAdapter.toJson(writer, value_.translations)
        writer.endObject()
    }

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("FavoriteProductsMarketingNotificationDto.Content")
        append(')')
    }
}
