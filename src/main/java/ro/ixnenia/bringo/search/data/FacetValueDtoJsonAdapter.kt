/*
 * Maps FacetValueDto to and from JSON with Moshi, using one adapter per field. Both fields are
 * required: reading rejects a JSON null as soon as it is met and a missing name or count once the
 * object closes. Writing emits name, then count.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FacetValueDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FacetValueDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("name", "count")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "count")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter").append('(').append("FacetValueDto").append(')') }

  override fun fromJson(reader: JsonReader): FacetValueDto {
    var name: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // Skipping the value as well as the name drops unknown fields, so extra keys in the body
          // do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field has a default, so the constructor is called directly, with no presence mask.
    return FacetValueDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FacetValueDto?) {
    // Null values are refused here; callers that need them must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)

    writer.name("count")
    countAdapter.toJson(writer, value.count)

    writer.endObject()
  }
}
