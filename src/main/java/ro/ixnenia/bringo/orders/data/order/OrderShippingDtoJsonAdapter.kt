/*
 * Converts OrderShippingDto to and from JSON objects with the keys method, deliveryDateStart,
 * deliveryDateEnd and setByUser, passing each value to an adapter obtained from Moshi. fromJson
 * gathers the fields into locals and uses an int mask to record whether setByUser appeared. If it
 * did, the primary constructor is called; if not, a default-filling constructor is found by
 * reflection and cached. toJson writes all four keys in a fixed order.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderShippingDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderShippingDto>() {

    /**
     * Name order matters: selectName returns these indexes, which the when branches in fromJson
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "method",
        "deliveryDateStart",
        "deliveryDateEnd",
        "setByUser",
    )

    private val methodAdapter: JsonAdapter<OrderShippingMethodDto> =
        moshi.adapter(OrderShippingMethodDto::class.java, emptySet(), "method")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deliveryDateStart")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "setByUser")

    @Volatile
    private var cachedConstructor: Constructor<OrderShippingDto>? = null

    override fun fromJson(reader: JsonReader): OrderShippingDto {
        var method: OrderShippingMethodDto? = null
        var deliveryDateStart: String? = null
        var deliveryDateEnd: String? = null
        // Placeholder only: when setByUser is absent its mask bit stays set, so the constructor
        // substitutes its own default instead.
        var setByUser: Boolean? = false
        // Starts with all bits set; reading setByUser clears bit 3, so -1 and 0xFFFFFFF7 yields
        // 0xFFFFFFF7 (-9), the value checked after the loop.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here; a key that never appears fails later as a
                // missing property.
                0 -> method = methodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                // Dates are read as raw strings and may be null without error.
                1 -> deliveryDateStart = stringAdapter.fromJson(reader)
                2 -> deliveryDateEnd = stringAdapter.fromJson(reader)
                3 -> {
                    setByUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setByUser", "setByUser", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was read: call the primary constructor directly.
        if (mask == 0xFFFFFFF7.toInt()) {
            return OrderShippingDto(
                method = method ?: throw Util.missingProperty("method", "method", reader),
                deliveryDateStart = deliveryDateStart,
                deliveryDateEnd = deliveryDateEnd,
                setByUser = setByUser!!,
            )
        }

        // Otherwise use the synthetic constructor that fills in defaults according to the mask.
        val constructor = cachedConstructor ?: run {
            val c: Constructor<OrderShippingDto> = OrderShippingDto::class.java.getDeclaredConstructor(
                OrderShippingMethodDto::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            cachedConstructor = c
            c
        }

        // The final null fills the DefaultConstructorMarker slot; the mask tells the constructor
        // which arguments to replace with defaults.
        return constructor.newInstance(
            method ?: throw Util.missingProperty("method", "method", reader),
            deliveryDateStart,
            deliveryDateEnd,
            setByUser,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderShippingDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("method")
        methodAdapter.toJson(writer, value.method)
        writer.name("deliveryDateStart")
        stringAdapter.toJson(writer, value.deliveryDateStart)
        writer.name("deliveryDateEnd")
        stringAdapter.toJson(writer, value.deliveryDateEnd)
        writer.name("setByUser")
        booleanAdapter.toJson(writer, value.setByUser)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderShippingDto)"
}
