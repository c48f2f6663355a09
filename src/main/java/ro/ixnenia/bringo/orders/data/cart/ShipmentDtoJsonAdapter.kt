/*
 * Reads a JSON object into ShipmentDto and writes it back, with "methods" as its only field; the
 * list and its elements are handled by the adapter Moshi supplies for List<ShippingMethodDto>.
 * fromJson scans every name, keeps the value of "methods" and skips any other name together with
 * its value, while toJson requires a non-null value.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShipmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("methods")

  private val methodsAdapter: JsonAdapter<List<ShippingMethodDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShippingMethodDto::class.java),
      emptySet(), "methods")

  override fun fromJson(reader: JsonReader): ShipmentDto {
    var methods: List<ShippingMethodDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> methods = methodsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("methods",
            "methods", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "methods" key fails here with missingProperty, while a present but null value has
    // already failed during the read with unexpectedNull.
    return ShipmentDto(
        methods = methods ?: throw Util.missingProperty("methods", "methods", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShipmentDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("methods")
    methodsAdapter.toJson(writer, value.methods)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ShipmentDto").append(')') }
}
