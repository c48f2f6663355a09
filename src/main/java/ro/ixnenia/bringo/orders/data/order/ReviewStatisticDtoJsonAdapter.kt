/*
 * Converts ReviewStatisticDto to and from JSON objects with Moshi. Both properties are required
 * and have no defaults, so fromJson always builds the object through its constructor, with no mask
 * or reflection. It throws on an explicit null or an absent key. toJson writes stars before total.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** - Generat automat de codegen */
class ReviewStatisticDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewStatisticDto>() {
  /**
   * Index 0 is stars and 1 is total, the reverse of the constructor order, so the when branches
   * follow this list and not the class.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stars",
      "total")

  private val starsAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      kotlin.collections.emptySet(), "stars")

  private val totalAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      kotlin.collections.emptySet(), "total")

  /**
   * Capacity 40 equals the length of the appended text.
   */
  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ReviewStatisticDto)") }

  override fun toJson(writer: JsonWriter, value: ReviewStatisticDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stars")
    starsAdapter.toJson(writer, value.stars)
    writer.name("total")
    totalAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ReviewStatisticDto {
    var tmp0: Float? = null
    var tmp1: Int? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are skipped together with their values.
          reader.skipValue()
        }

        0 -> {
          val result0 = starsAdapter.fromJson(reader)
          tmp0 = result0
          if (tmp0 == null) {
            throw Util.unexpectedNull("stars",
                "stars", reader)
          }
        }

        1 -> {
          val result1 = totalAdapter.fromJson(reader)
          tmp1 = result1
          if (tmp1 == null) {
            throw Util.unexpectedNull("total",
                "total", reader)
          }
        }

        else -> {
        }
      }
    }

    reader.endObject()
    // Named arguments keep stars and total from being swapped despite the differing orders; a
    // missing key throws missingProperty.
    return ReviewStatisticDto(
        stars = tmp0 ?: throw Util.missingProperty("stars", "stars", reader),
        total = tmp1 ?: throw Util.missingProperty("total", "total", reader)
    )
  }
}
