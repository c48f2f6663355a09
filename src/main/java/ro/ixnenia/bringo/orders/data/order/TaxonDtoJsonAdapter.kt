/*
 * Converts TaxonDto to and from JSON and treats all three keys as required. Reading fills nullable
 * locals as keys arrive and rejects an explicit null at once. Absent keys are checked only after
 * the object closes, so either failure throws instead of returning a partial TaxonDto.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.translation.TranslationDto

class TaxonDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaxonDto>() {
  /**
   * Indexes returned by selectName follow this order: 0 name, 1 code, 2 translations.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "translations")

  /**
   * One adapter serves both name and code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfTranslationDtoAdapter: JsonAdapter<List<TranslationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java),
      emptySet(), "translations")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TaxonDto").append(')') }

  override fun fromJson(reader: JsonReader): TaxonDto {
    var name: String? = null
    var code: String? = null
    var translations: List<TranslationDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here through unexpectedNull, and a repeated key replaces the earlier
        // value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> translations = listOfTranslationDtoAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("translations", "translations", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, which missingProperty reports; for example
    // {"name":"a","code":"b"} fails on translations.
    return TaxonDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        translations = translations ?: throw Util.missingProperty("translations",
            "translations", reader)
    )
  }

  /**
   * A null value_ throws, and all three keys are always written.
   */
  override fun toJson(writer: JsonWriter, value_: TaxonDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("translations")
    listOfTranslationDtoAdapter.toJson(writer, value_.translations)
    writer.endObject()
  }
}
