/*
 * Reads and writes SearchApiError with Moshi for the code, message and errors keys, holding the
 * last as an org.json JSONObject. The class has a no-argument constructor, so reading first
 * collects values, then creates the object and assigns only the properties whose keys appeared.
 * Writing emits all three keys every time.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

public class SearchApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<SearchApiError>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "message", "errors")

  /**
   * Int::class.javaObjectType gives a boxed Integer adapter, so a JSON null code reads as null
   * instead of failing.
   */
  private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java,
      emptySet(), "errors")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append('(').append("SearchApiError").append(')') }

  override fun fromJson(reader: JsonReader): SearchApiError {
    var code: Int? = null
    var message: String? = null
    var errors: JSONObject? = null
    // These flags tell an absent key from one present with null: {"code":null} sets code to null,
    // while a body without code leaves whatever SearchApiError() starts with.
    var codeSet: Boolean = false
    var messageSet: Boolean = false
    var errorsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader)
          codeSet = true
        }
        1 -> {
          message = messageAdapter.fromJson(reader)
          messageSet = true
        }
        2 -> {
          errors = errorsAdapter.fromJson(reader)
          errorsSet = true
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is created only after endObject, so a malformed body throws before anything is
    // built.
    val result: SearchApiError = SearchApiError()
    if (codeSet) {
      result.code = code
    }
    if (messageSet) {
      result.message = message
    }
    if (errorsSet) {
      result.errors = errors
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: SearchApiError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value.code)

    writer.name("message")
    messageAdapter.toJson(writer, value.message)

    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)

    writer.endObject()
  }
}
