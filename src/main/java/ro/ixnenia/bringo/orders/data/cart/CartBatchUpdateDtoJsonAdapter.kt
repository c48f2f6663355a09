/*
 * Converts JSON objects to CartBatchUpdateDto and back, handing each field to its own adapter
 * obtained once from the Moshi instance at construction. Reading walks the object's keys and
 * matches each against the options table by position. It keeps the last value seen for a key and
 * builds the DTO once the object closes. Only cartId is mandatory; the three lists may be missing
 * or null and then stay null. Writing emits all four names in a fixed order.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartBatchUpdateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CartBatchUpdateDto>() {
  /**
   * Index order here is what the when branches in fromJson match (0 cartId, 1 add, 2 update, 3
   * delete), so reordering these names alone would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "add", "update",
      "delete")

  private val cartIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "cartId")

  private val addAdapter: JsonAdapter<List<CartItemAddDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItemAddDto::class.java),
          emptySet(), "add")

  private val updateAdapter: JsonAdapter<List<CartItemUpdateDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItemUpdateDto::class.java),
          emptySet(), "update")

  private val deleteAdapter: JsonAdapter<List<CartItemDeleteDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartItemDeleteDto::class.java),
          emptySet(), "delete")

  override fun toString(): String = "GeneratedJsonAdapter(CartBatchUpdateDto)"

  override fun fromJson(reader: JsonReader): CartBatchUpdateDto {
    // Boxed and null so that a missing cartId can be told apart from a real 0.
    var cartId: Long? = null
    var add: List<CartItemAddDto>? = null
    var update: List<CartItemUpdateDto>? = null
    var delete: List<CartItemDeleteDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unmatched key needs both its name and its value consumed, or the reader would be
          // out of step at the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for cartId fails at once, unlike the list fields.
          cartId = cartIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId",
              reader)
        }
        1 -> {
          add = addAdapter.fromJson(reader)
        }
        2 -> {
          update = updateAdapter.fromJson(reader)
        }
        3 -> {
          delete = deleteAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // A missing cartId fails here, only after the whole object has been read.
    return CartBatchUpdateDto(
        cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
        add = add,
        update = update,
        delete = delete
    )
  }

  override fun toJson(writer: JsonWriter, `value`: CartBatchUpdateDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    cartIdAdapter.toJson(writer, `value`.cartId)
    writer.name("add")
    addAdapter.toJson(writer, `value`.add)
    writer.name("update")
    updateAdapter.toJson(writer, `value`.update)
    writer.name("delete")
    deleteAdapter.toJson(writer, `value`.delete)
    writer.endObject()
  }
}
