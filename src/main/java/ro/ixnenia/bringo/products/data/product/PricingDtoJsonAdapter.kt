/*
 * Converts pricing JSON to and from PricingDto with Moshi. fromJson matches each key against a
 * fixed name table and reads it with one of four delegate adapters. For every field that has a
 * constructor default, it clears one bit in a mask. If every such field arrived, it calls the
 * constructor directly. Otherwise it passes the mask to a Kotlin default-argument constructor,
 * found by reflection and then cached. toJson always writes all twelve keys.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class PricingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PricingDto>() {
    /**
     * selectName returns the index in this list, so both the when branches and the mask bits
     * depend on this order. A key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price",
        "originalPrice",
        "bulkPrice",
        "originalBulkPrice",
        "loyaltyPrice",
        "cashback",
        "packagingPrice",
        "channelCode",
        "promotionalPriceValidFrom",
        "promotionalPriceValidUntil",
        "priceValidFrom",
        "priceValidUntil",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "price")
    /**
     * Looked up with the boxed Integer type, so loyaltyPrice and cashback can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "loyaltyPrice")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "channelCode")
    /**
     * Shared by the four validity-date strings, all of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "promotionalPriceValidFrom")

    @Volatile
    private var constructorCache: Constructor<PricingDto>? = null

    override fun fromJson(reader: JsonReader): PricingDto {
        reader.beginObject()

        // Defaulted primitive fields start at 0 so the default constructor always receives an int
        var price: Int? = 0
        var originalPrice: Int? = 0
        var bulkPrice: Int? = 0
        var originalBulkPrice: Int? = 0
        var loyaltyPrice: Int? = null
        var cashback: Int? = null
        var packagingPrice: Int? = 0
        var channelCode: String? = null
        var promotionalPriceValidFrom: String? = null
        var promotionalPriceValidUntil: String? = null
        var priceValidFrom: String? = null
        var priceValidUntil: String? = null
        // Starts with all bits set. Bit i matches the i-th constructor parameter, and a cleared
        // bit means the JSON supplied that value.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is an error for this non-null field rather than a
                    // fall-back to the default.
                    price = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    originalPrice = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    bulkPrice = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bulkPrice", "bulkPrice", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    originalBulkPrice = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("originalBulkPrice", "originalBulkPrice", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    // A JSON null is accepted and still clears bit 4, so an explicit null is
                    // passed instead of the constructor's default.
                    loyaltyPrice = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    cashback = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    packagingPrice = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packagingPrice", "packagingPrice", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    // channelCode clears no bit because it is always passed explicitly. If the key
                    // is absent, missingProperty reports it after the loop.
                    channelCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channelCode", "channelCode", reader)
                }

                8 -> {
                    promotionalPriceValidFrom = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    promotionalPriceValidUntil = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    priceValidFrom = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    priceValidUntil = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested structures
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3968 has every bit set except 0 to 6 and 8 to 11, which means all eleven defaulted
        // fields were present. Bit 7 stays set because channelCode never clears it. Example: a
        // body with only price and channelCode gives mask -1 and 1.inv() = -2, so the reflective
        // path runs.
        return if (mask == -3968) {
            PricingDto(
                price = price!!,
                originalPrice = originalPrice!!,
                bulkPrice = bulkPrice!!,
                originalBulkPrice = originalBulkPrice!!,
                packagingPrice = packagingPrice!!,
                channelCode = channelCode
                    ?: throw Util.missingProperty("channelCode", "channelCode", reader),
                loyaltyPrice = loyaltyPrice,
                cashback = cashback,
                promotionalPriceValidFrom = promotionalPriceValidFrom,
                promotionalPriceValidUntil = promotionalPriceValidUntil,
                priceValidFrom = priceValidFrom,
                priceValidUntil = priceValidUntil,
            )
        } else {
            // The types are the twelve properties in constructor order, then the int mask and the
            // DefaultConstructorMarker. A change to PricingDto's constructor needs matching
            // changes here and in the mask bits.
            val localConstructor = constructorCache
                ?: PricingDto::class.java.getDeclaredConstructor(
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    constructorCache = it
                }

            // Set bits make the constructor substitute its defaults, so the placeholder 0s and
            // nulls for missing keys are not kept. The trailing null fills the marker slot.
            localConstructor.newInstance(
                price,
                originalPrice,
                bulkPrice,
                originalBulkPrice,
                loyaltyPrice,
                cashback,
                packagingPrice,
                channelCode
                    ?: throw Util.missingProperty("channelCode", "channelCode", reader),
                promotionalPriceValidFrom,
                promotionalPriceValidUntil,
                priceValidFrom,
                priceValidUntil,
                mask,
                null,
            )
        }
    }

    /**
     * Defaults applied while reading are not tracked, so every key is written back.
     */
    override fun toJson(writer: JsonWriter, value_: PricingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("originalPrice")
        intAdapter.toJson(writer, value_.originalPrice)
        writer.name("bulkPrice")
        intAdapter.toJson(writer, value_.bulkPrice)
        writer.name("originalBulkPrice")
        intAdapter.toJson(writer, value_.originalBulkPrice)
        writer.name("loyaltyPrice")
        nullableIntAdapter.toJson(writer, value_.loyaltyPrice)
        writer.name("cashback")
        nullableIntAdapter.toJson(writer, value_.cashback)
        writer.name("packagingPrice")
        intAdapter.toJson(writer, value_.packagingPrice)
        writer.name("channelCode")
        stringAdapter.toJson(writer, value_.channelCode)
        writer.name("promotionalPriceValidFrom")
        nullableStringAdapter.toJson(writer, value_.promotionalPriceValidFrom)
        writer.name("promotionalPriceValidUntil")
        nullableStringAdapter.toJson(writer, value_.promotionalPriceValidUntil)
        writer.name("priceValidFrom")
        nullableStringAdapter.toJson(writer, value_.priceValidFrom)
        writer.name("priceValidUntil")
        nullableStringAdapter.toJson(writer, value_.priceValidUntil)
        writer.endObject()
    }

    /**
     * The capacity of 32 matches the label's length exactly.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PricingDto").append(')')
    }
}
