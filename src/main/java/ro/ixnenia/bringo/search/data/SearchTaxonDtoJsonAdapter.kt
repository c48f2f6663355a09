/*
 * Converts SearchTaxonDto to and from JSON with keys "code", "nbHits" and "translations", skipping
 * any others. The reader keeps each field in a nullable local. Code and translations are required
 * and throw if null or missing, while only nbHits is tracked in mask0. When nbHits was seen, the
 * public constructor is used; otherwise the default-arguments constructor is fetched by reflection
 * once, kept in constructorCache and called with the mask. Writing emits all three keys in
 * declaration order.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.translation.TranslationDto

internal class SearchTaxonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchTaxonDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("code", "nbHits",
            "translations"))

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    /**
     * The boxed Integer type is requested because nbHits is nullable, unlike the required fields.
     */
    private val nbHitsAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nbHits")

    private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java), emptySet(),
            "translations")

    @Volatile
    private var constructorCache: Constructor<SearchTaxonDto>? = null

    public override fun fromJson(reader: JsonReader): SearchTaxonDto {
        var code0: String? = null
        var nbHits1: Int? = null
        var translations2: List<TranslationDto>? = null
        // Bit 1 stands for nbHits, the only parameter with a default; bits 0 and 2 are never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws immediately; an absent key is caught later by
                    // missingProperty.
                    code0 = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                }
                1 -> {
                    nbHits1 = nbHitsAdapter.fromJson(reader)
                    // -1 and -3 gives -3, so mask0 ends as either -1 (nbHits absent) or -3
                    // (present, possibly null).
                    mask0 = mask0 and -3
                }
                2 -> {
                    translations2 =
                            translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translations",
                            "translations", reader)
                }
            }
        }
        reader.endObject()
        if (mask0 == -3) {
            return SearchTaxonDto(
                code = code0 ?: throw Util.missingProperty("code", "code", reader),
                nbHits = nbHits1,
                translations = translations2 ?: throw Util.missingProperty("translations", "translations",
                        reader)
            )
        }
        // Absent properties go through the synthetic constructor so their defaults apply
        var constructorCache = this.constructorCache
        if (constructorCache == null) {
            // Parameters follow the constructor order: code, boxed nbHits, translations, then the
            // int mask and the marker.
            constructorCache =
                    SearchTaxonDto::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaObjectType,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorCache = constructorCache
        }
        // Required values are checked here too, so a missing code or translations throws before
        // the reflective call.
        return constructorCache.newInstance(
            code0 ?: throw Util.missingProperty("code", "code", reader),
            nbHits1,
            translations2 ?: throw Util.missingProperty("translations", "translations", reader),
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: SearchTaxonDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer,	value.code)
        writer.name("nbHits")
        nbHitsAdapter.toJson(writer,	value.nbHits)
        writer.name("translations")
        translationsAdapter.toJson(writer,	value.translations)
        writer.endObject()
    }

    /**
     * 36 is the length of the result: 21 + 14 + 1 characters.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("SearchTaxonDto").append(')')
        }
}
