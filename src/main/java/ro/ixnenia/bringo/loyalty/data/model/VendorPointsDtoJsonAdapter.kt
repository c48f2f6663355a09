/*
 * Parses and writes VendorPointsDto so that the class's own default values fill in keys that were
 * absent. fromJson clears a bit in mask0 for each defaulted property it sees. When all four were
 * present it calls the primary constructor. Otherwise it calls the Kotlin synthetic constructor,
 * which takes the mask and applies the defaults; that constructor is found by reflection once and
 * cached.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VendorPointsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VendorPointsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "used", "available",
        "type", "vendor")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val vendorDtoAdapter: JsonAdapter<LoyaltyVendorDto?> = moshi.adapter(LoyaltyVendorDto::class.java,
        emptySet(), "vendor")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race at most repeats the
     * lookup and stores an equal Constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VendorPointsDto>? = null

    override fun fromJson(reader: JsonReader): VendorPointsDto {
        var id: Int? = null
        // Starting at the class defaults means used!! and available!! below cannot fail, since
        // each branch either stores a non-null result or throws.
        var used: Int? = 0
        var available: Int? = 0
        var type: String? = null
        var vendor: LoyaltyVendorDto? = null
        // Every bit starts set, meaning use the default; bits 1 to 4 stand for used, available,
        // type and vendor, and bit 0 for id is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    used = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("used", "used", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    available = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
                        "available", reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    // A JSON null here is stored as null and still counts as present, which gives
                    // the same value as the default.
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    vendor = vendorDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe1 is -1 with bits 1 to 4 cleared, reached only when all four defaulted keys
        // appeared. For example, only id and used leave mask0 at 0xfffffffd, so the reflective
        // path fills available with 0 and type and vendor with null.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VendorPointsDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                used = used!!,
                available = available!!,
                type = type,
                vendor = vendor
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VendorPointsDto> = this.constructorRef ?: VendorPointsDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, LoyaltyVendorDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The trailing null fills the marker parameter of the synthetic constructor; a missing
            // id still throws before the instance is created.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                used,
                available,
                type,
                vendor,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VendorPointsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("used")
        intAdapter.toJson(writer, value_.used)
        writer.name("available")
        intAdapter.toJson(writer, value_.available)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("vendor")
        vendorDtoAdapter.toJson(writer, value_.vendor)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VendorPointsDto").append(')')
    }
}
