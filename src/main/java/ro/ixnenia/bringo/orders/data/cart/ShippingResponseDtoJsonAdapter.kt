/*
 * Reads and writes ShippingResponseDto, whose only field "shipments" is delegated to the adapter
 * Moshi supplies for List<ShipmentDto>. Unknown keys are skipped together with their values, so
 * extra fields in the response do not stop parsing.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShippingResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipments")

  private val shipmentsAdapter: JsonAdapter<List<ShipmentDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentDto::class.java),
      emptySet(), "shipments")

  override fun fromJson(reader: JsonReader): ShippingResponseDto {
    var shipments: List<ShipmentDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null "shipments" fails here at once; an absent key is caught after
        // endObject by missingProperty, so both cases end in a JsonDataException.
        0 -> shipments = shipmentsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shipments", "shipments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingResponseDto(
        shipments = shipments ?: throw Util.missingProperty("shipments", "shipments", reader)
    )
  }

  /**
   * Writes exactly one field; a null value throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ShippingResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipments")
    shipmentsAdapter.toJson(writer, value.shipments)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ShippingResponseDto").append(
      ')') }
}
