/*
 * Maps a single-field JSON object to CartItemDeleteDto and back. Reading ignores unknown keys and
 * rejects a null cartItemId as soon as it is read. It rejects an absent cartItemId after the
 * object closes, and if the key repeats the last value wins. Writing always emits only the
 * cartItemId field.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartItemDeleteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemDeleteDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cartItemId")

  private val cartItemIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "cartItemId")

  override fun toString(): String = "GeneratedJsonAdapter(CartItemDeleteDto)"

  override fun fromJson(reader: JsonReader): CartItemDeleteDto {
    // Null here, not 0, marks the key as not yet seen.
    var cartItemId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skips the unmatched name and its value so the loop resumes at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cartItemId = cartItemIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartItemId",
              "cartItemId", reader)
        }
      }
    }
    reader.endObject()
    return CartItemDeleteDto(
        cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: CartItemDeleteDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartItemId")
    cartItemIdAdapter.toJson(writer, `value`.cartItemId)
    writer.endObject()
  }
}
