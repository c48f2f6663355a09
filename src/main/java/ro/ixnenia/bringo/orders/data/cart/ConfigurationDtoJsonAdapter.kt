/*
 * Reads and writes ConfigurationDto as a JSON object with two integer properties, both decoded
 * through one shared Int adapter. fromJson records which of the two names appeared in a bit mask.
 * If both appeared, the primary constructor is used; otherwise a cached reflected default-argument
 * constructor receives the mask so missing values take their declared defaults. toJson always
 * writes both names.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ConfigurationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigurationDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hours_before_close", "minutes_before_close")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "hours_before_close")

    @Volatile
    private var constructorRef: Constructor<ConfigurationDto>? = null

    override fun fromJson(reader: JsonReader): ConfigurationDto {
        var maskBits = -1
        // These zeros are only placeholders; for an absent property the mask bit stays set and the
        // synthetic constructor uses the declared default instead.
        var hoursBeforeClose: Int = 0
        var minutesBeforeClose: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A primitive Int cannot hold null, so an explicit JSON null fails with
                    // Moshi's unexpected-null error instead of falling back to the default.
                    hoursBeforeClose = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hours_before_close", "hours_before_close", reader)
                    maskBits = maskBits and 0xfffffffe.toInt()
                }

                1 -> {
                    minutesBeforeClose = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minutes_before_close", "minutes_before_close", reader)
                    maskBits = maskBits and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. Input holding only minutes_before_close
        // leaves the mask at 0xfffffffd, so bit 0 sends hours_before_close to its default.
        return if (maskBits == 0xfffffffc.toInt()) {
            ConfigurationDto(
                hours_before_close = hoursBeforeClose,
                minutes_before_close = minutesBeforeClose
            )
        } else {
            // Not every property was present: the synthetic constructor fills in the defaults by mask.
            val localConstructor = constructorRef ?: ConfigurationDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            // Arguments follow the synthetic constructor's order: the two property values, then
            // the mask, then null for the marker.
            localConstructor.newInstance(hoursBeforeClose, minutesBeforeClose, maskBits, null)
        }
    }

    override fun toJson(writer: JsonWriter, nullableValue: ConfigurationDto?) {
        if (nullableValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hours_before_close")
        intAdapter.toJson(writer, nullableValue.hours_before_close)
        writer.name("minutes_before_close")
        intAdapter.toJson(writer, nullableValue.minutes_before_close)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigurationDto)"
}
