/*
 * Converts GoogleMapsApiErrorImpl to and from a JSON object with status and error_message keys.
 * status goes through a non-null string delegate and must be present and non-null, so a body
 * lacking it throws rather than producing an error object. error_message is optional and stays
 * null when it is absent or null.
 */
package ro.ixnenia.bringo.google.maps.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoogleMapsApiErrorImplJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleMapsApiErrorImpl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "error_message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): GoogleMapsApiErrorImpl {
    var status: String? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
              reader)
        }
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Two checks apply to status: a JSON null throws inside the loop, and an absent key throws
    // here. For example, an object with only error_message fails.
    return GoogleMapsApiErrorImpl(
        status = status ?: throw missingProperty("status", "status", reader),
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoogleMapsApiErrorImpl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("error_message")
    // A null message is still passed to the writer, which decides whether the key is emitted.
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 21 + 22 + 1 = 44, the label's exact length.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GoogleMapsApiErrorImpl").append(')') }
}
