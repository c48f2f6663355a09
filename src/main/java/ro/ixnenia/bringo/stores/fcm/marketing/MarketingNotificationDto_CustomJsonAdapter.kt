/*
 * Maps Custom to and from a JSON object whose single known key is image_url. fromJson reads the
 * value through a String adapter from Moshi and skips every other key. It throws if image_url is
 * null or absent, and toJson writes only that key.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MarketingNotificationDto_CustomJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketingNotificationDto.Custom>() {
  /**
   * Index 0 is image_url; selectName returns -1 for any other key, which falls into the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_url")

  private val imageUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  public override fun fromJson(reader: JsonReader): MarketingNotificationDto.Custom {
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the property imageUrl and the JSON key image_url, so a failure points
        // at either form.
        0 -> imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"url":"x"} skips url and then throws here, because image_url was never set.
    return MarketingNotificationDto.Custom(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: MarketingNotificationDto.Custom?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image_url")
    imageUrlAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MarketingNotificationDto.Custom").append(')') }
}
