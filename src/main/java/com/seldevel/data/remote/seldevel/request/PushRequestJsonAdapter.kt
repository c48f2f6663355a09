/*
 * Converts push requests between JSON and PushRequest with Moshi, reading device_id into deviceId
 * and test_id into token. fromJson gathers keys into locals and records in mask0 whether test_id
 * appeared. It then calls the normal constructor, or a cached reflective one that fills defaults
 * when test_id was absent.
 */
package com.seldevel.data.remote.seldevel.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushRequest>() {
    /**
     * selectName returns 0 for device_id, 1 for test_id and -1 for any other key, which picks the
     * when branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("device_id", "test_id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deviceId",
        )
    /**
     * A separate adapter for the optional token, so a JSON null is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token",
        )

    @Volatile
    private var constructorRef: Constructor<PushRequest>? = null

    override fun fromJson(reader: JsonReader): PushRequest {
        var deviceId: String? = null
        var token: String? = null
        // Bit 1 is cleared once "test_id" was read, so its default value is not used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once instead of waiting for the missing-key check
                // after the loop.
                0 -> deviceId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deviceId",
                            "device_id",
                            reader,
                        )

                1 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    // Set even when the value read is null, so an explicit null replaces any
                    // default: -3 is ...11111101, with only the bit worth 2 cleared.
                    mask0 = -3
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter has a value read from JSON, so no reflection is needed.
        if (mask0 == -3) {
            return PushRequest(
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
                token = token,
            )
        }
        // Missing properties take their defaults through the synthetic default constructor
        val localConstructor: Constructor<PushRequest> =
            this.constructorRef
                ?: PushRequest::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker slot. With mask0 still -1, the
        // constructor applies the defaults of the parameters that declare them.
        return localConstructor.newInstance(
            deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader),
            token,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PushRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        // Written even when token is null; a writer that does not serialize nulls then drops the
        // test_id key.
        writer.name("test_id")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PushRequest)"
}
