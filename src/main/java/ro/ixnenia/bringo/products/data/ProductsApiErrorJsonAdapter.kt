/*
 * Converts ProductsApiError to and from JSON through Moshi. fromJson reads one object and matches
 * each name against a fixed table. It hands each value to a nullable adapter for its type and
 * skips unknown names. It then creates an empty ProductsApiError and assigns only the fields that
 * appeared. toJson writes code, message and errors in that order and throws when given a null
 * value.
 */
package ro.ixnenia.bringo.products.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

class ProductsApiErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductsApiError>() {
  /**
   * selectName returns the index of a matching name here (0 for code, 1 for message, 2 for errors)
   * or -1 for any other name, so the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "errors")

  private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java,
      emptySet(), "errors")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProductsApiError").append(')') }

  override fun fromJson(reader: JsonReader): ProductsApiError {
    // Each flag records that its key appeared, even with a JSON null. An explicit null therefore
    // overwrites the inherited value, while an absent key leaves whatever value ProductsApiError
    // starts with.
    var _flag_code: Boolean = false

    var _flag_message: Boolean = false

    var _flag_errors: Boolean = false

    var code: Int? = null

    var message: String? = null

    var errors: JSONObject? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader)
          _flag_code = true
        }
        1 -> {
          message = messageAdapter.fromJson(reader)
          _flag_message = true
        }
        2 -> {
          errors = errorsAdapter.fromJson(reader)
          _flag_errors = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductsApiError().apply {
      if (_flag_code) {
        this.code = code
      }
      if (_flag_message) {
        this.message = message
      }
      if (_flag_errors) {
        this.errors = errors
      }
    }
  }

  override fun toJson(writer_: JsonWriter, value_: ProductsApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer_.beginObject()
    writer_.name("code")
    codeAdapter.toJson(writer_, value_.code)
    writer_.name("message")
    messageAdapter.toJson(writer_, value_.message)
    writer_.name("errors")
    errorsAdapter.toJson(writer_, value_.errors)
    writer_.endObject()
  }
}
