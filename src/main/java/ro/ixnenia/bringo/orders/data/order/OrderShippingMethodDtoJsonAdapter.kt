/*
 * Converts OrderShippingMethodDto to and from JSON objects with the string keys code and
 * calculator, reading and writing both through one String adapter. Both fields are required.
 * fromJson throws on an explicit null as soon as it is read, and on an absent key when it builds
 * the result. Unknown keys are skipped.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderShippingMethodDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderShippingMethodDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "calculator",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    override fun fromJson(reader: JsonReader): OrderShippingMethodDto {
        var code: String? = null
        var calculator: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Duplicate keys are allowed; the last value read wins.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader,
                )

                1 -> calculator =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calculator", "calculator", reader)
            }
        }
        reader.endObject()

        // Presence is checked only after the object is fully read, so keys may come in any order.
        return OrderShippingMethodDto(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            calculator = calculator ?: throw Util.missingProperty(
                "calculator",
                "calculator",
                reader,
            ),
        )
    }

    /**
     * Null is rejected, so nullable positions must wrap this adapter with nullSafe(); code is
     * always written before calculator.
     */
    override fun toJson(writer: JsonWriter, value: OrderShippingMethodDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("calculator")
        stringAdapter.toJson(writer, value.calculator)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderShippingMethodDto)"
}
