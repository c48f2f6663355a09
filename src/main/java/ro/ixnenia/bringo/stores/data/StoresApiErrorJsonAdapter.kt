/*
 * Reads and writes StoresApiError JSON with Moshi, handling the code, message and errors keys
 * through one delegate adapter each. The error is created empty first. Its inherited mutable
 * properties are assigned afterwards, and a seen mask decides which of them get touched.
 */
package ro.ixnenia.bringo.stores.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

public class StoresApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<StoresApiError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "errors")

  private val codeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "code")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  private val errorsAdapter: JsonAdapter<JSONObject?> =
      moshi.adapter<JSONObject?>(JSONObject::class.java, emptySet(), "errors")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StoresApiError").append(')')
  }

  override fun fromJson(reader: JsonReader): StoresApiError {
    var code: Int? = null
    var message: String? = null
    var errors: JSONObject? = null
    // Bits 0x1, 0x2 and 0x4 record that code, message and errors appeared, even when the value was
    // a JSON null.
    var seen0 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader)
          seen0 = seen0 or 0x1
        }
        1 -> {
          message = messageAdapter.fromJson(reader)
          seen0 = seen0 or 0x2
        }
        2 -> {
          errors = errorsAdapter.fromJson(reader)
          seen0 = seen0 or 0x4
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property is overwritten only if its key appeared, so an absent key keeps the value
    // StoresApiError() starts with, while an explicit null replaces it; for example {"code":404}
    // assigns only code.
    return StoresApiError().apply {
      if (seen0 and 0x1 != 0) {
        this.code = code
      }
      if (seen0 and 0x2 != 0) {
        this.message = message
      }
      if (seen0 and 0x4 != 0) {
        this.errors = errors
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoresApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written every time; whether null values are actually emitted depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
