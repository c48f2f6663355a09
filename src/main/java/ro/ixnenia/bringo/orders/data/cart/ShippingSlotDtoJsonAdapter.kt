/*
 * Converts ShippingSlotDto to and from a JSON object with the keys available, date_start and
 * date_end. It reads the keys in any order and skips unknown ones. fromJson records in a bitmask
 * whether available was present. It then builds the object with the plain constructor, or, when
 * available was absent, with the reflective defaults constructor so that the class default of true
 * applies. Both dates are required, and explicit nulls are rejected. toJson always writes all
 * three keys in a fixed order.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingSlotDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShippingSlotDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("available", "date_start", "date_end")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "available")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "date_start")

    @Volatile private var constructorRef: Constructor<ShippingSlotDto>? = null

    override fun fromJson(reader: JsonReader): ShippingSlotDto {
        var available: Boolean = false
        var dateStart: String? = null
        var dateEnd: String? = null

        reader.beginObject()

        // Each set bit marks a constructor parameter that still needs its default; only bit 0, for
        // available, is ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // --- available ---
                0 -> {
                    available = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("available", "available", reader)
                    mask = mask and 0xfffffffe.toInt()   // bit0 = 0 => available seteat
                }

                // --- date_start ---
                1 -> {
                    dateStart = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date_start", "date_start", reader)
                }

                // --- date_end ---
                2 -> {
                    dateEnd = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date_end", "date_end", reader)
                }

                // --- unknown name ---
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"date_start":"a","date_end":"b"} leaves mask at -1, so the else branch runs
        // and available becomes true rather than the local false. With available present, mask is
        // 0xfffffffe and the plain constructor is used.
        return if (mask == 0xfffffffe.toInt()) {
            ShippingSlotDto(
                available = available,
                date_start = dateStart ?: throw Util.missingProperty("date_start", "date_start", reader),
                date_end = dateEnd ?: throw Util.missingProperty("date_end", "date_end", reader),
            )
        } else {
            val ctor = constructorRef ?: ShippingSlotDto::class.java
                .getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorRef = it }
            ctor.newInstance(
                available,
                dateStart ?: throw Util.missingProperty("date_start", "date_start", reader),
                dateEnd ?: throw Util.missingProperty("date_end", "date_end", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShippingSlotDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)

        writer.name("date_start")
        stringAdapter.toJson(writer, value.date_start)

        writer.name("date_end")
        stringAdapter.toJson(writer, value.date_end)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShippingSlotDto)"
}
