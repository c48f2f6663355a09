/*
 * Converts OrderFundDto.Item to and from a JSON object with a single required integer "amount",
 * skipping unknown keys. Reading fails if "amount" is missing or null, because the property has no
 * default.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderFundDto_ItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderFundDto.Item>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "amount")

  override fun fromJson(reader: JsonReader): OrderFundDto.Item {
    var amount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here at once rather than leaving amount unset for the later missing
        // check.
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Amount is null at this point only when the key never appeared in the object.
    return OrderFundDto.Item(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderFundDto.Item?) {
    if (value == null) {
      // A null item cannot be written, so callers that need null output must wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value.amount)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OrderFundDto.Item").append(')') }
}
