/*
 * Reads and writes PointsSpentItemDto as a JSON object with one integer key, points, and skips all
 * other keys. A null points value throws as soon as it is read. A missing points key throws after
 * the object closes, because the constructor has no default to fall back on.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PointsSpentItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PointsSpentItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("points")

  private val pointsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

  override fun fromJson(reader: JsonReader): PointsSpentItemDto? {
    // Stays null until the key is read, which is how a missing points key is detected at 131.
    var points: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If the key appears more than once, the last value wins.
        0 -> points = pointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points",
            "points", reader)
      }
    }
    reader.endObject()
    return PointsSpentItemDto(
        points = points ?: throw Util.missingProperty("points", "points", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PointsSpentItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points")
    pointsAdapter.toJson(writer, value_.points)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PointsSpentItemDto)"
}
