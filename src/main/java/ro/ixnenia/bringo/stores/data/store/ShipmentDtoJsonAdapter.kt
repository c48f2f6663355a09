/*
 * Converts a ShipmentDto to and from a JSON object with the keys "code" and "enabled", using the
 * String and Boolean adapters taken from the given Moshi. Reading matches each key against a fixed
 * options table by index and keeps the values in nullable locals. The DTO is built only after the
 * object closes and both keys have been seen. Writing always emits both keys, in the same order.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ShipmentDto].
 */
class ShipmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentDto>() {
    /**
     * The when branches depend on this order: selectName returns 0 for "code", 1 for "enabled",
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "enabled")

    private val codeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val enabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    override fun fromJson(reader: JsonReader): ShipmentDto {
        var code: String? = null
        var enabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    // An explicit JSON null fails here straight away; a key that is absent is
                    // caught only after endObject.
                    code ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                }

                1 -> {
                    enabled = enabledAdapter.fromJson(reader)
                    enabled ?: throw Util.unexpectedNull(
                        "enabled",
                        "enabled",
                        reader
                    )
                }

                -1 -> {
                    // The unknown key and its whole value are both skipped so the reader stays in
                    // step, so {"code":"x","extra":[1],"enabled":true} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A repeated key overwrites the local, so its last value wins.
        return ShipmentDto(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShipmentDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(ShipmentDto)") }
}
