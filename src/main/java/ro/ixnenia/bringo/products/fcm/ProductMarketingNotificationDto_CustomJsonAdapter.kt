/*
 * Converts the Custom part of a product marketing notification to and from JSON, where the single
 * snake_case key "image_url" holds the Kotlin property imageUrl. fromJson requires that key with a
 * non-null string value and skips any other key, and toJson writes the value back under the same
 * JSON name.
 */
package ro.ixnenia.bringo.products.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.products.fcm.ProductMarketingNotificationDto.Custom

class ProductMarketingNotificationDto_CustomJsonAdapter(moshi: Moshi) :
    JsonAdapter<Custom>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("image_url")

    private val imageUrlAdapter: JsonAdapter<String> =
        moshi.adapter(String::
        class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): Custom {
        reader.beginObject()
        var imageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors report both the property name and the JSON key, so a failure points to
                // "image_url" in the payload.
                0 -> imageUrl = imageUrlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl",
                        "image_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object, or one with only unknown keys, reaches this point with imageUrl still
        // null and fails with missingProperty.
        return Custom(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl",
                "image_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Custom?) {
        if (value_ == null) {
            // A null Custom is rejected; use nullSafe() when null must be written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(60) {
            append("GeneratedJsonAdapter(").append("ProductMarketingNotificationDto.Custom")
            append(')')
        }
}
