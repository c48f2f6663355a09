/*
 * Converts FilterDto to and from JSON. fromJson reads the four keys in any order. type, filterKey
 * and values are required, and a missing one raises Util.missingProperty once the object is
 * closed. translations is optional and is the only property tracked in the bit mask: if it was
 * read, the primary constructor runs; if not, a cached reflective call to Kotlin's defaults
 * constructor supplies the empty list. A JSON null for any key throws Util.unexpectedNull.
 */
package ro.ixnenia.bringo.filters.data

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@Suppress("UNCHECKED_CAST")
internal class FilterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<FilterDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "filterKey", "values", "translations")

    /**
     * One String adapter serves both type and filterKey.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val valuesAdapter: JsonAdapter<List<Map<String, String>>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            ), emptySet(), "values"
        )

    private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TranslationDto::class.java),
            emptySet(),
            "translations"
        )

    @Volatile
    private var constructorRef: Constructor<FilterDto>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FilterDto").append(')')
    }

    override fun fromJson(reader: JsonReader): FilterDto {
        var type: String? = null
        var filterKey: String? = null
        var values: List<Map<String, String>>? = null
        var translations: List<TranslationDto>? = null
        // Only bit 3, for translations, is ever cleared; the other three properties have no
        // default and so need no bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }

            0 -> {
                type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
            }

            1 -> {
                filterKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filterKey", "filterKey", reader)
            }

            2 -> {
                values = valuesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("values", "values", reader)
            }

            3 -> {
                translations =
                    translationsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("translations", "translations", reader)
                mask = mask and 0xfffffff7.toInt() // clears bit 00000000 00000000 00000000 00001000
            }
        }
        reader.endObject()
        // If translations was read, -1 with bit 3 cleared equals this value. If it was absent,
        // mask stays -1 and the reflective branch runs.
        if (mask == 0xfffffff7.toInt()) { // inverted 00000000 00000000 00000000 00001000
            // The required keys are checked only after endObject, so an absent key surfaces as
            // missingProperty, not as a null error.
            return FilterDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                filterKey = filterKey ?: throw Util.missingProperty("filterKey", "filterKey", reader),
                values = values ?: throw Util.missingProperty("values", "values", reader),
                translations = translations!!
            )
        } else {
            // The parameters are the four properties, the Int mask and the marker;
            // javaPrimitiveType selects int so the lookup matches the synthetic signature.
            val localConstructor: Constructor<FilterDto> =
                this.constructorRef
                    ?: FilterDto::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // translations is null on this path, but the set bit 3 makes the constructor
            // substitute emptyList().
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                filterKey ?: throw Util.missingProperty("filterKey", "filterKey", reader),
                values ?: throw Util.missingProperty("values", "values", reader),
                translations,  // Default parameter from Kotlin constructor
                mask,  // Marker for default parameters
                null
            ) // Default constructor marker
        }
    }

    override fun toJson(writer: JsonWriter, value_: FilterDto?) {
        // Null is rejected; writing a null value needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("filterKey")
        stringAdapter.toJson(writer, value_.filterKey)

        writer.name("values")
        valuesAdapter.toJson(writer, value_.values)

        writer.name("translations")
        // translations is always written, even when it holds the empty default.
        translationsAdapter.toJson(writer, value_.translations)
        writer.endObject()
    }
}
