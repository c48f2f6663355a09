/*
 * Converts CartItemUpdateDto to and from a JSON object with the keys cartItemId, quantity, notes
 * and config. Each value is handled by an adapter taken from the Moshi instance. fromJson records
 * in a bit mask which of notes and config appeared. It then builds the object either directly or
 * through the cached reflective defaults constructor. toJson writes all four names in a fixed
 * order.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CartItemUpdateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemUpdateDto>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartItemId",
            "quantity", "notes", "config")

    private val cartItemIdAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "cartItemId")

    private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "quantity")

    private val notesAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "notes")

    private val configAdapter: JsonAdapter<List<ProductConfigOptionDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductConfigOptionDto::class.java), emptySet(),
            "config")

    /**
     * Filled on the first use of the defaults path and reused afterwards; if two threads arrive
     * first at once, each repeats the same lookup.
     */
    @Volatile
    private var constructorCache: Constructor<CartItemUpdateDto>? = null

    /**
     * 39 is the exact length of GeneratedJsonAdapter(CartItemUpdateDto): 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CartItemUpdateDto").append(')') }

    override fun fromJson(reader: JsonReader): CartItemUpdateDto {
        reader.beginObject()
        // All bits start set; reading notes clears bit 2 and reading config clears bit 3, matching
        // their constructor positions.
        var mask0 = -1
        var cartItemId: Long? = null
        var quantity: Int? = null
        var notes: String? = null
        var config: List<ProductConfigOptionDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, and a repeated key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here at once, while an absent key throws missingProperty
                    // only after the loop.
                    cartItemId = cartItemIdAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cartItemId", "cartItemId", reader)
                }
                1 -> {
                    quantity = quantityAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("quantity", "quantity", reader)
                }
                2 -> {
                    // An explicit null still clears the bit, so "notes": null yields null rather
                    // than the default.
                    notes = notesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    config = configAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when both notes and config were read (-1 with bits 2 and 3 cleared), so no
        // defaults are needed.
        if (mask0 == 0xfffffff3.toInt()) {
            return CartItemUpdateDto(
                cartItemId = cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                notes = notes,
                config = config
            )
        } else {
            // Example: with only notes present the mask is 0xfffffffb and bit 3 stays set. The
            // defaults constructor then substitutes config's default; it is picked out by its
            // trailing int and marker parameters.
            val localConstructor: Constructor<CartItemUpdateDto> = this.constructorCache ?:
                    CartItemUpdateDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, List::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            return localConstructor.newInstance(
                cartItemId ?: throw Util.missingProperty("cartItemId", "cartItemId", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                notes,
                config,
                mask0, null)
        }
    }

    /**
     * A null object throws, so callers that need nulls wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CartItemUpdateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartItemId")
        cartItemIdAdapter.toJson(writer, value_.cartItemId)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("notes")
        notesAdapter.toJson(writer, value_.notes)
        writer.name("config")
        configAdapter.toJson(writer, value_.config)
        writer.endObject()
    }
}
