/*
 * Converts CustomerServiceApiError to and from a JSON object with code, message and errors.
 * fromJson matches each name against options by index and decodes known values with per-type
 * delegate adapters. It skips unknown names, then copies only the fields it met onto a new
 * instance. toJson always writes all three names and passes each value, even null, to its
 * delegate.
 */
package ro.ixnenia.bringo.customerservice.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

class CustomerServiceApiErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerServiceApiError>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "code",
      "message",
      "errors"
  )

  /**
   * javaObjectType requests boxed Integer, so code can be held as null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val jsonObjectAdapter: JsonAdapter<JSONObject> = moshi.adapter(JSONObject::class.java,
      emptySet(), "errors")

  override fun fromJson(reader: JsonReader): CustomerServiceApiError {
    var code: Int? = null
    var message: String? = null
    var errors: JSONObject? = null
    var code_set = false
    var message_set = false
    var errors_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the index into options, so 0 is code, 1 is message and 2 is errors, or
      // -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          code = intAdapter.fromJson(reader)
          code_set = true
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          message_set = true
        }
        2 -> {
          errors = jsonObjectAdapter.fromJson(reader)
          errors_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Through the _set flags, an explicit JSON null overwrites the field, while an absent key
    // leaves the instance's default in place.
    val result = CustomerServiceApiError().apply {
      if (code_set) {
        this.code = code
      }
      if (message_set) {
        this.message = message
      }
      if (errors_set) {
        this.errors = errors
      }
    }
    return result
  }

  /**
   * Writes names in fixed order code, message, errors, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: CustomerServiceApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("errors")
    jsonObjectAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"CustomerServiceApiError"})"
}
