/*
 * Converts a ProductConfigOptionDto to and from a JSON object with the keys id, price, maxQuantity
 * and translations. Each value is handled by a Moshi adapter that is looked up once, in the
 * constructor. Reading skips unknown keys, rejects explicit nulls for the three numeric fields,
 * and uses a bit mask to record whether translations appeared. When translations is present, the
 * primary constructor is called directly; otherwise a cached reflective constructor taking the
 * mask lets Kotlin apply the default for translations.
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

class ProductConfigOptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductConfigOptionDto>() {
    /**
     * selectName returns the position of the matched name in this list, so the order must match
     * the when branches 0 to 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "price", "maxQuantity", "translations")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Used for both price and maxQuantity.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "price")

    private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, TranslationDto::class.java),
            emptySet(),
            "translations"
        )

    /**
     * Filled on the first read that lacks translations. If two threads race, each does the lookup,
     * and either result can be stored.
     */
    @Volatile
    private var constructor: Constructor<ProductConfigOptionDto>? = null

    override fun fromJson(reader: JsonReader): ProductConfigOptionDto {
        reader.beginObject()
        var id: Long? = null
        var price: Int? = null
        var maxQuantity: Int? = null
        var translations: List<TranslationDto>? = null
        // Starts with every bit set. Clearing bit 3 (mask 0xFFFFFFF7) records that translations
        // was read, so the mask goes from -1 to -9.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are ignored along with their values, whatever their type.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null fails here. A key that never appears is caught after
                    // endObject as a missing property.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    price = intAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }

                2 -> {
                    maxQuantity = intAdapter.fromJson(reader)
                    if (maxQuantity == null) {
                        throw Util.unexpectedNull("maxQuantity", "maxQuantity", reader)
                    }
                }

                3 -> {
                    // No null check here, so an explicit null is kept as null and still clears the
                    // bit.
                    translations = translationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        // True only when translations was read. Then every argument is known and no default is
        // needed.
        if (mask0 == 0xFFFFFFF7.toInt()) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (price == null) {
                throw Util.missingProperty("price", "price", reader)
            }
            if (maxQuantity == null) {
                throw Util.missingProperty("maxQuantity", "maxQuantity", reader)
            }
            return ProductConfigOptionDto(
                id = id,
                price = price,
                maxQuantity = maxQuantity,
                translations = translations,
            )
        } else {
            val localConstructor = constructor
            val constructorToUse: Constructor<ProductConfigOptionDto>
            if (localConstructor == null) {
                // Matches Kotlin's default-argument constructor: the four properties, then the
                // mask (a set bit means use the default for that parameter), then the marker.
                constructorToUse = ProductConfigOptionDto::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                this.constructor = constructorToUse
            } else {
                constructorToUse = localConstructor
            }
            // The required fields are checked again on this path, so a missing id, price or
            // maxQuantity throws before any instance is made.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (price == null) {
                throw Util.missingProperty("price", "price", reader)
            }
            if (maxQuantity == null) {
                throw Util.missingProperty("maxQuantity", "maxQuantity", reader)
            }
            // With mask -1, bit 3 is still set, so translations takes its declared default instead
            // of the null passed here; the marker slot takes null.
            return constructorToUse.newInstance(
                id,
                price,
                maxQuantity,
                translations,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductConfigOptionDto?) {
        // A null value is not written as JSON null; callers must wrap the adapter with nullSafe()
        // for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written in fixed order; translations goes through its adapter
        // even when empty.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("price")
        intAdapter.toJson(writer, value.price)
        writer.name("maxQuantity")
        intAdapter.toJson(writer, value.maxQuantity)
        writer.name("translations")
        translationsAdapter.toJson(writer, value.translations)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("ProductConfigOptionDto")
        append(')')
    }
}
