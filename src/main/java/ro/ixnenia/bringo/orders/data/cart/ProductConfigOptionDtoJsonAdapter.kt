/*
 * Converts a product option between a two-field JSON object and ProductConfigOptionDto, and both
 * id and quantity are required. Reading puts each value into a nullable local, then checks at the
 * end that both arrived. Writing always emits id before quantity.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductConfigOptionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductConfigOptionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "quantity")

  public override fun fromJson(reader: JsonReader): ProductConfigOptionDto {
    var id: Long? = null
    var quantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Option indexes follow the order in options: 0 is id, 1 is quantity and -1 is any other
      // key. For -1, both the name and the value are skipped so the reader stays aligned.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty here. A key present with a null value has already
    // thrown unexpectedNull above.
    return ProductConfigOptionDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductConfigOptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ProductConfigOptionDto)"
}
