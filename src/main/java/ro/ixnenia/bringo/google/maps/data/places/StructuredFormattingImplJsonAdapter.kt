/*
 * Converts StructuredFormattingImpl to and from a JSON object with four snake_case keys. Reading
 * walks the object once and sends each key, by its position in options, to a shared string adapter
 * or a shared list adapter. The data class is built only after the object closes. Writing emits
 * all four keys in a fixed order through the same two adapters. Both strings are required, and
 * both lists may be null.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StructuredFormattingImplJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StructuredFormattingImpl>() {
  /**
   * selectName returns a key's index in this list, so this order must match the branches in
   * fromJson; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "main_text",
      "main_text_matched_substrings",
      "secondary_text",
      "secondary_text_matched_substrings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mainText")

  /**
   * One adapter serves both list fields, and a JSON null decodes to a null list without error.
   */
  private val listOfMatchedSubstringImplAdapter: JsonAdapter<List<MatchedSubstringImpl>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MatchedSubstringImpl::class.java), emptySet(), "mainTextMatchedSubstrings")

  override fun fromJson(reader: JsonReader): StructuredFormattingImpl {
    var mainText: String? = null
    var mainTextMatchedSubstrings: List<MatchedSubstringImpl>? = null
    var secondaryText: String? = null
    var secondaryTextMatchedSubstrings: List<MatchedSubstringImpl>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once, while an absent key fails only after the whole
        // object is read; a repeated key keeps its last value.
        0 -> mainText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mainText",
            "main_text", reader)
        1 -> mainTextMatchedSubstrings = listOfMatchedSubstringImplAdapter.fromJson(reader)
        2 -> secondaryText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("secondaryText",
            "secondary_text", reader)
        3 -> secondaryTextMatchedSubstrings = listOfMatchedSubstringImplAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"main_text":"A","secondary_text":"B"} gives both lists as null, while leaving
    // out secondary_text throws missingProperty.
    return StructuredFormattingImpl(
        mainText = mainText ?: throw missingProperty("mainText", "main_text", reader),
        mainTextMatchedSubstrings = mainTextMatchedSubstrings,
        secondaryText = secondaryText ?: throw missingProperty("secondaryText", "secondary_text",
            reader),
        secondaryTextMatchedSubstrings = secondaryTextMatchedSubstrings)
  }

  /**
   * A null value is rejected, so callers that need null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: StructuredFormattingImpl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("main_text")
    stringAdapter.toJson(writer, value_.mainText)
    writer.name("main_text_matched_substrings")
    listOfMatchedSubstringImplAdapter.toJson(writer, value_.mainTextMatchedSubstrings)
    writer.name("secondary_text")
    stringAdapter.toJson(writer, value_.secondaryText)
    writer.name("secondary_text_matched_substrings")
    listOfMatchedSubstringImplAdapter.toJson(writer, value_.secondaryTextMatchedSubstrings)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("StructuredFormattingImpl").append(')')
    }
}
