/*
 * Converts TermImpl to and from a JSON object with the keys offset and value. Keys are matched
 * through options, and the object is built only after it closes. Both fields are required.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TermImplJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TermImpl>() {
  /**
   * Indices 0 and 1 from selectName map to the branches in fromJson, and any other key gives -1
   * and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * Reads every key of the object. A key seen twice keeps its last value, and a missing field
   * raises missingProperty after endObject.
   */
  override fun fromJson(reader: JsonReader): TermImpl {
    var offset: Int? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offset = intAdapter.fromJson(reader) ?: throw unexpectedNull("offset", "offset", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For example, {"offset":3,"value":"x","extra":[1]} skips extra entirely and yields
          // TermImpl(3, "x").
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TermImpl(
        offset = offset ?: throw missingProperty("offset", "offset", reader),
        value = value_ ?: throw missingProperty("value__", "value", reader))
  }

  /**
   * Always writes offset and then value; a null TermImpl throws, so wrap with nullSafe() for
   * nullable output.
   */
  override fun toJson(writer: JsonWriter, value_: TermImpl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TermImpl").append(')')
    }
}
