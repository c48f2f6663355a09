/*
 * Converts SearchFilterDto to and from a JSON object. It requires non-null type and key, and lets
 * displayName, values, translations and stats fall back to the data class defaults when absent.
 * fromJson records in a bitmask which defaulted properties were seen: if all four were, it calls
 * the primary constructor, otherwise it calls the Kotlin defaults constructor by reflection and
 * passes the mask so the class fills in the rest. That constructor is looked up once and cached in
 * a volatile field shared by all calls.
 */
package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import java.lang.reflect.Constructor

/**
 * JSON adapter for [SearchFilterDto].
 *
 * Falls back to the synthetic defaults constructor when some optional
 * properties are absent from the JSON object.
 */
class SearchFilterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchFilterDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type", "key", "displayName", "values",
            "translations", "stats"
        )

    /**
     * Shared by type and key; the name argument only labels error messages, and a JSON null for
     * either throws instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    private val nullableValuesAdapter: JsonAdapter<List<SearchFilterValueDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchFilterValueDto::class.java
            ),
            emptySet(),
            "values"
        )

    private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TranslationDto::class.java
            ),
            emptySet(),
            "translations"
        )

    private val nullableStatsAdapter: JsonAdapter<SearchFilterStatisticsDto?> =
        moshi.adapter(SearchFilterStatisticsDto::class.java, emptySet(), "stats")

    /**
     * Volatile so a constructor found on one thread is visible to others; two threads racing here
     * may each repeat the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<SearchFilterDto>? = null

    override fun fromJson(reader: JsonReader): SearchFilterDto {
        var type: String? = null
        var key: String? = null
        var displayName: String? = null
        var values: List<SearchFilterValueDto>? = null
        var translations: List<TranslationDto>? = null
        var stats: SearchFilterStatisticsDto? = null
        // Starts with every bit set, and bit n stands for constructor parameter n; reading a
        // defaulted property clears its bit so the defaults constructor keeps the read value. Bits
        // 0 and 1 (type, key) are never cleared.
        var mask0 = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("key", "key", reader)
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    values = nullableValuesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                // A JSON null for translations is an error, not a request for the empty-list
                // default; only an absent key gets that default.
                4 -> {
                    translations = translationsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("translations", "translations", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    stats = nullableStatsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties with defaults were read, so the primary constructor can be called directly
        if (mask0 == -61) {
            // -61 is -1 with bits 2 to 5 cleared (4 + 8 + 16 + 32 = 60), meaning all four
            // defaulted properties were read. The cast of translations holds because case 4 never
            // stores null.
            return SearchFilterDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                displayName = displayName,
                values = values,
                translations = translations as List<TranslationDto>,
                stats = stats,
            )
        }

        // Fallback: use reflection constructor for default parameter handling
        var ctor = cachedConstructor
        if (ctor == null) {
            // Parameter types must match the defaults constructor exactly: the six properties,
            // then the int mask, then the marker type that Kotlin appends; the trailing null
            // passed to newInstance fills the marker slot.
            ctor = SearchFilterDto::class.java.getDeclaredConstructor(
                String::class.java,          // type
                String::class.java,          // key
                String::class.java,          // displayName
                List::class.java,            // values
                List::class.java,            // translations
                SearchFilterStatisticsDto::class.java, // stats
                Int::class.javaPrimitiveType,// mask0
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            cachedConstructor = ctor
        }
        // Example: JSON holding only type and key leaves mask0 at -1, so displayName, values,
        // translations and stats become null, null, an empty list and null. A missing type or key
        // still throws before the call.
        return ctor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            key ?: throw Util.missingProperty("key", "key", reader),
            displayName,
            values,
            translations,
            stats,
            mask0,
            null
        )
    }

    /**
     * All six names are written in declaration order, each value through the same adapter that
     * reads it.
     */
    override fun toJson(writer: JsonWriter, value: SearchFilterDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("values")
        nullableValuesAdapter.toJson(writer, value.values)
        writer.name("translations")
        translationsAdapter.toJson(writer, value.translations)
        writer.name("stats")
        nullableStatsAdapter.toJson(writer, value.stats)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchFilterDto)"
}
