/*
 * Converts the generic PlacesAutocompleteResponseWrapperImpl to and from JSON. The caller supplies
 * the concrete type argument for T in types, and that type is used to look up the predictions
 * adapter, so one adapter class serves any payload shape. Reading requires status, whether the key
 * is missing or null. The other three properties are taken as read.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class PlacesAutocompleteResponseWrapperImplJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>,
) : JsonAdapter<PlacesAutocompleteResponseWrapperImpl<T>>() {
  /**
   * Exactly one type argument is needed; passing zero or two throws IllegalArgumentException with
   * this message.
   */
  init {
    // Kotlin runs init blocks and property initializers in declaration order. This check therefore
    // runs before types[0] is read below, so an empty array fails with the message above rather
    // than with an index error.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
      "status",
      "predictions",
      "error_message",
      "info_messages")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * The adapter for T is resolved once, from the concrete type argument given at construction.
   */
  private val predictionsAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(),
      "predictions")

  private val errorMessageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  private val infoMessagesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "infoMessages")

  override fun fromJson(reader: JsonReader): PlacesAutocompleteResponseWrapperImpl<T> {
    var status: String? = null
    var predictions: T? = null
    var errorMessage: String? = null
    var infoMessages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        // Unlike status, predictions has no null check when it is read.
        1 -> predictions = predictionsAdapter.fromJson(reader)
        2 -> errorMessage = errorMessageAdapter.fromJson(reader)
        3 -> infoMessages = infoMessagesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only status is checked for absence. predictions is cast to T without any check for null or
    // presence.
    return PlacesAutocompleteResponseWrapperImpl(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        predictions = predictions as T,
        errorMessage = errorMessage,
        infoMessages = infoMessages
    )
  }

  override fun toJson(writer: JsonWriter, value: PlacesAutocompleteResponseWrapperImpl<T>?) {
    // A null root value is rejected, so nullable values need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("predictions")
    predictionsAdapter.toJson(writer, value.predictions)
    writer.name("error_message")
    errorMessageAdapter.toJson(writer, value.errorMessage)
    writer.name("info_messages")
    infoMessagesAdapter.toJson(writer, value.infoMessages)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"PlacesAutocompleteResponseWrapperImpl"})"
}
