/*
 * Reads and writes a Translation object whose locale, title and description are all required
 * strings, with one String adapter shared by the three values.
 */
package ro.ixnenia.bringo.orders.fcm.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

class OrderNotificationDto_TranslationJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderNotificationDto.Translation>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("locale", "title", "description")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "locale")

  override fun fromJson(reader: JsonReader): OrderNotificationDto.Translation {
    reader.beginObject()
    var locale: String? = null
    var title: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      // Indexes follow the order passed to Options.of: 0 is locale, 1 is title, 2 is description;
      // -1 is an unknown name, skipped with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any of the three throws at once, and a repeated key overwrites the
        // earlier value.
        0 -> locale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locale", "locale", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> description =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
      }
    }
    reader.endObject()
    // Missing fields are checked in declaration order, so an object lacking both title and
    // description reports title.
    return OrderNotificationDto.Translation(
        locale ?: throw Util.missingProperty("locale", "locale", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        description ?: throw Util.missingProperty("description", "description", reader))
  }

  /**
   * Null is rejected instead of being written as JSON null; fields are written in locale, title,
   * description order.
   */
  override fun toJson(writer: JsonWriter, value_: OrderNotificationDto.Translation?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(${"OrderNotificationDto.Translation"})"
}
