/*
 * Maps SearchProductByBarcodeDto to and from a JSON object with one required numeric "id"; other
 * keys are skipped. With no default values there is no mask or reflective constructor: the id is
 * collected while reading and checked once the object is closed.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchProductByBarcodeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchProductByBarcodeDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("id"))

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    public override fun fromJson(reader: JsonReader): SearchProductByBarcodeDto {
        var id0: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null from the id adapter fails at once with unexpectedNull, before the rest of
                // the object is read.
                0 -> id0 = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // Reached only after endObject, so an absent "id" is reported through missingProperty.
        return SearchProductByBarcodeDto(
            id = id0 ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: SearchProductByBarcodeDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer,	value.id)
        writer.endObject()
    }

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SearchProductByBarcodeDto").append(')')
        }
}
