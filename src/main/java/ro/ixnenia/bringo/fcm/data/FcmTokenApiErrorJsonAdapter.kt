/*
 * Reads and writes FcmTokenApiError as a JSON object with code, message and errors, passing each
 * value to a nullable adapter from the given Moshi instance. Reading records which names appeared,
 * so a property missing from the JSON keeps whatever FcmTokenApiError sets by default, while an
 * explicit null overwrites it. Writing emits the three names in that order, and the writer's own
 * settings decide how nulls are written.
 */
package ro.ixnenia.bringo.fcm.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

/**
 * Moshi-generated JSON adapter for [FcmTokenApiError].
 */
class FcmTokenApiErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FcmTokenApiError>() {
  private val options: JsonReader.Options =
  JsonReader.Options.of("code", "message", "errors")

  private val nullableIntAdapter: JsonAdapter<Int?> =
  moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
  moshi.adapter(String::class.java, emptySet(), "message")

  private val nullableJSONObjectAdapter: JsonAdapter<JSONObject?> =
  moshi.adapter(JSONObject::class.java, emptySet(), "errors")



  override fun fromJson(reader: JsonReader): FcmTokenApiError {
    var code: Int? = null
    var message: String? = null
    var errors: JSONObject? = null
    var code_set: Boolean = false
    var message_set: Boolean = false
    var errors_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index into options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          code_set = true
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          message_set = true
        }
        2 -> {
          errors = nullableJSONObjectAdapter.fromJson(reader)
          errors_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext and selectName calls
          // would read out of step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property is assigned only when its name was seen, even if the value read was null.
    var result = FcmTokenApiError()
      if(code_set) {
      result.code = code
    }
      if(message_set) {
      result.message = message
    }
      if(errors_set) {
      result.errors = errors
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: FcmTokenApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("errors")
    nullableJSONObjectAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  /**
   * The capacity is the exact length of the text: "GeneratedJsonAdapter(" is 21 characters,
   * "FcmTokenApiError" is 16 and ')' is 1, giving 38.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("FcmTokenApiError")
    append(')')
  }
}
