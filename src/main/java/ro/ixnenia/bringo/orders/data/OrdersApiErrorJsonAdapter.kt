/*
 * Maps OrdersApiError to and from a JSON object with the keys code, message and errors. While
 * reading, each matched key sets a bit. Only the flagged fields are then assigned to a newly built
 * error, which leaves the AppApiError defaults in place for keys that were missing. Writing always
 * emits all three keys, including null values.
 */
package ro.ixnenia.bringo.orders.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

internal class OrdersApiErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrdersApiError>() {
  /**
   * The position of each name here is the index returned by selectName, so this list must stay
   * aligned with the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "errors")

  private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java,
      emptySet(), "errors")

  override fun fromJson(reader: JsonReader): OrdersApiError {
    var code: Int? = null
    var message: String? = null
    var errors: JSONObject? = null
    // Bits 0x1, 0x2 and 0x4 stand for code, message and errors. For example,
    // {"code":5,"errors":null} gives 0x5, so code and errors are set and message keeps its
    // default.
    var _set: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { code = codeAdapter.fromJson(reader)
            _set = _set or 0x1
        }
        1 -> { message = messageAdapter.fromJson(reader)
            _set = _set or 0x2
        }
        2 -> { errors = errorsAdapter.fromJson(reader)
            _set = _set or 0x4
        }
        -1 -> { // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The error is built without arguments and then filled in, because its fields belong to
    // AppApiError.
    val result = OrdersApiError()
    if (_set and 0x1 == 0x1) {
      result.code = code
    }
    if (_set and 0x2 == 0x2) {
      result.message = message
    }
    if (_set and 0x4 == 0x4) {
      result.errors = errors
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: OrdersApiError?) {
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
   * 36 is only the starting capacity of the builder.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrdersApiError").append(')') }
}
