/*
 * Reads and writes the two-field plus code object by hand with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed option list, keeps the strings for the two
 * known keys and skips all others, so either field may end up null when its key is absent. toJson
 * always emits both keys in the same order.
 */
package ro.ixnenia.bringo.google.maps.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlusCodeImplJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlusCodeImpl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("compound_code",
      "global_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "compoundCode")

  override fun fromJson(reader: JsonReader): PlusCodeImpl {
    var compoundCode: String? = null
    var globalCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched option, or -1 for a key not in the list; a
      // repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> compoundCode = stringAdapter.fromJson(reader)
        1 -> globalCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlusCodeImpl(
        compoundCode = compoundCode,
        globalCode = globalCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlusCodeImpl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("compound_code")
    stringAdapter.toJson(writer, value_.compoundCode)
    writer.name("global_code")
    stringAdapter.toJson(writer, value_.globalCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlusCodeImpl").append(')') }
}
