/*
 * Reads and writes StoreFacetBo as a JSON object with required numeric "id" and "nbHits", skipping
 * unknown keys. Both values are gathered in nullable locals while reading and validated only after
 * endObject, so no default mask or reflection is involved. Output lists id before nbHits.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StoreFacetBoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreFacetBo>() {
    /**
     * Option indices follow this order, so 0 is id and 1 is nbHits, the reverse of the
     * constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("id", "nbHits"))

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nbHitsAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "nbHits")

    public override fun fromJson(reader: JsonReader): StoreFacetBo {
        var id0: Long? = null
        var nbHits1: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id0 = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A null value throws unexpectedNull, while a key that never appears throws
                // missingProperty at construction.
                1 -> nbHits1 = nbHitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nbHits",
                        "nbHits", reader)
            }
        }
        reader.endObject()
        // Named arguments map the locals onto the constructor regardless of its nbHits-first
        // order.
        return StoreFacetBo(
            id = id0 ?: throw Util.missingProperty("id", "id", reader),
            nbHits = nbHits1 ?: throw Util.missingProperty("nbHits", "nbHits", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: StoreFacetBo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer,	value.id)
        writer.name("nbHits")
        nbHitsAdapter.toJson(writer,	value.nbHits)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("StoreFacetBo").append(')')
        }
}
