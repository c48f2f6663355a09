/*
 * Reads and writes the paging envelope of an order-history response as a HistoryPagedResponse<T>,
 * with four integer counters and a nested HistoryPageItems<T> under the "inline" key. The
 * constructor takes the one concrete type bound to T and uses it to get a Moshi adapter for the
 * nested items, while one Int adapter serves all four counters. fromJson matches keys by index
 * against a fixed options table, holds each value in a local, and builds the response only after
 * the object closes; toJson writes the same five keys in a fixed order.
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
 * Generated-style adapter for the paging envelope. The `inline` key on the
 * wire maps to the `inline_` property.
 */
class HistoryPagedResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<HistoryPagedResponse<T>>() {
    /**
     * Init blocks and property initializers run in declaration order, so this check runs before
     * inlineAdapter indexes types[0]; an empty array fails here with a clear message instead of an
     * index error.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The position of each name is the value selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("page", "pages", "limit", "total", "inline")
    private val pageAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf<Annotation>(), "page")
    /**
     * With one Type X in types, this looks up the adapter for HistoryPageItems<X>.
     */
    private val inlineAdapter: JsonAdapter<HistoryPageItems<T>> =
        moshi.adapter(
            Types.newParameterizedType(HistoryPageItems::class.java, types[0]),
            setOf<Annotation>(),
            "inline",
        )

    /**
     * All five keys are required: a JSON null is rejected while reading, and an absent key is
     * reported after the object closes. Keys may come in any order, and if one repeats, its last
     * value wins.
     */
    override fun fromJson(reader: JsonReader): HistoryPagedResponse<T> {
        var page: Int? = null
        var pages: Int? = null
        var limit: Int? = null
        var total: Int? = null
        var items: HistoryPageItems<T>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    page = pageAdapter.fromJson(reader)
                    if (page == null) {
                        throw Util.unexpectedNull("page", "page", reader)
                    }
                }

                1 -> {
                    pages = pageAdapter.fromJson(reader)
                    if (pages == null) {
                        throw Util.unexpectedNull("pages", "pages", reader)
                    }
                }

                2 -> {
                    limit = pageAdapter.fromJson(reader)
                    if (limit == null) {
                        throw Util.unexpectedNull("limit", "limit", reader)
                    }
                }

                3 -> {
                    total = pageAdapter.fromJson(reader)
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }

                4 -> {
                    items = inlineAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("inline_", "inline", reader)
                    }
                }

                -1 -> { // Unknown name, skip it.
                    // Names not in options are dropped together with their values, so the reader
                    // stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing value throws missingProperty with the reader's path, so a partial object
        // never yields a response.
        return HistoryPagedResponse(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            inline = items ?: throw Util.missingProperty("inline_", "inline", reader),
        )
    }

    /**
     * A null value throws rather than writing JSON null; callers that need that must use the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: HistoryPagedResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        pageAdapter.toJson(writer, value.page)
        writer.name("pages")
        pageAdapter.toJson(writer, value.pages)
        writer.name("limit")
        pageAdapter.toJson(writer, value.limit)
        writer.name("total")
        pageAdapter.toJson(writer, value.total)
        writer.name("inline")
        inlineAdapter.toJson(writer, value.inline)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoryPagedResponse)"
}
