/*
 * Converts Translation to and from a JSON object with the string keys locale, title and
 * description. A single String adapter from Moshi serves all three fields. fromJson accepts the
 * keys in any order and skips unknown ones. It builds Translation only when all three are present
 * and non-null; otherwise it throws, naming the first missing field in the order locale, title,
 * description. toJson always writes the three keys in that same order.
 */
package ro.ixnenia.bringo.stores.fcm.marketing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MarketingNotificationDto_TranslationJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketingNotificationDto.Translation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locale", "title", "description")

  /**
   * Shared by all three fields, even though it is requested under the name locale.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locale")

  public override fun fromJson(reader: JsonReader): MarketingNotificationDto.Translation {
    var locale: String? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale",
            reader)
        // A repeated key overwrites the earlier value, so the last title in the object wins.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"title":"A","description":"B"} fails here with a missing-property error for
    // locale.
    return MarketingNotificationDto.Translation(
        locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: MarketingNotificationDto.Translation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locale")
    stringAdapter.toJson(writer, value.locale)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MarketingNotificationDto.Translation").append(')') }
}
