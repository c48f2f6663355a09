/*
 * Converts HistoryStoreDto to and from JSON, with one Moshi adapter per field type, shared by the
 * fields of that type. fromJson matches keys against a fixed options table, keeps each value in a
 * local, and records in a bitmask which of the two defaulted fields, type and vendor_name, were
 * present. When both were present it calls the ordinary constructor; otherwise it calls the Kotlin
 * defaults constructor, found by reflection and cached, so absent fields get their declared
 * defaults. toJson writes the seven keys in a fixed order.
 */
package ro.ixnenia.bringo.orders.data.order.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Generated-style adapter for [HistoryStoreDto]. */
class HistoryStoreDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryStoreDto>() {
    /**
     * Order matters: selectName returns these indices, and the bit cleared for a defaulted field
     * is 1 shifted by its index here, which is also its constructor parameter position.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "type", "slug", "vendor_id", "vendor_code", "vendor_name")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, setOf<Annotation>(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "name")
    /**
     * Used only for type and vendor_name, whose branches store a JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf<Annotation>(), "type")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, setOf<Annotation>(), "vendor_id")

    @Volatile
    private var constructor: Constructor<HistoryStoreDto>? = null

    override fun fromJson(reader: JsonReader): HistoryStoreDto {
        var id: Long? = null
        var name: String? = null
        var type: String? = null
        var slug: String? = null
        var vendorId: Int? = null
        var vendorCode: String? = null
        var vendorName: String? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 (0x04), the position of type, tells the defaults constructor
                    // to keep the read value; a JSON null still counts as present.
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    slug = stringAdapter.fromJson(reader)
                    if (slug == null) {
                        throw Util.unexpectedNull("slug", "slug", reader)
                    }
                }

                4 -> {
                    vendorId = intAdapter.fromJson(reader)
                    if (vendorId == null) {
                        throw Util.unexpectedNull("vendor_id", "vendor_id", reader)
                    }
                }

                5 -> {
                    vendorCode = stringAdapter.fromJson(reader)
                    if (vendorCode == null) {
                        throw Util.unexpectedNull("vendor_code", "vendor_code", reader)
                    }
                }

                6 -> {
                    vendorName = nullableStringAdapter.fromJson(reader)
                    // Bit 6 (0x40) likewise marks vendor_name, at position 6, as present.
                    mask = mask and 0x00000040.inv()
                }

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were read, so the primary constructor suffices.
        if (mask == 0xffffffbb.toInt()) {
            return HistoryStoreDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type,
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                vendor_id = vendorId ?: throw Util.missingProperty("vendor_id", "vendor_id", reader),
                vendor_code = vendorCode ?: throw Util.missingProperty("vendor_code", "vendor_code", reader),
                vendor_name = vendorName,
            )
        }
        // The parameter list mirrors the data class constructor, followed by an Int mask and the
        // marker type; primitive Long and Int match the non-null id and vendor_id.
        val localConstructor: Constructor<HistoryStoreDto> =
            this.constructor ?: HistoryStoreDto::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructor = it }
        // A set bit in the passed mask makes the constructor use the declared default at that
        // position, so an absent type or vendor_name takes the data class default; the trailing
        // null fills the marker parameter. Required fields are still checked before the call.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            type,
            slug ?: throw Util.missingProperty("slug", "slug", reader),
            vendorId ?: throw Util.missingProperty("vendor_id", "vendor_id", reader),
            vendorCode ?: throw Util.missingProperty("vendor_code", "vendor_code", reader),
            vendorName,
            mask,
            null,
        )
    }

    /**
     * Whether a null type or vendor_name appears in the output is up to the writer's
     * serializeNulls setting; a null value itself throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: HistoryStoreDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("vendor_id")
        intAdapter.toJson(writer, value.vendor_id)
        writer.name("vendor_code")
        stringAdapter.toJson(writer, value.vendor_code)
        writer.name("vendor_name")
        nullableStringAdapter.toJson(writer, value.vendor_name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoryStoreDto)"
}
