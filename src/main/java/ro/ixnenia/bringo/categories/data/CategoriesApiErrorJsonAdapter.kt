/*
 * Reads and writes CategoriesApiError as a JSON object with the keys code, message and errors.
 * fromJson matches each name by its index in options, decodes the value with that key's adapter
 * and skips unknown keys. Afterwards it creates an empty error and assigns only the fields whose
 * keys appeared, so an absent key leaves the property as AppApiError initialises it. toJson writes
 * all three keys in a fixed order.
 */
package ro.ixnenia.bringo.categories.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

class CategoriesApiErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesApiError>() {
  /**
   * Indices 0, 1 and 2 returned by selectName for these names are the branches of the when in
   * fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("code", "message", "errors")

  private val intAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "code")
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(
      String::class.java,
      emptySet(),
      "message"
    )
  private val errorsAdapter: JsonAdapter<JSONObject?> =
    moshi.adapter(JSONObject::class.java, emptySet(), "errors")

  override fun fromJson(reader: JsonReader): CategoriesApiError {
    var code: Int?
    var message: String?
    var errors: JSONObject?

    var code_called = false
    var message_called = false
    var errors_called = false

    reader.beginObject()
    code = null
    message = null
    errors = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> run {
          code = intAdapter.fromJson(reader)
          code_called = true
        }

        1 -> run {
          message = nullableStringAdapter.fromJson(reader)
          message_called = true
        }

        2 -> run {
          errors = errorsAdapter.fromJson(reader)
          errors_called = true
        }

        -1 -> {
          // Both name and value are consumed so the reader stays positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoriesApiError()
      .also { error ->
        if (code_called) {
          error.code = code
        }

        if (message_called) {
          error.message = message
        }

        if (errors_called) {
          error.errors = errors
        }
      }
  }

  override fun toJson(writer: JsonWriter, value: CategoriesApiError?) {
    // A null value is rejected instead of written; callers that need to write null must wrap the
    // adapter with nullSafe().
    value ?: throw NullPointerException(
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    )
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(CategoriesApiError)"
  }
}
