/*
 * Reads and writes VendorDto as a JSON object keyed by code, name, cartItemMaxQuantity and
 * cartItemMaxQuantityEnabled, passing each value through a delegate adapter taken from Moshi when
 * the adapter is built. While reading, fromJson clears one bit of an int mask for each defaulted
 * property it finds. The final mask decides between calling the constructor directly and calling
 * the synthetic defaults constructor, which is looked up by reflection and then cached for later
 * calls.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VendorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VendorDto>() {
    /**
     * The order of these keys fixes the indices that selectName returns, so reordering them means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name",
            "cartItemMaxQuantity", "cartItemMaxQuantityEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "cartItemMaxQuantity")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "cartItemMaxQuantityEnabled")

    /**
     * Only the slow path of fromJson sets this; it is volatile so other threads see the cached
     * constructor, and a race only means the lookup may run twice.
     */
    @Volatile
    private var constructorRef: Constructor<VendorDto>? = null

    /**
     * 31 is the exact length of GeneratedJsonAdapter(VendorDto).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VendorDto").append(')')
    }

    override fun fromJson(reader: JsonReader): VendorDto {
        var cartItemMaxQuantity: Int? = 0
        var cartItemMaxQuantityEnabled: Boolean? = false
        // Starts with every bit set; bit 2 stands for cartItemMaxQuantity and bit 3 for
        // cartItemMaxQuantityEnabled, the third and fourth constructor parameters.
        var mask0 = -1
        reader.beginObject()
        var code: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for code or name fails here, while an absent key fails only after
                // the loop, through missingProperty.
                0 -> code = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    cartItemMaxQuantity = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cartItemMaxQuantity",
                                    "cartItemMaxQuantity", reader)

                    // The bit is cleared only after a non-null read; a repeated key overwrites the
                    // earlier value and clears the same bit again.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    cartItemMaxQuantityEnabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cartItemMaxQuantityEnabled",
                                    "cartItemMaxQuantityEnabled", reader)

                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 2 and 3 cleared, so it matches only when both defaulted
        // properties were read, and the !! below cannot fail.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VendorDto(
                    code = code ?: throw Util.missingProperty("code", "code", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    cartItemMaxQuantity = cartItemMaxQuantity!!,
                    cartItemMaxQuantityEnabled = cartItemMaxQuantityEnabled!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes all arguments)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VendorDto> = this.constructorRef ?:
                    VendorDto::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask follows the four properties; for each bit still set, the constructor uses
            // VendorDto's declared default instead of the passed value, so a payload without
            // cartItemMaxQuantityEnabled leaves mask 0xfffffff7 and that property gets its
            // default.
            return localConstructor.newInstance(
                    code ?: throw Util.missingProperty("code", "code", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    cartItemMaxQuantity,
                    cartItemMaxQuantityEnabled,
                    mask0,
            null)
        }
    }

    /**
     * A null VendorDto is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: VendorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("cartItemMaxQuantity")
        intAdapter.toJson(writer, value_.cartItemMaxQuantity)
        writer.name("cartItemMaxQuantityEnabled")
        booleanAdapter.toJson(writer, value_.cartItemMaxQuantityEnabled)
        writer.endObject()
    }
}
