/*
 * Converts OrderEventDto to and from a JSON object keyed "status" and "updated_at", skipping any
 * other key when reading. Values are gathered into locals and the object is built only after the
 * closing brace, so key order does not matter. "status" may be absent or null, while "updated_at"
 * must be present and non-null.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderEventDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderEventDto>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is "status" and 1 is
   * "updated_at".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "updated_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  private val stringAdapter1: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "updated_at")

  override fun fromJson(reader: JsonReader): OrderEventDto {
    var status: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader)
        1 -> updatedAt = stringAdapter1.fromJson(reader) ?: throw Util.unexpectedNull("updated_at",
            "updated_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderEventDto(
        status = status,
        updated_at = updatedAt ?: throw Util.missingProperty("updated_at", "updated_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderEventDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("updated_at")
    stringAdapter1.toJson(writer, value.updated_at)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OrderEventDto").append(')') }
}
