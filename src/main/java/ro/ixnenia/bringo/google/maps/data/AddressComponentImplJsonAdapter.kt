/*
 * Reads and writes AddressComponentImpl as a JSON object keyed long_name, short_name and types.
 * Each name is matched against a fixed options table, and its value goes to a delegate adapter
 * taken from the Moshi instance at construction. The three results reach the constructor only
 * after the object closes. No field is required, so an absent key leaves its property null.
 */
package ro.ixnenia.bringo.google.maps.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AddressComponentImplJsonAdapter(moshi: Moshi) : JsonAdapter<AddressComponentImpl>() {
  /**
   * The order here sets the index selectName returns: 0 is long_name, 1 is short_name, 2 is types.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("long_name", "short_name",
      "types")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "longName")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

  override fun fromJson(reader: JsonReader): AddressComponentImpl {
    var longName: String? = null
    var shortName: String? = null
    var types: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins; an unknown key
      // yields -1.
      when (reader.selectName(options)) {
        0 -> longName = stringAdapter.fromJson(reader)
        1 -> shortName = stringAdapter.fromJson(reader)
        2 -> types = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressComponentImpl(
        longName = longName,
        shortName = shortName,
        types = types
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressComponentImpl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("long_name")
    stringAdapter.toJson(writer, value_.longName)
    writer.name("short_name")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("types")
    nullableListOfStringAdapter.toJson(writer, value_.types)
    writer.endObject()
  }

  /**
   * The capacity is the label's exact length: 21 + 20 + 1 = 42 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddressComponentImpl").append(')') }
}
