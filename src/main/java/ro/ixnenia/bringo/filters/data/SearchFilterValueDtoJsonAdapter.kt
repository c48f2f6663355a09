/*
 * Converts between JSON objects with "name" and "count" keys and SearchFilterValueDto through
 * Moshi's streaming reader and writer. fromJson collects the fields in any order into nullable
 * locals, skips keys it does not know, and builds the DTO only after the object closes, so both
 * keys are required and neither may be null. toJson writes both fields in a fixed order through
 * the same delegate adapters.
 */
package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchFilterValueDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchFilterValueDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "count")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    override fun fromJson(reader: JsonReader): SearchFilterValueDto {
        var name: String? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 for name, 1 for count) or -1 for any
            // other key, whose name and value are then both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
            }
        }
        reader.endObject()
        // An absent key fails here with missingProperty, after the whole object has been consumed.
        return SearchFilterValueDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchFilterValueDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("SearchFilterValueDto")
        append(')')
    }
}
