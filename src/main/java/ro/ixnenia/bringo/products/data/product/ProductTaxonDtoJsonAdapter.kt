/*
 * Converts product taxon JSON to ProductTaxonDto and back. "code" is required and must not be
 * null. "translations" may be absent but must not be null. A one-bit mask records whether
 * "translations" appeared, which decides between the plain constructor and the cached reflective
 * default-arguments constructor. toJson always writes both names.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.translation.TranslationDto

class ProductTaxonDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductTaxonDto>() {
    /**
     * "code" gets index 0 and "translations" index 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "translations")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val listOfTranslationDtoAdapter: JsonAdapter<List<TranslationDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java),
                    emptySet(), "translations")

    @Volatile
    private var constructorRef: Constructor<ProductTaxonDto>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProductTaxonDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductTaxonDto {
        var code: String? = null
        var translations: List<TranslationDto>? = null
        // All bits start set, and only bit 1, for translations, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> {
                    // A null list fails here because the translations property itself is non-null.
                    translations = listOfTranslationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translations", "translations", reader)
                    // 0xFFFFFFFD.toInt() is -3, so -1 masked with it gives -3, the value tested
                    // after the loop.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // Without "translations" in the JSON, the synthetic constructor applies its default.
        return if (mask0 == -3) {
            // This branch runs only after translations was read and null-checked, so the cast does
            // not meet null.
            ProductTaxonDto(
                    code = code ?: throw Util.missingProperty("code", "code", reader),
                    translations = translations as List<TranslationDto>
            )
        } else {
            // The lookup includes the extra Int mask and marker parameters, and its result is
            // cached in constructorRef for later calls.
            val localConstructor = this.constructorRef ?:
                    ProductTaxonDto::class.java.getDeclaredConstructor(String::class.java,
                            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // With mask -1 the translations argument is null, and bit 1 tells the constructor to
            // use emptyList() instead.
            localConstructor.newInstance(
                    code ?: throw Util.missingProperty("code", "code", reader),
                    translations,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductTaxonDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("translations")
        listOfTranslationDtoAdapter.toJson(writer, value.translations)
        writer.endObject()
    }
}
