/*
 * Converts between JSON and PlaceDetailsResponseWrapperImpl<T>, handing the result field to an
 * adapter for the concrete type given in types. The field adapters are resolved once in the
 * constructor and reused on every call. fromJson walks the object's keys once and keeps the last
 * value seen for each key. It then builds the wrapper and fails only when status is absent or
 * null. toJson writes the four keys in a fixed order.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Type

/**
 * Class that provides two-way conversion between JSON and values of type [PlaceDetailsResponseWrapperImpl].
 *
 * @see PlaceDetailsResponseWrapperImpl
 */
internal class PlaceDetailsResponseWrapperImplJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<PlaceDetailsResponseWrapperImpl<T>>() {
    init {
        // Exactly one type argument is needed, for T; for example, a
        // PlaceDetailsResponseWrapperImpl<PlaceDetailsResultImpl> passes types =
        // [PlaceDetailsResultImpl], which becomes resultAdapter's type.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    /**
     * The selection options used to get the next element name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "result", "error_message", "info_messages")

    private val statusAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "status")

    private val resultAdapter: JsonAdapter<T> =
        moshi.adapter<T>(types[0], emptySet(), "result")

    /**
     * Unlike status, a JSON null here is kept as null rather than rejected.
     */
    private val errorMessageAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "errorMessage")

    private val infoMessagesAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "infoMessages",
        )

    /**
     * Decode a [PlaceDetailsResponseWrapperImpl] value from an instance of the underlying representation.
     *
     * @param reader The [JsonReader] used to decode the value.
     * @return An instance of [PlaceDetailsResponseWrapperImpl].
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PlaceDetailsResponseWrapperImpl<T>? {
        reader.beginObject()

        var status: String? = null
        var result: T? = null
        var errorMessage: String? = null
        var infoMessages: List<String>? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 to 3 follow the order status,
            // result, error_message, info_messages, and -1 means no match.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized name, skip it.
                    reader.skipName()
                    // The value must be skipped too, so the reader ends up on the next key.
                    reader.skipValue()
                }

                0 -> {
                    // status is non-nullable, so an explicit JSON null fails at once with the key
                    // name in the error.
                    status =
                        statusAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                }

                1 -> {
                    // result is not null-checked, so a JSON null or an absent key leaves it null.
                    result = resultAdapter.fromJson(reader)
                }

                2 -> {
                    errorMessage = errorMessageAdapter.fromJson(reader)
                }

                3 -> {
                    infoMessages = infoMessagesAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // Only status is required here; errorMessage and infoMessages stay null when their keys
        // are missing, and result is cast to T unchecked.
        return PlaceDetailsResponseWrapperImpl(
            status = status ?: throw missingProperty("status", "status", reader),
            result = result as T,
            errorMessage = errorMessage,
            infoMessages = infoMessages,
        )
    }

    /**
     * Encode [value] to [writer].
     *
     * @param writer The [JsonWriter] used to write the value.
     * @param value A value of type [PlaceDetailsResponseWrapperImpl] to write.
     */
    override fun toJson(writer: JsonWriter, value: PlaceDetailsResponseWrapperImpl<T>?) {
        // A null wrapper is rejected, so callers that want null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("status")
        statusAdapter.toJson(writer, value.status)

        writer.name("result")
        // Uses the same type-argument adapter as fromJson, so the result is written in the shape
        // it was read.
        resultAdapter.toJson(writer, value.result)

        writer.name("error_message")
        errorMessageAdapter.toJson(writer, value.errorMessage)

        writer.name("info_messages")
        infoMessagesAdapter.toJson(writer, value.infoMessages)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaceDetailsResponseWrapperImpl)"
}
