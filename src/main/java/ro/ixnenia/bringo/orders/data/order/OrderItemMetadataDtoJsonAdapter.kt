/*
 * Converts the item metadata object to and from OrderItemMetadataDto with Moshi. fromJson reads
 * the single flag and tracks in bit 0 of mask1 whether the key appeared. It then picks the primary
 * constructor or the reflective defaults constructor cached in constructorRef, and toJson writes
 * the flag.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderItemMetadataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemMetadataDto>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("isRetailRecommendation")

    private val isRetailRecommendationAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isRetailRecommendation")

    @Volatile
    private var constructorRef: Constructor<OrderItemMetadataDto>? = null

    override fun fromJson(reader: JsonReader): OrderItemMetadataDto {
        var result0: OrderItemMetadataDto
        var isRetailRecommendation: Boolean = false
        // Bit 0 stays set only when isRetailRecommendation is absent.
        var mask1: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the flag ends in an exception, never in a false value.
                    isRetailRecommendation = isRetailRecommendationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isRetailRecommendation",
                                    "isRetailRecommendation", reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The defaulted property was present, so the primary constructor is enough
        if (mask1 == 0xfffffffe.toInt()) {
            result0 = OrderItemMetadataDto(isRetailRecommendation)
        } else {
            var localConstructor: Constructor<OrderItemMetadataDto>? = this.constructorRef
            if (localConstructor == null) {
                // Looked up once by reflection, taking the Boolean parameter, the Int mask and
                // then the marker that Kotlin's synthetic defaults constructor requires.
                localConstructor = OrderItemMetadataDto::class.java.getDeclaredConstructor(
                        java.lang.Boolean.TYPE, java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            val argArray = arrayOfNulls<Any>(3)
            // Example: for {} the mask stays 0xffffffff, so bit 0 tells the constructor to use the
            // default false.
            System.arraycopy(arrayOf<Any?>(isRetailRecommendation, mask1, null), 0, argArray, 0, 3)
            val instance = localConstructor!!.newInstance(*argArray)!!
            result0 = instance
        }
        return result0
    }

    override fun toJson(writer: JsonWriter, value_: OrderItemMetadataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The flag is written even when it equals its default.
        writer.name("isRetailRecommendation")
        isRetailRecommendationAdapter.toJson(writer, value_.isRetailRecommendation)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(OrderItemMetadataDto)") }
    }
}
