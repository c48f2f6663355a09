/*
 * Converts the generic HistoryPageItems wrapper, a JSON object whose only key is "resources"
 * holding an array, to and from JSON. The element type arrives as the single entry of types, and
 * the list adapter built from it decodes and encodes every element. This adapter therefore only
 * handles the surrounding object and the null and missing checks, leaving all per-item parsing to
 * that list adapter.
 */
package ro.ixnenia.bringo.orders.data.order.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * JSON adapter for [HistoryPageItems].
 */
class HistoryPageItemsJsonAdapter<T>(
  moshi: Moshi, types: Array<Type>
) : JsonAdapter<HistoryPageItems<T>>() {
  /**
   * Moshi passes one Type per type variable and T is the only one, so any other count means the
   * adapter was requested for the wrong shape; failing here comes before types[0] is read below.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("resources")

  private val listAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(List::class.java, types[0]),
      emptySet(), "resources")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(HistoryPageItems)")
  }

  override fun fromJson(reader: JsonReader): HistoryPageItems<T> {
    var resources: List<T>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          resources = listAdapter.fromJson(reader)
          // A "resources" key that is present with a JSON null is rejected here; an absent key is
          // rejected when the result is built, since the property has no default.
          if (resources == null) {
            throw Util.unexpectedNull("resources", "resources", reader)
          }
        }
      }
    }
    reader.endObject()
    return HistoryPageItems(
        resources = resources ?: throw Util.missingProperty("resources", "resources", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HistoryPageItems<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resources")
    listAdapter.toJson(writer, value_.resources)
    writer.endObject()
  }
}
