/*
 * Converts the Content part of a product marketing notification between JSON and its Kotlin object
 * using Moshi. fromJson reads an object whose "images" and "translations" keys each hold a list,
 * and hands each list to a Moshi adapter for that element type that is created once in the
 * constructor. Both keys are required and must not be null: a null value fails as soon as it is
 * read, while a missing key fails only after the whole object has been read. toJson writes both
 * keys back in a fixed order.
 */
package ro.ixnenia.bringo.products.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.products.fcm.ProductMarketingNotificationDto.Content
import ro.ixnenia.bringo.products.fcm.ProductMarketingNotificationDto.Translation

class ProductMarketingNotificationDto_ContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<Content>() {
    /**
     * Order matters here: selectName returns 0 for "images" and 1 for "translations", which are
     * the index values the when branches in fromJson match on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("images", "translations")

    private val imagesAdapter: JsonAdapter<List<ImageDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                ImageDto::class.java
            ),
            emptySet(), "images"
        )

    private val translationsAdapter: JsonAdapter<List<Translation>> =
        moshi.adapter(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                Translation::class.java
            ),
            emptySet(), "translations"
        )

    override fun fromJson(reader: JsonReader): Content {
        reader.beginObject()
        // Null means the key has not been seen yet; if a key appears twice, the later value
        // overwrites the earlier one.
        var images: List<ImageDto>? = null
        var translations: List<Translation>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, whereas an absent key is only caught
                // when Content is built below.
                0 -> images = imagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images",
                        "images", reader)
                1 -> translations = translationsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("translations",
                        "translations", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, including nested arrays or objects, so the reader stays
                    // positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"images": []} ends the loop with translations still null, so missingProperty
        // is thrown for "translations".
        return Content(
            images = images ?: throw Util.missingProperty("images",
                "images", reader),
            translations = translations ?: throw Util.missingProperty("translations",
                "translations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        if (value_ == null) {
            // This adapter never writes null; callers that need null output must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("translations")
        translationsAdapter.toJson(writer, value_.translations)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(").append("ProductMarketingNotificationDto.Content")
            append(')')
        }
}
