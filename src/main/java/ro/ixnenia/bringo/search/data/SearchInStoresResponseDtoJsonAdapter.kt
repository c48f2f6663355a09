/*
 * Reads and writes SearchInStoresResponseDto as a JSON object whose only recognised key is
 * "facets", a list of FacetDto; unknown keys are skipped. A missing "facets" key leaves bit 0 of
 * mask0 set. That routes construction through the cached reflective default-arguments constructor,
 * so facets becomes an empty list. An explicit "facets": null clears the bit and yields a null
 * list.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SearchInStoresResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchInStoresResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("facets"))

    private val facetsAdapter: JsonAdapter<List<FacetDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FacetDto::class.java), emptySet(), "facets")

    /**
     * Volatile so a constructor stored by one thread is visible to others; concurrent first calls
     * may each look it up and store it.
     */
    @Volatile
    private var constructorCache: Constructor<SearchInStoresResponseDto>? = null

    public override fun fromJson(reader: JsonReader): SearchInStoresResponseDto {
        var facets0: List<FacetDto>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    facets0 = facetsAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, the value tested after endObject.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return SearchInStoresResponseDto(
                facets = facets0
            )
        }
        // Absent properties go through the synthetic constructor so their defaults apply
        var constructorCache = this.constructorCache
        if (constructorCache == null) {
            // The signature is the list, the int mask, then the marker type.
            constructorCache =
                    SearchInStoresResponseDto::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorCache = constructorCache
        }
        return constructorCache.newInstance(facets0, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: SearchInStoresResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("facets")
        facetsAdapter.toJson(writer,	value.facets)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the result: 21 + 25 + 1 characters.
     */
    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SearchInStoresResponseDto").append(')')
        }
}
