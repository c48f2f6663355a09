/*
 * Moshi adapter that converts between JSON objects and LanguagesDto, in which both properties are
 * required. fromJson reads the known keys through delegate adapters for the locale list and for a
 * single LocaleDto. An explicit null is rejected at once, and any key that never appeared is
 * rejected after the object closes. toJson writes locales first, then defaultLocale.
 */
package ro.ixnenia.bringo.languages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR [LanguagesDto]
 */
@Suppress("DEPRECATION")
class LanguagesDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguagesDto>() {
    /**
     * The index order here must match the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("locales", "defaultLocale")

    /**
     * Built from a parameterized type so that each list element is read as a LocaleDto.
     */
    private val localesAdapter: JsonAdapter<List<LocaleDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LocaleDto::class.java),
            emptySet(),
            "locales",
        )
    private val defaultLocaleAdapter: JsonAdapter<LocaleDto> =
        moshi.adapter(LocaleDto::class.java, emptySet(), "defaultLocale")

    override fun fromJson(reader: JsonReader): LanguagesDto {
        reader.beginObject()

        var locales: List<LocaleDto>? = null
        var defaultLocale: LocaleDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // An explicit null, as in {"locales": null}, throws a JsonDataException right
                    // away, while an empty array is accepted. A repeated key overwrites the
                    // earlier value.
                    locales = localesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "locales",
                            "locales",
                            reader,
                        )
                }

                1 -> {
                    defaultLocale = defaultLocaleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "defaultLocale",
                            "defaultLocale",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown keys are skipped, name and value together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required keys are checked only after the whole object is read. For example, {"locales":
        // []} with no defaultLocale throws a missing-property error for defaultLocale.
        return LanguagesDto(
            locales = when (val value = locales) {
                null -> throw Util.missingProperty(
                    "locales",
                    "locales",
                    reader,
                )

                else -> value
            },
            defaultLocale = when (val value = defaultLocale) {
                null -> throw Util.missingProperty(
                    "defaultLocale",
                    "defaultLocale",
                    reader,
                )

                else -> value
            },
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguagesDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("locales")
        localesAdapter.toJson(writer, value_.locales)

        writer.name("defaultLocale")
        defaultLocaleAdapter.toJson(writer, value_.defaultLocale)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(LanguagesDto)"
}
