/*
 * Converts FavouriteProductDto to and from a JSON object with the keys wishlist_item_id and
 * product_id, passing both numbers through one shared Long adapter taken from Moshi. fromJson
 * walks the object key by key, matches each name against the options table, and builds the DTO
 * only after the object is closed and both values have been seen.
 */
package ro.ixnenia.bringo.products.data.favourites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavouriteProductDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavouriteProductDto>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 and 1 rely on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("wishlist_item_id",
      "product_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "wishlist_item_id")

  override fun fromJson(reader: JsonReader): FavouriteProductDto {
    var wishlistItemId: Long? = null
    var productId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here at once, while an absent key fails only after
        // endObject.
        0 -> wishlistItemId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("wishlist_item_id", "wishlist_item_id", reader)
        1 -> productId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("product_id", "product_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavouriteProductDto(
        wishlist_item_id = wishlistItemId ?: throw
            Util.missingProperty("wishlist_item_id", "wishlist_item_id", reader),
        product_id = productId ?: throw Util.missingProperty("product_id", "product_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavouriteProductDto?) {
    if (value_ == null) {
      // A null value is refused; callers must wrap the adapter with nullSafe to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wishlist_item_id")
    longAdapter.toJson(writer, value_.wishlist_item_id)
    writer.name("product_id")
    longAdapter.toJson(writer, value_.product_id)
    writer.endObject()
  }

  /**
   * 41 is only the starting buffer size, and the string may grow past it.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FavouriteProductDto").append(')') }
}
