/*
 * Reads and writes ProductAttributeDto with Moshi. fromJson requires code, name and value, and
 * reads all three with one shared String adapter. It reads attributeChoices as a List<String> that
 * may be null. Only attributeChoices has a constructor default, so the mask tracks that single
 * bit. That bit decides between the plain constructor and a cached reflective default-argument
 * constructor. toJson always writes all four keys.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ProductAttributeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAttributeDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "name",
        "value",
        "attributeChoices",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")
    /**
     * Built from a parameterized List<String> type, so each element is read as a String. A JSON
     * null for the whole list is allowed.
     */
    private val attributeChoicesAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "attributeChoices",
    )

    @Volatile
    private var constructorCache: Constructor<ProductAttributeDto>? = null

    override fun fromJson(reader: JsonReader): ProductAttributeDto {
        reader.beginObject()

        var code: String? = null
        var name: String? = null
        var value: String? = null
        var attributeChoices: List<String>? = null
        // Bit 3 is the attributeChoices parameter. Bits 0 to 2, which belong to the required
        // strings, are never cleared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                3 -> {
                    attributeChoices = attributeChoicesAdapter.fromJson(reader)
                    // -9 is 8.inv(), which clears bit 3. A JSON null clears it too, so an explicit
                    // null is passed instead of the default.
                    mask = mask and -9
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mask == -9 means attributeChoices was present, so the plain constructor is used. Missing
        // required keys throw here, after endObject has consumed the whole object.
        return if (mask == -9) {
            ProductAttributeDto(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                attributeChoices = attributeChoices,
            )
        } else {
            // Reached only when attributeChoices was absent. The bit left set makes the
            // constructor apply the declared default of null.
            val localConstructor = constructorCache
                ?: ProductAttributeDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorCache = it }

            // Required fields are checked on this path as well, so a missing code fails the same
            // way on either branch.
            localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                attributeChoices,
                mask,
                null,
            )
        }
    }

    /**
     * Writes the keys in options order. attributeChoices goes through the list adapter even when
     * it is null.
     */
    override fun toJson(writer: JsonWriter, value_: ProductAttributeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("attributeChoices")
        attributeChoicesAdapter.toJson(writer, value_.attributeChoices)
        writer.endObject()
    }

    /**
     * The capacity of 41 matches the label's length.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductAttributeDto").append(')')
    }
}
