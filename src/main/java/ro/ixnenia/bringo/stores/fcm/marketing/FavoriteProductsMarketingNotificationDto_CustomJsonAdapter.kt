/*
 * Converts a Custom value to and from a JSON object whose only known key is image_url, mapped to
 * the imageUrl property through a String adapter from Moshi. fromJson skips other keys and rejects
 * a null image_url. If the key never appeared, it throws after endObject; toJson writes that
 * single key.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FavoriteProductsMarketingNotificationDto_CustomJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteProductsMarketingNotificationDto.Custom>() {
    val options: JsonReader.Options = JsonReader.Options.of("image_url")
    /**
     * Declared as String? so fromJson's elvis can turn a JSON null into an unexpectedNull error
     * instead of storing it.
     */
    val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): FavoriteProductsMarketingNotificationDto.Custom {
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error reports both the Kotlin name imageUrl and the JSON name image_url,
                // since the two differ.
                0 -> imageUrl = imageUrlAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl",
                        "image_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteProductsMarketingNotificationDto.Custom(
                imageUrl = imageUrl ?: throw missingProperty("imageUrl", "image_url", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: FavoriteProductsMarketingNotificationDto.Custom?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("FavoriteProductsMarketingNotificationDto.Custom")
        append(')')
    }
}
