/*
 * Reads and writes PointsHistoryResponse as a JSON object with received and used list fields, each
 * handled by a list adapter obtained from the given Moshi. Neither field has a default, so no mask
 * or reflective constructor is needed: the primary constructor is called once the object ends.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PointsHistoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PointsHistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("received", "used")

  private val nullableListOfPointsEarnedDtoAdapter: JsonAdapter<List<PointsEarnedDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PointsEarnedDto::class.java),
      emptySet(), "received")

  private val nullableListOfPointsSpentDtoAdapter: JsonAdapter<List<PointsSpentDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PointsSpentDto::class.java),
      emptySet(), "used")

  override fun fromJson(reader: JsonReader): PointsHistoryResponse {
    var received: List<PointsEarnedDto>? = null
    var used: List<PointsSpentDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An absent key and an explicit null both leave the field null. Unknown keys are skipped
        // above.
        0 -> received = nullableListOfPointsEarnedDtoAdapter.fromJson(reader)
        1 -> used = nullableListOfPointsSpentDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PointsHistoryResponse(
        received = received,
        used = used
    )
  }

  override fun toJson(writer: JsonWriter, value_: PointsHistoryResponse?) {
    // Throws for a null response instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("received")
    nullableListOfPointsEarnedDtoAdapter.toJson(writer, value_.received)
    writer.name("used")
    nullableListOfPointsSpentDtoAdapter.toJson(writer, value_.used)
    writer.endObject()
  }

  /**
   * 43 is 21 prefix characters plus 21 for the class name plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PointsHistoryResponse").append(')') }
}
