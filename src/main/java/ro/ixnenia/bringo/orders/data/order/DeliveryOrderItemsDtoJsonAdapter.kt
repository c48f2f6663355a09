/*
 * Reads and writes DeliveryOrderItemsDto, whose only known key is "data". The list adapter decodes
 * each element through DeliveryOrderItemDto's adapter. Unknown keys are skipped, and since data
 * has no default, the object is built only after the whole input is read.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeliveryOrderItemsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryOrderItemsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val deliveryOrderItemListAdapter: JsonAdapter<List<DeliveryOrderItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryOrderItemDto::class.java), emptySet(),
      "data")

  override fun fromJson(reader: JsonReader): DeliveryOrderItemsDto {
    var data: List<DeliveryOrderItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = deliveryOrderItemListAdapter.fromJson(reader)
          // An explicit null for data throws here, and the error names both the property data_ and
          // the JSON key data.
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    // An absent data key throws after the object ends, so an empty object {} never yields a DTO.
    if (data == null) {
      throw Util.missingProperty("data_",
          "data", reader)
    }
    return DeliveryOrderItemsDto(
        data = data
    )
  }

  /**
   * A null DTO throws; wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value: DeliveryOrderItemsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    deliveryOrderItemListAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("DeliveryOrderItemsDto").append(')')
  }
}
