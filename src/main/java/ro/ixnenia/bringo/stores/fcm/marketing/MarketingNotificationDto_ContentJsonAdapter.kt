/*
 * Reads and writes Content as a JSON object with the keys images and translations, handing each
 * list to a list adapter taken from the Moshi instance at construction. fromJson walks the
 * object's keys once, keeps the last value seen for each known key and skips unknown ones. It
 * builds Content only after endObject, so a missing or null list fails instead of defaulting to
 * empty. toJson writes both keys in a fixed order.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.image.ImageDto

public class MarketingNotificationDto_ContentJsonAdapter(moshi: Moshi) : JsonAdapter<MarketingNotificationDto.Content>() {
  /**
   * selectName returns the position in this list, so 0 is images and 1 is translations; reordering
   * the names means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("images", "translations")

  private val imagesAdapter: JsonAdapter<List<ImageDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ImageDto::class.java), emptySet(), "images")

  private val translationsAdapter: JsonAdapter<List<MarketingNotificationDto.Translation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MarketingNotificationDto.Translation::class.java), emptySet(), "translations")

  public override fun fromJson(reader: JsonReader): MarketingNotificationDto.Content {
    var images: List<ImageDto>? = null
    var translations: List<MarketingNotificationDto.Translation>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for images throws at once rather than being treated as absent.
        0 -> images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
            reader)
        1 -> translations = translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translations",
            "translations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A list still null here means its key never appeared; for example {"images":[]} throws a
    // missing-property error for translations.
    return MarketingNotificationDto.Content(
        images = images ?: throw Util.missingProperty("images", "images", reader),
        translations = translations ?: throw Util.missingProperty("translations", "translations", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: MarketingNotificationDto.Content?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.name("translations")
    translationsAdapter.toJson(writer, value.translations)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MarketingNotificationDto.Content").append(')') }
}
