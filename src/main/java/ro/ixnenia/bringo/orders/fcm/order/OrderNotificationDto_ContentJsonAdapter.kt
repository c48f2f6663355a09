/*
 * Reads and writes the Content JSON object with Moshi: fromJson walks the object's names, decodes
 * translations through a list-of-Translation adapter obtained from the given Moshi, and builds
 * Content only if that field was present; toJson writes it back as the single field.
 */
package ro.ixnenia.bringo.orders.fcm.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.`internal`.Util

class OrderNotificationDto_ContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderNotificationDto.Content>() {
  private val options: JsonReader.Options = JsonReader.Options.of("translations")
  private val translationsAdapter: JsonAdapter<List<OrderNotificationDto.Translation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderNotificationDto.Translation::class.java), emptySet(),
          "translations")

  override fun fromJson(reader: JsonReader): OrderNotificationDto.Content {
    reader.beginObject()
    var translations: List<OrderNotificationDto.Translation>? = null
    while (reader.hasNext()) {
      // selectName returns 0 for translations and -1 for any other name; for -1 both the name and
      // its value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws at once, whereas an absent key throws only after endObject; a
        // repeated key keeps the last list read.
        0 -> translations =
            translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translations", "translations", reader)
      }
    }
    reader.endObject()
    return OrderNotificationDto.Content(
        translations ?: throw Util.missingProperty("translations", "translations", reader))
  }

  override fun toJson(writer: JsonWriter, value_: OrderNotificationDto.Content?) {
    // Null is rejected rather than written as JSON null; callers that need JSON null must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("translations")
    translationsAdapter.toJson(writer, value_.translations)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"OrderNotificationDto.Content"})"

}
