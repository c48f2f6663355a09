/*
 * Decodes and encodes SearchFiltersResponseDto with Moshi while keeping the data class default for
 * "facets" when that key is missing. fromJson records which properties were read in a bit mask.
 * When all of them were read it calls the normal constructor. Otherwise it calls the Kotlin
 * defaults constructor, which is found by reflection once and cached in constructorRef. toJson
 * always writes the facets key.
 */
package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchFiltersResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchFiltersResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("facets")

    private val facetsAdapter: JsonAdapter<List<SearchFilterDto>> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, SearchFilterDto::class.java),
                    emptySet(),
                    "facets"
            )

    @Volatile
    private var constructorRef: Constructor<SearchFiltersResponseDto>? = null

    override fun fromJson(reader: JsonReader): SearchFiltersResponseDto {
        var facets: List<SearchFilterDto>? = null
        // Bit 0 stays set while "facets" is absent, so the constructor default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    facets = facetsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facets", "facets", reader)
                    // Clearing bit 0 marks facets as supplied: -1 and 0xfffffffe gives 0xfffffffe,
                    // which the check below reads as nothing left to default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Reaching this branch means facets was read and is non-null, so the cast cannot fail.
        if (mask0 == 0xfffffffe.toInt()) {
            return SearchFiltersResponseDto(
                    facets = facets as List<SearchFilterDto>,
            )
        }
        // The defaults constructor takes the list, an int mask and the marker type. Storing it in
        // the volatile field lets later calls skip the reflective lookup.
        val localConstructor: Constructor<SearchFiltersResponseDto> = this.constructorRef
                ?: SearchFiltersResponseDto::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The marker argument is passed as null. The mask's set bit 0 makes the constructor use
        // emptyList() in place of the null facets.
        return localConstructor.newInstance(facets, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: SearchFiltersResponseDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("facets")
        facetsAdapter.toJson(writer, value_.facets)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("SearchFiltersResponseDto")
        append(')')
    }
}
