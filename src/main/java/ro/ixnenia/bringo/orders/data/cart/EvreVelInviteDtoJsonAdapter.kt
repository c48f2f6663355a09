package ro.ixnenia.bringo.orders.data.cart

import ar.e0_2
import ar.h0_2
import ar.r_2
import ar.w_2
import cr.c_2
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.orders.data.order.OrderDto

class EvreVelInviteDtoJsonAdapter(moshi: h0_2) : r_2<EvreVelInviteDto>() {

    /**
     * Positions in this list are the indices matched in fromJson, so reordering it means
     * renumbering the branches.
     */
    private val options: w_2.a_2 = w_2.a_2.a(
        "id", "state", "status", "createdAt", "order"
    )
    private val longAdapter: r_2<Long> =
        moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: r_2<String> =
        moshi.b(String::class.java, emptySet(), "state")
    private val booleanAdapter: r_2<Boolean> =
        moshi.b(Boolean::class.javaPrimitiveType!!, emptySet(), "status")
    private val orderDtoAdapter: r_2<OrderDto> =
        moshi.b(OrderDto::class.java, emptySet(), "order")

    /**
     * The reflective constructor lookup is cached, and volatile makes the stored reference visible
     * to other threads.
     */
    @Volatile private var constructorRef: Constructor<EvreVelInviteDto>? = null

    override fun fromJson(reader: w_2): EvreVelInviteDto {
        // 0 is only a placeholder; if id is absent, bit 1 stays set and the constructor
        // substitutes -1.
        var inviteId: Long = 0L
        var state: String? = null
        var status: Boolean? = null
        var createdAt: String? = null
        var order: OrderDto? = null
        // Only id has a default, so only bit 1 is tracked, and reading id leaves mask at -2.
        var mask = -1
        reader.d()
        while (reader.r()) {
            when (reader.x0(options)) {
                0 -> { inviteId = longAdapter.fromJson(reader) ?: throw c_2.m("id", "id", reader); mask = mask and -2 }
                // state, status, createdAt and order are required: a JSON null throws here, and an
                // absent key throws when constructing.
                1 -> { state = stringAdapter.fromJson(reader) ?: throw c_2.m("state", "state", reader) }
                2 -> { status = booleanAdapter.fromJson(reader) ?: throw c_2.m("status", "status", reader) }
                3 -> { createdAt = stringAdapter.fromJson(reader) ?: throw c_2.m("createdAt", "createdAt", reader) }
                4 -> { order = orderDtoAdapter.fromJson(reader) ?: throw c_2.m("order", "order", reader) }
                -1 -> { reader.D0(); reader.F0() }
            }
        }
        reader.k()
        // The id was read, so the primary constructor can be used directly.
        if (mask == -2) {
            return EvreVelInviteDto(
                id = inviteId,
                state = state ?: throw c_2.g("state", "state", reader),
                status = status ?: throw c_2.g("status", "status", reader),
                createdAt = createdAt ?: throw c_2.g("createdAt", "createdAt", reader),
                order = order ?: throw c_2.g("order", "order", reader)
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
            c_2.c
        ).also { constructorRef = it }
        // Arguments follow the declared field order, then the mask, then null, and required fields
        // are checked before the call.
        return ctor.newInstance(
            inviteId,
            state ?: throw c_2.g("state", "state", reader),
            status ?: throw c_2.g("status", "status", reader),
            createdAt ?: throw c_2.g("createdAt", "createdAt", reader),
            order ?: throw c_2.g("order", "order", reader),
            mask,
            null
        )
    }

    /**
     * id is always written, even when it holds the default -1.
     */
    override fun toJson(writer: e0_2, value: EvreVelInviteDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.w("id")
        longAdapter.toJson(writer, value.id)
        writer.w("state")
        stringAdapter.toJson(writer, value.state)
        writer.w("status")
        booleanAdapter.toJson(writer, value.status)
        writer.w("createdAt")
        stringAdapter.toJson(writer, value.createdAt)
        writer.w("order")
        orderDtoAdapter.toJson(writer, value.order)
        writer.m()
    }

    override fun toString() = "GeneratedJsonAdapter(EvreVelInviteDto)".toString()
}
