/*
 * Reads and writes CompaniesApiError as JSON with code, message and errors fields. fromJson
 * collects values and per-field presence flags. It then creates the error through its no-argument
 * constructor and assigns only the fields that appeared, so none are passed as constructor
 * arguments. toJson emits the three fields in a fixed order through the same three typed adapters.
 */
package ro.ixnenia.bringo.companies.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

class CompaniesApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<CompaniesApiError>() {
  /**
   * Positions 0 to 2 map to code, message and errors in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "message", "errors")

  /**
   * Uses the boxed Int type, so a JSON null code reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "message")

  private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> =
      moshi.adapter<JSONObject?>(JSONObject::class.java, emptySet(), "errors")

  override fun fromJson(reader: JsonReader): CompaniesApiError {
    var code: Int? = null
    var message: String? = null
    var errors: JSONObject? = null
    // Only properties present in the JSON overwrite the defaults of CompaniesApiError.
    var code_set = 0
    var message_set = 0
    var errors_set = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          // A JSON null still sets the flag, so an explicit null overwrites the default.
          code_set = 1
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = 1
        }
        2 -> {
          errors = nullableJSONObjectAdapter.fromJson(reader)
          errors_set = 1
        }
        -1 -> {
          // Unknown keys and their values are dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"code": 404} sets only code, while message and errors keep whatever the class
    // itself initializes.
    return CompaniesApiError().apply {
      if (code_set != 0) {
        this.code = code
      }
      if (message_set != 0) {
        this.message = message
      }
      if (errors_set != 0) {
        this.errors = errors
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompaniesApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // Null code, message or errors are still handed to their adapters under their names.
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("errors")
    nullableJSONObjectAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("""CompaniesApiError""").append(')') }
}
