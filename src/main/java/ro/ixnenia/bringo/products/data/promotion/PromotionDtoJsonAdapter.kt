/*
 * Converts PromotionDto to and from a JSON object keyed by its nine property names, delegating
 * each value to an adapter taken from Moshi when the adapter is built. fromJson accepts keys in
 * any order and records in a bit mask which defaulted properties were present. It then either
 * calls the constructor directly or falls back to the reflective synthetic defaults constructor
 * cached in constructorRef. toJson writes every property back under the same names.
 */
package ro.ixnenia.bringo.products.data.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionDto>() {
    /**
     * selectName returns indices 0 to 8 in this order, and the when branches in fromJson rely on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "value",
            "discountType", "quantity", "price", "loyaltyEnabled", "loyaltyType", "promotion")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "amount")

    /**
     * The boxed Double type lets a JSON null reach the nullable value property instead of failing.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "discountType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "loyaltyEnabled")

    /**
     * loyaltyType and promotion use nullable delegates, so a JSON null for either is stored rather
     * than rejected.
     */
    private val nullableLoyaltyTypeDtoAdapter: JsonAdapter<PromotionLoyaltyTypeDto?> =
            moshi.adapter(PromotionLoyaltyTypeDto::class.java, emptySet(), "loyaltyType")

    private val nullablePromotionInfoDtoAdapter: JsonAdapter<PromotionInfoDto?> =
            moshi.adapter(PromotionInfoDto::class.java, emptySet(), "promotion")

    /**
     * Set only by the slow path of fromJson; being volatile, the cached constructor is visible
     * across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionDto>? = null

    /**
     * 34 is the exact length of GeneratedJsonAdapter(PromotionDto).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PromotionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): PromotionDto {
        var amount: Int? = 0
        var quantity: Int? = 0
        var price: Int? = 0
        var loyaltyEnabled: Boolean? = false
        // Bit i stands for constructor parameter i; only the seven defaulted parameters, amount
        // through loyaltyEnabled and promotion at bit 8, are ever cleared.
        var mask0 = -1
        reader.beginObject()
        var id: Long? = null
        var value: Double? = null
        var discountType: String? = null
        var loyaltyType: PromotionLoyaltyTypeDto? = null
        var promotion: PromotionInfoDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id has no default, so the mask does not track it; a missing id is caught only
                // when the object is built.
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    amount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("amount", "amount", reader)

                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // Unlike amount or price, a JSON null is accepted here and still clears bit 2,
                    // so an explicit null counts as present.
                    value = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    discountType = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("discountType", "discountType", reader)

                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    quantity = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("quantity", "quantity", reader)

                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    price = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("price", "price", reader)

                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    loyaltyEnabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("loyaltyEnabled", "loyaltyEnabled", reader)

                    mask0 = mask0 and 0x00000040.inv()
                }
                // loyaltyType has no default but is nullable, so bit 7 stays set and an absent key
                // simply leaves it null.
                7 -> loyaltyType = nullableLoyaltyTypeDtoAdapter.fromJson(reader)
                8 -> {
                    promotion = nullablePromotionInfoDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe81 keeps only bits 0 and 7 (id and loyaltyType) among the nine, so it matches
        // exactly when all seven defaulted properties were read; the cast and !! below are then
        // sound because each bit is cleared only after a non-null read.
        if (mask0 == 0xfffffe81.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PromotionDto(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    amount = amount!!,
                    value = value,
                    discountType = discountType as String,
                    quantity = quantity!!,
                    price = price!!,
                    loyaltyEnabled = loyaltyEnabled!!,
                    loyaltyType = loyaltyType,
                    promotion = promotion
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes all arguments)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PromotionDto> = this.constructorRef ?:
                    PromotionDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    PromotionLoyaltyTypeDto::class.java, PromotionInfoDto::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Example: a payload with only id and amount leaves mask 0xfffffffd, so this path runs
            // and PromotionDto's defaults supply value null, discountType empty, quantity and
            // price 0, loyaltyEnabled false and promotion null, while loyaltyType is passed as
            // read.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    amount,
                    value,
                    discountType,
                    quantity,
                    price,
                    loyaltyEnabled,
                    loyaltyType,
                    promotion,
                    mask0,
            null)
        }
    }

    /**
     * Rejects a null PromotionDto; otherwise every name is written even when its value is null,
     * leaving how null appears to the writer and delegate.
     */
    override fun toJson(writer: JsonWriter, value_: PromotionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("discountType")
        stringAdapter.toJson(writer, value_.discountType)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("loyaltyEnabled")
        booleanAdapter.toJson(writer, value_.loyaltyEnabled)
        writer.name("loyaltyType")
        nullableLoyaltyTypeDtoAdapter.toJson(writer, value_.loyaltyType)
        writer.name("promotion")
        nullablePromotionInfoDtoAdapter.toJson(writer, value_.promotion)
        writer.endObject()
    }
}
