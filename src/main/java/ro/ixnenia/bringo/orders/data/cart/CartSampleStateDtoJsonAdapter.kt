/*
 * Maps CartSampleStateDto to and from a JSON object with one boolean key, enabled. No property has
 * a default, so it needs no mask or reflective constructor. fromJson reads the key, skips any
 * others and calls the constructor directly.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CartSampleStateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CartSampleStateDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    private val enabledAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    /**
     * 40 equals the length of GeneratedJsonAdapter(CartSampleStateDto): 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CartSampleStateDto").append(')') }

    override fun fromJson(reader: JsonReader): CartSampleStateDto {
        reader.beginObject()
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws immediately, and a repeated key keeps the last value.
                    enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                }
            }
        }
        reader.endObject()
        // If enabled never appeared, missingProperty is thrown only after the whole object has
        // been consumed.
        return CartSampleStateDto(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    /**
     * A null object throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CartSampleStateDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        enabledAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
