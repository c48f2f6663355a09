/*
 * Reads and writes CartParticipantDto as a JSON object keyed id, customer, state, status and
 * updatedAt, using adapters supplied by Moshi for each value type. Only customer has a default, so
 * fromJson tracks in a mask whether it appeared. It then chooses between the direct constructor
 * and the cached reflective defaults constructor. Missing or null required values throw and
 * unknown keys are skipped. toJson emits all five names in declaration order.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.orders.data.order.OrderCustomerDto

public class CartParticipantDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CartParticipantDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "customer", "state", "status", "updatedAt")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "id")

    private val customerAdapter: JsonAdapter<OrderCustomerDto?> = moshi.adapter(OrderCustomerDto::class.java,
            emptySet(), "customer")

    /**
     * Also serves updatedAt, since both are non-null strings.
     */
    private val stateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")

    private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "status")

    /**
     * Looked up the first time an object is built without a customer key, then reused.
     */
    @Volatile
    private var constructorCache: Constructor<CartParticipantDto>? = null

    /**
     * 40 is the exact length of GeneratedJsonAdapter(CartParticipantDto): 21 + 18 + 1 characters.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CartParticipantDto").append(')') }

    override fun fromJson(reader: JsonReader): CartParticipantDto {
        reader.beginObject()
        // Bit 1, the customer parameter's position, is cleared when customer is read; no other
        // branch touches the mask.
        var mask0 = -1
        var id: Long? = null
        var customer: OrderCustomerDto? = null
        var state: String? = null
        var status: Boolean? = null
        var updatedAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required field throws here; an absent one throws
                // missingProperty when the object is built.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    // An explicit JSON null still clears bit 1, so the result holds null either
                    // way, but only an absent key goes through the defaults constructor.
                    customer = customerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                4 -> updatedAt = stateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updatedAt", "updatedAt", reader)
            }
        }
        reader.endObject()
        // Equal when customer was present. If it was absent the mask stays -1, and the defaults
        // constructor supplies customer's default of null.
        if (mask0 == 0xfffffffd.toInt()) {
            return CartParticipantDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                customer = customer,
                state = state ?: throw Util.missingProperty("state", "state", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader)
            )
        } else {
            // The trailing Integer.TYPE and marker types select the synthetic constructor Kotlin
            // generates for default arguments.
            val localConstructor: Constructor<CartParticipantDto> = this.constructorCache ?:
                    CartParticipantDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    OrderCustomerDto::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it
                    }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                customer,
                state ?: throw Util.missingProperty("state", "state", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                mask0, null)
        }
    }

    /**
     * Rejects a null object; callers wrap the adapter with nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: CartParticipantDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("updatedAt")
        stateAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }
}
