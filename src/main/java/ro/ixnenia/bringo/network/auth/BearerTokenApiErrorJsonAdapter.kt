/*
 * Decodes and encodes BearerTokenApiError as a JSON object with keys code, message and errors. The
 * type is built through its no-argument constructor. So fromJson first gathers each recognised key
 * into a local with a matching _set flag. After endObject it assigns only the fields whose key
 * appeared, leaving the others at whatever AppApiError gives them. toJson always writes all three
 * keys in that order.
 */
package ro.ixnenia.bringo.network.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

@Suppress(
  "DEPRECATION",
  "ReplaceJavaStaticMethodWithKotlinAnalog",
  "unused"
)
public class BearerTokenApiErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BearerTokenApiError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "errors")

  private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * errors is read and written by whatever adapter the supplied Moshi provides for JSONObject.
   */
  private val errorsAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java,
      emptySet(), "errors")

  public override fun fromJson(reader: JsonReader): BearerTokenApiError {
    reader.beginObject()
    var code: Int? = null
    var message: String? = null
    var errors: JSONObject? = null
    // The _set flags tell an explicit null apart from a missing key. {"code":null} assigns null to
    // code, while omitting code leaves its initial value untouched.
    var code_set: Boolean = false
    var message_set: Boolean = false
    var errors_set: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader)
          code_set = true
        }
        1 -> {
          message = messageAdapter.fromJson(reader)
          message_set = true
        }
        2 -> {
          errors = errorsAdapter.fromJson(reader)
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
    // Fields are assigned only after the whole object is read, so a key that appears twice
    // contributes only its last value.
    return BearerTokenApiError().apply {
      if (code_set) this.code = code
      if (message_set) this.message = message
      if (errors_set) this.errors = errors
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BearerTokenApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  /**
   * The capacity 41 is exactly the length of the appended text.
   */
  public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(BearerTokenApiError)") }
}
