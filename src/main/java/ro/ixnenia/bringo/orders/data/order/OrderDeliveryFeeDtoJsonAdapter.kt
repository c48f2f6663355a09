/*
 * Reads and writes OrderDeliveryFeeDto as a JSON object with type, label and amount, each through
 * a nullable Moshi adapter, so a missing key and a JSON null both give null. Unknown keys are
 * skipped and no field is required.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrderDeliveryFeeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderDeliveryFeeDto>() {
  /**
   * rank has no entry here, so a "rank" key in the input is skipped like any unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  override fun toString(): String = "GeneratedJsonAdapter(OrderDeliveryFeeDto)"

  override fun fromJson(reader: JsonReader): OrderDeliveryFeeDto {
    var type: String? = null
    var label: String? = null
    var amount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> amount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // rank isn't passed, so every decoded fee gets its default rank of 0.
    return OrderDeliveryFeeDto(
        type = type,
        label = label,
        amount = amount
    )
  }

  /**
   * Writes type, label and amount in that order and never writes rank, so a non-zero rank comes
   * back as 0 after a round trip.
   */
  override fun toJson(writer: JsonWriter, value_: OrderDeliveryFeeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
