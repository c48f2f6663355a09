/*
 * Converts order metadata JSON to and from OrderMetadataDto with Moshi. fromJson stores each value
 * it reads and clears bit 0 for bagsRecycling or bit 1 for nbBagsRecycled, so presence is tracked
 * apart from nullness. When both keys appeared it calls the primary constructor; otherwise the
 * reflective defaults constructor, cached in constructorRef, fills in the absent ones. toJson
 * writes both keys in order.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderMetadataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderMetadataDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bagsRecycling", "nbBagsRecycled")

    /**
     * Boxed adapters are used because both properties are nullable and a JSON null is a legal
     * value.
     */
    private val bagsRecyclingAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "bagsRecycling")

    private val nbBagsRecycledAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "nbBagsRecycled")

    @Volatile
    private var constructorRef: Constructor<OrderMetadataDto>? = null

    override fun fromJson(reader: JsonReader): OrderMetadataDto {
        var result0: OrderMetadataDto
        var bagsRecycling: Boolean? = null
        var nbBagsRecycled: Int? = null
        var mask1: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null read still clears the bit, so an explicit null overrides the default
                    // false.
                    bagsRecycling = bagsRecyclingAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    nbBagsRecycled = nbBagsRecycledAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unrecognised keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were present, so the primary constructor is enough
        if (mask1 == 0xfffffffc.toInt()) {
            result0 = OrderMetadataDto(bagsRecycling, nbBagsRecycled)
        } else {
            var localConstructor: Constructor<OrderMetadataDto>? = this.constructorRef
            if (localConstructor == null) {
                // Boxed Boolean and Integer parameter types match the nullable properties, and the
                // plain int slot carries the mask.
                localConstructor = OrderMetadataDto::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType, Int::class.javaObjectType,
                        java.lang.Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            val argArray = arrayOfNulls<Any>(4)
            // Example: {"bagsRecycling": null} leaves mask1 at 0xfffffffe, so bagsRecycling stays
            // null while nbBagsRecycled takes its default of 0.
            System.arraycopy(arrayOf<Any?>(bagsRecycling, nbBagsRecycled, mask1, null), 0, argArray, 0, 4)
            val instance = localConstructor!!.newInstance(*argArray)!!
            result0 = instance
        }
        return result0
    }

    override fun toJson(writer: JsonWriter, value_: OrderMetadataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bagsRecycling")
        bagsRecyclingAdapter.toJson(writer, value_.bagsRecycling)
        writer.name("nbBagsRecycled")
        nbBagsRecycledAdapter.toJson(writer, value_.nbBagsRecycled)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(OrderMetadataDto)") }
    }
}
