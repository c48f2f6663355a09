/*
 * Converts CartVoucherDto to and from a JSON object with six known keys, handing each value to a
 * per-type adapter resolved from Moshi at construction. While reading, a bit mask records which
 * keys appeared. When all six did, the plain constructor is used; otherwise a defaults constructor
 * is found by reflection once, cached, and given the mask. Writing emits the six keys in a fixed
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
import ro.ixnenia.bringo.orders.data.order.OrderAdjustmentDto
import ro.ixnenia.bringo.orders.data.order.OrderStoreDto

class CartVoucherDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartVoucherDto>() {
    /**
     * The order of these names fixes the indices that selectName returns and that fromJson
     * switches on, so reordering them would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adjustments",
            "promotionCoupon", "promotions", "store", "expiresAt", "createdAt")

    /**
     * Each nested adapter is looked up once, when this adapter is built, rather than on every
     * document read or written.
     */
    private val nullableListOfOrderAdjustmentDtoAdapter: JsonAdapter<List<OrderAdjustmentDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderAdjustmentDto::class.java),
        emptySet(), "adjustments")

    private val nullableCouponDtoAdapter: JsonAdapter<CouponDto?> =
        moshi.adapter(CouponDto::class.java, emptySet(), "promotionCoupon")

    private val nullableListOfPromotionDtoAdapter: JsonAdapter<List<PromotionDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PromotionDto::class.java),
        emptySet(), "promotions")

    private val nullableOrderStoreDtoAdapter: JsonAdapter<OrderStoreDto?> =
        moshi.adapter(OrderStoreDto::class.java, emptySet(), "store")

    /**
     * Also used for createdAt, since both properties are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expiresAt")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; if two threads
     * race, each looks it up and stores it.
     */
    @Volatile
    private var constructorRef: Constructor<CartVoucherDto>? = null

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CartVoucherDto").append(')')
        }

    override fun fromJson(reader: JsonReader): CartVoucherDto {
        var adjustments: List<OrderAdjustmentDto>? = null
        var promotionCoupon: CouponDto? = null
        var promotions: List<PromotionDto>? = null
        var store: OrderStoreDto? = null
        var expiresAt: String? = null
        var createdAt: String? = null
        // Starts with all bits set; reading key i clears bit i, so any bit still set marks a key
        // that was absent from the input.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names yield -1; a repeated key overwrites the earlier value, and its bit is
            // already clear.
            when (reader.selectName(options)) {
                0 -> {
                    adjustments = nullableListOfOrderAdjustmentDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    promotionCoupon = nullableCouponDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    promotions = nullableListOfPromotionDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    store = nullableOrderStoreDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    expiresAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unrecognized keys and their values are discarded instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits clear, meaning every key was read, even if its
        // value was an explicit null.
        if (mask0 == 0xffffffc0.toInt()) {
            return CartVoucherDto(
                adjustments = adjustments,
                promotionCoupon = promotionCoupon,
                promotions = promotions,
                store = store,
                expiresAt = expiresAt,
                createdAt = createdAt,
            )
        }
        // Some properties were absent: the mask tells the defaults constructor which ones to fill in
        val localConstructorRef = this.constructorRef
        // For example, if only adjustments and store were read, the mask is 0xfffffff6, leaving
        // bits 1, 2, 4 and 5 set, so the defaults constructor fills in promotionCoupon,
        // promotions, expiresAt and createdAt; the trailing null fills the marker parameter.
        return (localConstructorRef ?:
            CartVoucherDto::class.java.getDeclaredConstructor(List::class.java,
                CouponDto::class.java, List::class.java, OrderStoreDto::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
                {
                    this.constructorRef = it
                })
            .newInstance(adjustments,
                promotionCoupon, promotions, store, expiresAt, createdAt, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: CartVoucherDto?) {
        // A null DTO cannot be written as an object, so callers that need null output must wrap
        // this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written every time; whether null values appear in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("adjustments")
        nullableListOfOrderAdjustmentDtoAdapter.toJson(writer, value_.adjustments)
        writer.name("promotionCoupon")
        nullableCouponDtoAdapter.toJson(writer, value_.promotionCoupon)
        writer.name("promotions")
        nullableListOfPromotionDtoAdapter.toJson(writer, value_.promotions)
        writer.name("store")
        nullableOrderStoreDtoAdapter.toJson(writer, value_.store)
        writer.name("expiresAt")
        nullableStringAdapter.toJson(writer, value_.expiresAt)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
