/*
 * Moshi adapter for the generic response envelope, built with the concrete type argument for T.
 * fromJson walks the object once, filling nullable locals by option index, then constructs the
 * wrapper. Status is the only field that must be present. Results may be absent, in which case the
 * cast passes null through. toJson writes the four keys in a fixed order.
 */
package ro.ixnenia.bringo.google.maps.data.geocoding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Type
import ro.ixnenia.bringo.google.maps.data.PlusCodeImpl

class GeocodingResponseWrapperImplJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<GeocodingResponseWrapperImpl<T>>() {
  /**
   * Exactly one type argument must be supplied, since it becomes the type of resultsAdapter; for
   * example, passing the type for List<GeocodingResultImpl> makes results decode as that list.
   */
  init {
    if (types.size != 1) {
      throw IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}")
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("status",
      "results", "error_message", "plus_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val resultsAdapter: JsonAdapter<T> = moshi.adapter(types.get(0), emptySet(), "results")

  private val errorMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  private val plusCodeAdapter: JsonAdapter<PlusCodeImpl?> = moshi.adapter(PlusCodeImpl::class.java,
      emptySet(), "plusCode")

  override fun fromJson(reader: JsonReader): GeocodingResponseWrapperImpl<T> {
    var status: String? = null
    var results: T? = null
    var errorMessage: String? = null
    var plusCode: PlusCodeImpl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for status fails here at once with unexpectedNull, whereas a missing status
        // key fails only after the loop through missingProperty.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> results = resultsAdapter.fromJson(reader)
        2 -> errorMessage = errorMessageAdapter.fromJson(reader)
        3 -> plusCode = plusCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeocodingResponseWrapperImpl<T>(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        results = results as T,
        errorMessage = errorMessage,
        plusCode = plusCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeocodingResponseWrapperImpl<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("results")
    resultsAdapter.toJson(writer, value_.results)
    writer.name("error_message")
    // errorMessage is private to the wrapper, so its value is read through label, which returns
    // the same string.
    errorMessageAdapter.toJson(writer, value_.label)
    writer.name("plus_code")
    plusCodeAdapter.toJson(writer, value_.plusCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GeocodingResponseWrapperImpl").append(')') }
}
