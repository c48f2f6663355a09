/*
 * Converts OrderDto to and from JSON with Moshi. fromJson matches each key against the options
 * table, hands the value to the delegate adapter for that property's type, and records in a bit
 * mask which properties that have constructor defaults were read. If all of those were present, it
 * calls the primary constructor. Otherwise it calls OrderDto's synthetic defaults constructor
 * through reflection and passes the mask, so absent properties take their declared defaults.
 * toJson writes every property back under the same key names, and the reflective constructor is
 * looked up once and then cached.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import org.json.JSONObject
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto
import ro.ixnenia.bringo.orders.data.cart.PaymentDto
import ro.ixnenia.bringo.orders.data.cart.SampleCartItemDto

/**
 * Every delegate adapter is resolved from the given Moshi in the property initializers. A nested
 * type Moshi cannot adapt therefore fails when this adapter is constructed, not later while
 * parsing.
 */
class OrderDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDto>() {
    /**
     * The position of each name is the index selectName returns, and that index is also the
     * property's bit in mask0. Reordering or inserting a name means renumbering the when branches,
     * the bit shifts and the mask constant together. The key adjustmentsTotalForMobile fills the
     * adjustmentsTotal property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "clientCartId",
            "number", "tokenValue", "state", "checkoutState", "checkoutCompletedAt", "store",
            "itemsTotal", "adjustmentsTotalForMobile", "total", "packagingTotal", "currencyCode",
            "payWithPoints", "sgrCollect", "items", "sampleProducts", "adjustments", "shipments",
            "payments", "customer", "shippingAddress", "billingAddress", "vouchers",
            "loyaltyCardEnabled", "customerContact", "minNumberOfBottles", "maxNumberOfBottles",
            "latitude", "longitude")

    /**
     * Boxed Long, so an explicit JSON null for id is accepted and stored as null.
     */
    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * Shared by clientCartId, number, tokenValue, checkoutCompletedAt and currencyCode, all of
     * which accept null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "clientCartId")

    /**
     * Typed non-null, but a JSON null still reads back as null. The state and checkoutState
     * branches turn that null into unexpectedNull.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "state")

    private val storeAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java,
            emptySet(), "store")

    /**
     * Used for itemsTotal, adjustmentsTotal and total. Their branches throw unexpectedNull on a
     * JSON null instead of storing it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "itemsTotal")

    /**
     * Used for packagingTotal, minNumberOfBottles and maxNumberOfBottles, which all accept null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "packagingTotal")

    /**
     * Shared by payWithPoints, loyaltyCardEnabled and customerContact. Each of their branches
     * rejects a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "payWithPoints")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "sgrCollect")

    /**
     * Non-null list type. The items branch throws unexpectedNull on a JSON null, and
     * sampleProducts below is treated the same way.
     */
    private val orderItemListAdapter: JsonAdapter<List<OrderItemDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderItemDto::class.java),
    			emptySet(), "items")

    private val sampleCartItemListAdapter: JsonAdapter<List<SampleCartItemDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SampleCartItemDto::class.java),
    			emptySet(), "sampleProducts")

    /**
     * Element and list types are nullable here. When the object is built they are cast to the
     * non-null element types that OrderDto's constructor takes.
     */
    private val orderAdjustmentListAdapter: JsonAdapter<List<OrderAdjustmentDto?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderAdjustmentDto::class.java),
    			emptySet(), "adjustments")

    private val orderShippingListAdapter: JsonAdapter<List<OrderShippingDto?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderShippingDto::class.java),
    			emptySet(), "shipments")

    private val paymentListAdapter: JsonAdapter<List<PaymentDto?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentDto::class.java),
    			emptySet(), "payments")

    private val orderCustomerAdapter: JsonAdapter<OrderCustomerDto?> =
            moshi.adapter(OrderCustomerDto::class.java, emptySet(), "customer")

    /**
     * One instance serves both shippingAddress and billingAddress.
     */
    private val cartAddressAdapter: JsonAdapter<CartAddressDto?> =
            moshi.adapter(CartAddressDto::class.java, emptySet(), "shippingAddress")

    private val voucherListAdapter: JsonAdapter<List<VoucherDto?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VoucherDto::class.java),
    			emptySet(), "vouchers")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<OrderDto>? = null

    /**
     * Reads one JSON object whose keys may come in any order. If a key appears twice, its last
     * value wins. A null for a non-null property throws unexpectedNull at once, and an absent
     * state, checkoutState, itemsTotal, adjustmentsTotal or total throws missingProperty after the
     * object ends.
     */
    override fun fromJson(reader: JsonReader): OrderDto {
        var orderId: Long? = null
        var clientCartId: String? = null
        var number: String? = null
        var tokenValue: String? = null
        var state: String? = null
        var checkoutState: String? = null
        var checkoutCompletedAt: String? = null
        var store: JSONObject? = null
        var itemsTotal: Int? = null
        var adjustmentsTotal: Int? = null
        var total: Int? = null
        var packagingTotal: Int? = null
        var currencyCode: String? = null
        // payWithPoints, loyaltyCardEnabled and customerContact start as false only so that a
        // primitive can be passed. When their key is absent, their mask bit stays set and the
        // constructor default replaces this false.
        var payWithPoints = false
        var sgrCollect: Boolean? = null
        var items: List<OrderItemDto>? = null
        var sampleProducts: List<SampleCartItemDto>? = null
        var adjustments: List<OrderAdjustmentDto?>? = null
        var shipments: List<OrderShippingDto?>? = null
        var payments: List<PaymentDto?>? = null
        var customer: OrderCustomerDto? = null
        var shippingAddress: CartAddressDto? = null
        var billingAddress: CartAddressDto? = null
        var vouchers: List<VoucherDto?>? = null
        var loyaltyCardEnabled = false
        var customerContact = false
        var minNumberOfBottles: Int? = null
        var maxNumberOfBottles: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        // A set bit marks a property with a constructor default that was not read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index into options, or -1 for a name not in it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Discards the unknown name and its whole value, including any nested object
                    // or array, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderId = idAdapter.fromJson(reader)
                    // (1 shl 0).inv() has every bit set except bit 0, so the and clears only that
                    // bit. After reading id, mask0 goes from -1 to -2.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    clientCartId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    number = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    tokenValue = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // No mask bit is cleared because state has no default here. If state is
                    // absent, the later missingProperty check catches it.
                    state = nonNullStringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("state", "state", reader)
                }
                5 -> {
                    checkoutState = nonNullStringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("checkoutState", "checkoutState", reader)
                }
                6 -> {
                    checkoutCompletedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    store = storeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    itemsTotal = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("itemsTotal", "itemsTotal", reader)
                }
                9 -> {
                    // Only this property has a Kotlin name that differs from its JSON key, so the
                    // two arguments of unexpectedNull differ.
                    adjustmentsTotal = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("adjustmentsTotal",
                            "adjustmentsTotalForMobile", reader)
                }
                10 -> {
                    total = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("total", "total", reader)
                }
                11 -> {
                    packagingTotal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    // currencyCode clears no bit, so it is always passed as read or as null and
                    // never takes a constructor default. shippingAddress and billingAddress below
                    // work the same way.
                    currencyCode = stringAdapter.fromJson(reader)
                }
                13 -> {
                    payWithPoints = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "payWithPoints", "payWithPoints", reader)
                    // The bit is cleared only after the null check passes, so a rejected null
                    // never marks the property as read.
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    sgrCollect = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    // Both the null check and the bit clear follow the read. A cleared bit 15
                    // therefore guarantees that items is non-null, which the cast in the
                    // primary-constructor path relies on.
                    items = orderItemListAdapter.fromJson(reader)
                            ?: throw unexpectedNull("items", "items", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    sampleProducts = sampleCartItemListAdapter.fromJson(reader)
                            ?: throw unexpectedNull("sampleProducts", "sampleProducts", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    // adjustments, shipments, payments, customer, vouchers and the coordinates
                    // accept an explicit null and still clear their bit, so a JSON null replaces
                    // any constructor default.
                    adjustments = orderAdjustmentListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    shipments = orderShippingListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    payments = paymentListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    customer = orderCustomerAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    shippingAddress = cartAddressAdapter.fromJson(reader)
                }
                22 -> {
                    billingAddress = cartAddressAdapter.fromJson(reader)
                }
                23 -> {
                    vouchers = voucherListAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    loyaltyCardEnabled = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("loyaltyCardEnabled", "loyaltyCardEnabled",
                            reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    customerContact = booleanAdapter.fromJson(reader)
                            ?: throw unexpectedNull("customerContact", "customerContact", reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    minNumberOfBottles = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    maxNumberOfBottles = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                else -> { }
            }
        }
        // Closes the object. Only after this are the required-property checks and the constructor
        // choice made.
        reader.endObject()
        // Every property with a default was present, so the primary constructor is enough
        if (mask0 == -1067444432) {
            // -1067444432 is the mask with only bits 4, 5, 8, 9, 10, 12, 21, 22, 30 and 31 set,
            // which are the bits no branch clears. Equality means all 22 default-bearing keys were
            // read, so no defaults are needed. Adding a property with a default requires
            // recomputing this constant.
            return OrderDto(
                id = orderId,
                clientCartId = clientCartId,
                number = number,
                tokenValue = tokenValue,
                state = state ?: throw missingProperty("state", "state", reader),
                checkoutState = checkoutState ?: throw missingProperty("checkoutState",
                        "checkoutState", reader),
                checkoutCompletedAt = checkoutCompletedAt,
                store = store,
                itemsTotal = itemsTotal ?: throw missingProperty("itemsTotal", "itemsTotal", reader),
                adjustmentsTotal = adjustmentsTotal ?: throw missingProperty("adjustmentsTotal",
                        "adjustmentsTotalForMobile", reader),
                total = total ?: throw missingProperty("total", "total", reader),
                packagingTotal = packagingTotal,
                currencyCode = currencyCode,
                payWithPoints = payWithPoints,
                sgrCollect = sgrCollect,
                items = items as List<OrderItemDto>,
                sampleProducts = sampleProducts as List<SampleCartItemDto>,
                adjustments = adjustments as List<OrderAdjustmentDto>?,
                shipments = shipments as List<OrderShippingDto>?,
                payments = payments as List<PaymentDto>?,
                customer = customer,
                shippingAddress = shippingAddress,
                billingAddress = billingAddress,
                vouchers = vouchers as List<VoucherDto>?,
                loyaltyCardEnabled = loyaltyCardEnabled,
                customerContact = customerContact,
                minNumberOfBottles = minNumberOfBottles,
                maxNumberOfBottles = maxNumberOfBottles,
                latitude = latitude,
                longitude = longitude
            )
        }
        // Missing properties take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<OrderDto> = this.constructorRef
                ?: OrderDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        JSONObject::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaObjectType, String::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                        List::class.java, List::class.java, List::class.java, List::class.java,
                        List::class.java, OrderCustomerDto::class.java, CartAddressDto::class.java,
                        CartAddressDto::class.java, List::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType, Int::class.javaObjectType,
                        Double::class.javaObjectType, Double::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Arguments follow the looked-up signature: the 30 properties in options order, then mask0
        // as the default-selecting bit field, then null for the DefaultConstructorMarker. Where a
        // bit is set, the value passed is ignored and the default is used, which is why a null
        // items or a placeholder false may appear here. Required properties still throw
        // missingProperty before the call.
        return localConstructor.newInstance(
            orderId,
            clientCartId,
            number,
            tokenValue,
            state ?: throw missingProperty("state", "state", reader),
            checkoutState ?: throw missingProperty("checkoutState", "checkoutState", reader),
            checkoutCompletedAt,
            store,
            itemsTotal ?: throw missingProperty("itemsTotal", "itemsTotal", reader),
            adjustmentsTotal ?: throw missingProperty("adjustmentsTotal",
                    "adjustmentsTotalForMobile", reader),
            total ?: throw missingProperty("total", "total", reader),
            packagingTotal,
            currencyCode,
            payWithPoints,
            sgrCollect,
            items,
            sampleProducts,
            adjustments,
            shipments,
            payments,
            customer,
            shippingAddress,
            billingAddress,
            vouchers,
            loyaltyCardEnabled,
            customerContact,
            minNumberOfBottles,
            maxNumberOfBottles,
            latitude,
            longitude,
            mask0,
            null
        )
    }

    /**
     * Throws NullPointerException for a null value instead of writing JSON null, so callers must
     * wrap the adapter with nullSafe. Otherwise it writes all 30 keys in options order, with
     * adjustmentsTotal under adjustmentsTotalForMobile so that fromJson maps it back.
     */
    override fun toJson(writer: JsonWriter, value: OrderDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("clientCartId")
        stringAdapter.toJson(writer, value.clientCartId)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("tokenValue")
        stringAdapter.toJson(writer, value.tokenValue)
        writer.name("state")
        nonNullStringAdapter.toJson(writer, value.state)
        writer.name("checkoutState")
        nonNullStringAdapter.toJson(writer, value.checkoutState)
        writer.name("checkoutCompletedAt")
        stringAdapter.toJson(writer, value.checkoutCompletedAt)
        writer.name("store")
        storeAdapter.toJson(writer, value.store)
        writer.name("itemsTotal")
        intAdapter.toJson(writer, value.itemsTotal)
        writer.name("adjustmentsTotalForMobile")
        intAdapter.toJson(writer, value.adjustmentsTotal)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("packagingTotal")
        nullableIntAdapter.toJson(writer, value.packagingTotal)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("payWithPoints")
        booleanAdapter.toJson(writer, value.payWithPoints)
        writer.name("sgrCollect")
        nullableBooleanAdapter.toJson(writer, value.sgrCollect)
        writer.name("items")
        orderItemListAdapter.toJson(writer, value.items)
        writer.name("sampleProducts")
        sampleCartItemListAdapter.toJson(writer, value.sampleProducts)
        writer.name("adjustments")
        orderAdjustmentListAdapter.toJson(writer, value.adjustments)
        writer.name("shipments")
        orderShippingListAdapter.toJson(writer, value.shipments)
        writer.name("payments")
        paymentListAdapter.toJson(writer, value.payments)
        writer.name("customer")
        orderCustomerAdapter.toJson(writer, value.customer)
        writer.name("shippingAddress")
        cartAddressAdapter.toJson(writer, value.shippingAddress)
        writer.name("billingAddress")
        cartAddressAdapter.toJson(writer, value.billingAddress)
        writer.name("vouchers")
        voucherListAdapter.toJson(writer, value.vouchers)
        writer.name("loyaltyCardEnabled")
        booleanAdapter.toJson(writer, value.loyaltyCardEnabled)
        writer.name("customerContact")
        booleanAdapter.toJson(writer, value.customerContact)
        writer.name("minNumberOfBottles")
        nullableIntAdapter.toJson(writer, value.minNumberOfBottles)
        writer.name("maxNumberOfBottles")
        nullableIntAdapter.toJson(writer, value.maxNumberOfBottles)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }

    /**
     * 30 is only the initial builder capacity. The result is always
     * GeneratedJsonAdapter(OrderDto).
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("OrderDto").append(')')
        }
}
