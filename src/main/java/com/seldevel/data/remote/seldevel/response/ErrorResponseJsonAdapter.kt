/*
 * Parses and writes ErrorResponse JSON. It delegates each field to an adapter from Moshi: boolean
 * for error, int for status_code, and the ErrorMessageResponse adapter for the nested message.
 * fromJson walks the keys once, rejects null values, skips unknown keys and throws after the
 * object if any field is missing. toJson emits error, status_code and message in that order.
 */
package com.seldevel.data.remote.seldevel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
    /**
     * The JSON key status_code differs from the property statusCode; the errors below cite both
     * names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "error",
            "status_code",
            "message",
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "error",
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "statusCode",
        )
    /**
     * Resolved from Moshi, so the nested message object is parsed by whichever adapter Moshi holds
     * for ErrorMessageResponse.
     */
    private val errorMessageResponseAdapter: JsonAdapter<ErrorMessageResponse> =
        moshi.adapter(
            ErrorMessageResponse::class.java,
            emptySet(),
            "message",
        )

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var error: Boolean? = null
        var statusCode: Int? = null
        var message: ErrorMessageResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    error =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("error", "error", reader)

                1 ->
                    statusCode =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("statusCode", "status_code", reader)

                // The nested adapter consumes the whole message object, leaving the reader at the
                // next key of the outer object.
                2 ->
                    message =
                        errorMessageResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("message", "message", reader)

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body such as {"error": true, "status_code": 404} with no message reads every key but
        // throws missingProperty for message here.
        return ErrorResponse(
            error = error ?: throw Util.missingProperty("error", "error", reader),
            statusCode = statusCode ?: throw Util.missingProperty("statusCode", "status_code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ErrorResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        booleanAdapter.toJson(writer, value.error)
        // Written as status_code so the output matches the key that fromJson reads.
        writer.name("status_code")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        errorMessageResponseAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"
}
