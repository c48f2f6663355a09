/*
 * Converts EvreVelInviteDto to and from a JSON object with Moshi. fromJson hands each known key's
 * value to a typed delegate adapter and records in a bit mask whether id was seen. That mask then
 * decides between the primary constructor and a reflectively found defaults constructor. toJson
 * writes all five fields in one fixed order.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.orders.data.order.OrderDto

class EvreVelInviteDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EvreVelInviteDto>() {

    /**
     * The order of these keys fixes the indexes selectName returns, so the when branches in
     * fromJson must follow it; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "state", "status", "createdAt", "order"
    )
    /**
     * Delegates are resolved once, when the adapter is built, and reused for every read and write.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "state")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "status")
    private val orderDtoAdapter: JsonAdapter<OrderDto> =
        moshi.adapter(OrderDto::class.java, emptySet(), "order")

    /**
     * Caches the defaults constructor after the first read that lacks an id; two first reads
     * racing may each do the lookup.
     */
    @Volatile private var constructorRef: Constructor<EvreVelInviteDto>? = null

    override fun fromJson(reader: JsonReader): EvreVelInviteDto {
        // Starts at 0 because a primitive cannot be null; the mask, not this value, tells whether
        // id was present.
        var inviteId: Long = 0L
        var state: String? = null
        var status: Boolean? = null
        var createdAt: String? = null
        var order: OrderDto? = null
        // All bits set means every defaultable parameter still needs its default; bit 0 stands for
        // id, the only one with a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Clearing bit 0 turns the mask from -1 to -2; an explicit null id throws instead
                // of falling back to -1, and a repeated key overwrites the earlier value.
                0 -> { inviteId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader); mask = mask and -2 }
                1 -> { state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader) }
                2 -> { status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader) }
                3 -> { createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader) }
                4 -> { order = orderDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader) }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The id was read, so the primary constructor can be used directly.
        if (mask == -2) {
            // State, status, createdAt and order have no defaults, so each absent one throws
            // missingProperty with its key name.
            return EvreVelInviteDto(
                id = inviteId,
                state = state ?: throw Util.missingProperty("state", "state", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                order = order ?: throw Util.missingProperty("order", "order", reader)
            )
        }
        // Otherwise the synthetic defaults constructor supplies the default id.
        val ctor = constructorRef ?: EvreVelInviteDto::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            OrderDto::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The mask is still -1, so bit 0 makes the defaults constructor replace the placeholder 0
        // with -1; the trailing null fills the marker parameter.
        return ctor.newInstance(
            inviteId,
            state ?: throw Util.missingProperty("state", "state", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            order ?: throw Util.missingProperty("order", "order", reader),
            mask,
            null
        )
    }

    /**
     * id is written even when it holds -1, so every output carries all five keys.
     */
    override fun toJson(writer: JsonWriter, value: EvreVelInviteDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("status")
        booleanAdapter.toJson(writer, value.status)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("order")
        orderDtoAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(EvreVelInviteDto)".toString()
}
