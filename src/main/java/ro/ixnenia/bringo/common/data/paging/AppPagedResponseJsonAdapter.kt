/*
 * Reads and writes AppPagedResponse as a JSON object with four integer fields and an _embedded
 * object holding the items. One Int adapter serves page, pages, limit and total, while _embedded
 * goes to the AppPageItems adapter for the same T. fromJson collects fields in any order, skips
 * unknown names, and builds the response only after the object closes. A null value or any absent
 * field throws.
 */
package ro.ixnenia.bringo.common.data.paging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppPagedResponseJsonAdapter<T : Any>(
  moshi: Moshi, types: Array<out java.lang.reflect.Type>
) : JsonAdapter<AppPagedResponse<T>>() {
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * selectName returns the index of a name in this list, so the numbered branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pages", "limit", "total",
      "_embedded")

  /**
   * This one adapter reads and writes all four integer fields, not just page.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "page")

  private val embeddedAdapter: JsonAdapter<AppPageItems<T>> = moshi.adapter<AppPageItems<T>>(Types.newParameterizedType(AppPageItems::class.java, types.elementAt(0)), emptySet(), "_embedded")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AppPagedResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AppPagedResponse<T> {
    var page: Int? = null
    var pages: Int? = null
    var limit: Int? = null
    var total: Int? = null
    var _embedded: AppPageItems<T>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name appears twice, the later value replaces the earlier one.
        0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)

        1 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages", reader)

        2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)

        3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)

        4 -> {
            _embedded = embeddedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_embedded",
                "_embedded", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, {"page":1,"pages":3,"limit":20,"total":55} with no _embedded gets this far and
    // then throws for _embedded.
    return AppPagedResponse<T>(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        _embedded = _embedded ?: throw Util.missingProperty("_embedded", "_embedded", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: AppPagedResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("page")
    // page, total and _embedded are private in AppPagedResponse, so they are read through its
    // overridden getters.
    intAdapter.toJson(writer, value.getPage())
    writer.name("pages")
    intAdapter.toJson(writer, value.pages)
    writer.name("limit")
    intAdapter.toJson(writer, value.limit)
    writer.name("total")
    intAdapter.toJson(writer, value.getTotal())
    writer.name("_embedded")
    embeddedAdapter.toJson(writer, value.getEmbedded())
    writer.endObject()
  }
}
