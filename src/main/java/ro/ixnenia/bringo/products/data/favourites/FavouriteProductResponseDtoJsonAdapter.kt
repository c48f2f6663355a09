/*
 * Reads and writes FavouriteProductResponseDto as a JSON object with one id key, using Moshi's
 * Long adapter for the value. fromJson ignores other keys and requires id to be present and
 * non-null, while toJson writes only id.
 */
package ro.ixnenia.bringo.products.data.favourites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavouriteProductResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavouriteProductResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): FavouriteProductResponseDto {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null fails here with the key's path, and a missing id fails later when the DTO
        // is built.
        0 -> id = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavouriteProductResponseDto(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavouriteProductResponseDto?) {
    // Null input is refused, so a nullSafe wrapper is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FavouriteProductResponseDto").append(')') }
}
