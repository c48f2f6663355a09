/*
 * Turns a JSON object into a CartVoucherResponseDto and back, handing each property to an adapter
 * obtained from Moshi at construction. fromJson reads the object once, keeps each recognised
 * property in a local and clears one mask bit per property seen; unknown names are skipped. If
 * every bit is cleared the primary constructor is called directly. Otherwise a reflected
 * default-argument constructor is looked up once, cached, and given the mask so it can apply
 * defaults. toJson writes all six properties in a fixed order and rejects a null root.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ro.ixnenia.bringo.orders.data.order.OrderAdjustmentDto
import ro.ixnenia.bringo.orders.data.order.OrderStoreDto
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CartVoucherResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CartVoucherResponseDto>() {
    /**
     * The position of each name is what selectName returns, so this order must match the when
     * branches and the bit each branch clears in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adjustments", "promotionCoupon", "promotions", "store", "expiresAt", "createdAt"
    )

    private val adjustmentsAdapter: JsonAdapter<List<OrderAdjustmentDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                OrderAdjustmentDto::class.java
            ), emptySet(), "adjustments"
        )

    private val promotionCouponAdapter: JsonAdapter<CouponDto?> =
        moshi.adapter(CouponDto::class.java, emptySet(), "promotionCoupon")

    private val promotionsAdapter: JsonAdapter<List<PromotionDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PromotionDto::class.java
            ), emptySet(), "promotions"
        )

    private val storeAdapter: JsonAdapter<OrderStoreDto> =
        moshi.adapter(OrderStoreDto::class.java, emptySet(), "store")

    /**
     * Shared by expiresAt and createdAt, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expiresAt")

    /**
     * Filled lazily on the first decode that lacks a property; threads racing past the null check
     * each look up an equivalent constructor, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CartVoucherResponseDto>? = null

    override fun fromJson(reader: JsonReader): CartVoucherResponseDto {
        reader.beginObject()
        // Starts with all bits set; bit n is cleared when the property at options index n is read,
        // so bits still set mark properties the JSON left out.
        var maskBits = -1
        var adjustments: List<OrderAdjustmentDto>? = null
        var promotionCoupon: CouponDto? = null
        var promotions: List<PromotionDto>? = null
        var store: OrderStoreDto? = null
        var expiresAt: String? = null
        var createdAt: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key repeated in the JSON overwrites the earlier value; clearing a bit that is
                // already cleared changes nothing.
                0 -> {
                    adjustments = adjustmentsAdapter.fromJson(reader)
                    maskBits = maskBits and 0xfffffffe.toInt()
                }

                1 -> {
                    // An explicit JSON null is stored as null and still clears the bit, so it
                    // counts as present rather than defaulted.
                    promotionCoupon = promotionCouponAdapter.fromJson(reader)
                    maskBits = maskBits and 0xfffffffd.toInt()
                }

                2 -> {
                    promotions = promotionsAdapter.fromJson(reader)
                    maskBits = maskBits and 0xfffffffb.toInt()
                }

                3 -> {
                    store = storeAdapter.fromJson(reader)
                    maskBits = maskBits and 0xfffffff7.toInt()
                }

                4 -> {
                    expiresAt = stringAdapter.fromJson(reader)
                    maskBits = maskBits and 0xffffffef.toInt()
                }

                5 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    maskBits = maskBits and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // All six low bits cleared means every property was read: -1 with 0x3F removed is
        // 0xffffffc0. If only adjustments and store arrive, the mask is 0xfffffff6 and the else
        // branch runs.
        return if (maskBits == 0xffffffc0.toInt()) {
            CartVoucherResponseDto(
                adjustments = adjustments,
                promotionCoupon = promotionCoupon,
                promotions = promotions,
                store = store,
                expiresAt = expiresAt,
                createdAt = createdAt
            )
        } else {
            // Not every property was present: the synthetic constructor fills in the defaults by mask.
            val localConstructor = constructorRef ?: CartVoucherResponseDto::class.java.getDeclaredConstructor(
                java.util.List::class.java,
                CouponDto::class.java,
                java.util.List::class.java,
                OrderStoreDto::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // The mask tells the synthetic constructor which parameters to replace with their
            // declared defaults; the trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                adjustments, promotionCoupon, promotions, store,
                expiresAt, createdAt, maskBits, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, nullableValue: CartVoucherResponseDto?) {
        // A null root is refused here; callers that need one must wrap this adapter with
        // nullSafe().
        if (nullableValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adjustments")
        adjustmentsAdapter.toJson(writer, nullableValue.adjustments)
        writer.name("promotionCoupon")
        promotionCouponAdapter.toJson(writer, nullableValue.promotionCoupon)
        writer.name("promotions")
        promotionsAdapter.toJson(writer, nullableValue.promotions)
        writer.name("store")
        storeAdapter.toJson(writer, nullableValue.store)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, nullableValue.expiresAt)
        writer.name("createdAt")
        stringAdapter.toJson(writer, nullableValue.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartVoucherResponseDto)"
}
