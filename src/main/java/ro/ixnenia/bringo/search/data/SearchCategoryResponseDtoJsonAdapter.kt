/*
 * Converts SearchCategoryResponseDto to and from a JSON object with a single "data" array of
 * SearchTaxonDto, skipping any other keys. While reading, mask0 records whether "data" appeared.
 * If it did, the public constructor receives the parsed value. Otherwise the default-arguments
 * constructor is looked up by reflection once, cached and called with the mask. Writing always
 * emits the "data" name followed by the list adapter's output.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SearchCategoryResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchCategoryResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("data"))

    private val dataAdapter: JsonAdapter<List<SearchTaxonDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchTaxonDto::class.java), emptySet(),
            "data")

    @Volatile
    private var constructorCache: Constructor<SearchCategoryResponseDto>? = null

    public override fun fromJson(reader: JsonReader): SearchCategoryResponseDto {
        var data0: List<SearchTaxonDto>? = null
        // Starts with every bit set, meaning every defaultable parameter counts as absent; bit 0
        // stands for data.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "data" and -1 for any other key; a repeated "data" key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data0 = this.dataAdapter.fromJson(reader)
                    // -1 and -2 clears bit 0, so mask0 becomes -2 even when the value read was
                    // JSON null.
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // -2 means data was present, so no reflection is needed.
        if (mask0 == -2) {
            return SearchCategoryResponseDto(
                data = data0
            )
        }
        // Absent properties go through the synthetic constructor so their defaults apply
        var constructorCache = this.constructorCache
        if (constructorCache == null) {
            constructorCache =
                    SearchCategoryResponseDto::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorCache = constructorCache
        }
        // The trailing null fills the DefaultConstructorMarker slot.
        return constructorCache.newInstance(data0, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: SearchCategoryResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer,	value.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SearchCategoryResponseDto").append(')')
        }
}
