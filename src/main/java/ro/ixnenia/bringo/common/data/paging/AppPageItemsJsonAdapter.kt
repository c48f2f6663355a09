/*
 * Reads and writes AppPageItems as a JSON object with one "items" field. The element adapter is
 * built from the single type argument passed in. fromJson keeps the last "items" value seen, skips
 * other names, and fails if "items" is absent or null. toJson writes only that field.
 */
package ro.ixnenia.bringo.common.data.paging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppPageItemsJsonAdapter<T>(
  moshi: Moshi, types: Array<out java.lang.reflect.Type>
) : JsonAdapter<AppPageItems<T>>() {
  init {
    // Moshi passes the type arguments of the requested AppPageItems type, and only index 0 is read
    // below, so exactly one is accepted.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Asking for AppPageItems<Product> makes this an adapter for List<Product>.
   */
  private val itemsAdapter: JsonAdapter<List<T>> = moshi.adapter<List<T>>(Types.newParameterizedType(
      MutableList::class.java, types.elementAt(0)), emptySet(), "items")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AppPageItems").append(')')
  }

  override fun fromJson(reader: JsonReader): AppPageItems<T> {
    var items: List<T>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null is rejected here, so once items is set it is never null.
            items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return AppPageItems<T>(
        items = items ?: throw Util.missingProperty("items", "items", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: AppPageItems<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
