/*
 * Moshi adapter that converts between JSON objects holding a code string and LocaleDto, in which
 * code is required. fromJson reads the code through a string delegate and skips any other key. It
 * throws if code is null or absent. toJson writes the single code property.
 */
package ro.ixnenia.bringo.languages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR [LocaleDto]
 */
@Suppress("DEPRECATION")
class LocaleDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocaleDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("code")

    private val codeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code",
        )

    override fun fromJson(reader: JsonReader): LocaleDto {
        reader.beginObject()

        var code: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // An explicit null code throws a JsonDataException here. A repeated code key
                    // keeps the last value.
                    code = codeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "code",
                            "code",
                            reader,
                        )
                }

                -1 -> {
                    // Other keys are skipped, so extra fields sent with a locale are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return LocaleDto(
            code = when (val value = code) {
                // Reached when the object had no code key at all, so {} throws a missing-property
                // error.
                null -> throw Util.missingProperty(
                    "code",
                    "code",
                    reader,
                )

                else -> value
            },
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocaleDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("code")
        codeAdapter.toJson(writer, value_.code)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(LocaleDto)"
}
