/*
 * Converts JSON objects to and from ProductConfigDto while keeping the data class's default
 * values. fromJson reads each known key through a Moshi adapter and clears a bit in mask0 for each
 * defaulted field it finds. When all four defaulted fields appear, it calls the constructor
 * directly. Otherwise it passes the mask to the Kotlin defaults constructor, which it finds by
 * reflection and caches. Only id is mandatory. toJson writes all five fields in a fixed order.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import java.lang.reflect.Constructor

class ProductConfigDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductConfigDto>() {
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ProductConfigDto").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("id", "translations", "minItemsRequired",
            "maxItemsRequired", "items")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val translationsAdapter: JsonAdapter<List<TranslationDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java), emptySet(),
            "translations")

    /**
     * Shared by minItemsRequired and maxItemsRequired, since both are plain Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "minItemsRequired")

    private val itemsAdapter: JsonAdapter<List<ProductConfigOptionDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductConfigOptionDto::class.java), emptySet(),
            "items")

    @Volatile
    private var constructorCache: Constructor<ProductConfigDto>? = null

    public override fun fromJson(reader: JsonReader): ProductConfigDto {
        var id: Long? = null
        var minItemsRequired: Int = 0
        // The 0 is only a placeholder: when the key is absent, bit 3 stays set and the defaults
        // constructor substitutes 255.
        var maxItemsRequired: Int = 0
        var items: List<ProductConfigOptionDto>? = null
        var translations: List<TranslationDto>? = null
        // Every bit starts set. Bits 1 to 4 stand for translations, minItemsRequired,
        // maxItemsRequired and items, and each bit is cleared once its key is read. Bit 0 (id) is
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    // An explicit JSON null is accepted and replaces the emptyList() default with
                    // null, while an absent key keeps the default.
                    translations = translationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    minItemsRequired = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("minItemsRequired", "minItemsRequired", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    maxItemsRequired = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxItemsRequired", "maxItemsRequired", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    items = itemsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("items", "items", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared. For {"id":5,"items":[]}, mask0 ends as
        // 0xffffffef, so this test fails and the reflective path fills translations,
        // minItemsRequired and maxItemsRequired from their defaults.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductConfigDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                translations = translations,
                minItemsRequired = minItemsRequired,
                maxItemsRequired = maxItemsRequired,
                items = items as List<ProductConfigOptionDto>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductConfigDto> = this.constructorCache ?:
                    ProductConfigDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // Each set bit in mask0 makes the constructor ignore the passed value and use the
            // default instead; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                translations,
                minItemsRequired,
                maxItemsRequired,
                items,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ProductConfigDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("translations")
        translationsAdapter.toJson(writer, value_.translations)
        writer.name("minItemsRequired")
        intAdapter.toJson(writer, value_.minItemsRequired)
        writer.name("maxItemsRequired")
        intAdapter.toJson(writer, value_.maxItemsRequired)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
