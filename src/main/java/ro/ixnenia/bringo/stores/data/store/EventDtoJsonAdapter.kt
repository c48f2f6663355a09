/*
 * Converts EventDto to and from a JSON object through Moshi, matching keys by exact name. fromJson
 * stores each value in a nullable local, so keys may arrive in any order, and builds the DTO only
 * after the object closes. An explicit null fails at its key, and an absent key fails at the end.
 * Unknown keys are skipped, and a repeated key keeps its last value. toJson writes all eight
 * fields in a fixed order.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventDto>() {
  /**
   * The position of each name is the index selectName returns, so this list must stay in step with
   * the when branches below; a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeStart", "timeEnd",
      "starts_at", "ends_at", "close_stores", "additional_shipping_enable", "shipping_cost",
      "delivery_time")

  /**
   * One adapter per value type is shared by every field of that type; the field name passed in is
   * the first field that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeStart")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "close_stores")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "shipping_cost")

  public override fun fromJson(reader: JsonReader): EventDto {
    var timeStart: String? = null
    var timeEnd: String? = null
    var startsAt: String? = null
    var endsAt: String? = null
    var closeStores: Boolean? = null
    var additionalShippingEnable: Boolean? = null
    var shippingCost: Int? = null
    var deliveryTime: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch stores the value, or throws unexpectedNull when the JSON holds an explicit
      // null for that key.
      when (reader.selectName(options)) {
        0 -> timeStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStart",
            "timeStart", reader)
        1 -> timeEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeEnd", "timeEnd",
            reader)
        2 -> startsAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("starts_at",
            "starts_at", reader)
        3 -> endsAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ends_at", "ends_at",
            reader)
        4 -> closeStores = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("close_stores",
            "close_stores", reader)
        5 -> additionalShippingEnable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "additional_shipping_enable", "additional_shipping_enable", reader)
        6 -> shippingCost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shipping_cost",
            "shipping_cost", reader)
        7 -> deliveryTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delivery_time",
            "delivery_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name so that the reader stops at the next
          // key.
          reader.skipValue()
        }
      }
    }
    // Missing keys are reported only here, once the whole object has been consumed, so the error
    // names the first missing field in constructor order.
    reader.endObject()
    return EventDto(
        timeStart = timeStart ?: throw Util.missingProperty("timeStart", "timeStart", reader),
        timeEnd = timeEnd ?: throw Util.missingProperty("timeEnd", "timeEnd", reader),
        starts_at = startsAt ?: throw Util.missingProperty("starts_at", "starts_at", reader),
        ends_at = endsAt ?: throw Util.missingProperty("ends_at", "ends_at", reader),
        close_stores = closeStores ?: throw Util.missingProperty("close_stores", "close_stores", reader),
        additional_shipping_enable = additionalShippingEnable ?: throw
            Util.missingProperty("additional_shipping_enable", "additional_shipping_enable", reader),
        shipping_cost = shippingCost ?: throw Util.missingProperty("shipping_cost", "shipping_cost",
            reader),
        delivery_time = deliveryTime ?: throw Util.missingProperty("delivery_time", "delivery_time",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventDto?): Unit {
    // Only non-null values can be written; a caller that needs to write null has to wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeStart")
    stringAdapter.toJson(writer, value_.timeStart)
    writer.name("timeEnd")
    stringAdapter.toJson(writer, value_.timeEnd)
    writer.name("starts_at")
    stringAdapter.toJson(writer, value_.starts_at)
    writer.name("ends_at")
    stringAdapter.toJson(writer, value_.ends_at)
    writer.name("close_stores")
    booleanAdapter.toJson(writer, value_.close_stores)
    writer.name("additional_shipping_enable")
    booleanAdapter.toJson(writer, value_.additional_shipping_enable)
    writer.name("shipping_cost")
    intAdapter.toJson(writer, value_.shipping_cost)
    writer.name("delivery_time")
    intAdapter.toJson(writer, value_.delivery_time)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(EventDto)"
}
