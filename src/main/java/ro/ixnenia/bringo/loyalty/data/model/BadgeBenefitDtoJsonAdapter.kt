/*
 * Converts BadgeBenefitDto to and from a JSON object with an id and a translations array. fromJson
 * walks the object key by key and keeps each decoded value in a nullable local. It builds the DTO
 * only after endObject, so the order of keys in the payload does not matter. toJson writes both
 * keys in a fixed order, using the same two delegate adapters that fromJson reads with.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.translation.TranslationDto

/**
 * Moshi adapter for [BadgeBenefitDto].
 * Wire shape: `{"id": ..., "translations": [...]}`.
 */
public class BadgeBenefitDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeBenefitDto>() {
    /**
     * The order of names here fixes the indexes that selectName returns: 0 for id and 1 for
     * translations.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "translations")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val translationsAdapter: JsonAdapter<List<TranslationDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java), emptySet(), "translations")

    override fun fromJson(reader: JsonReader): BadgeBenefitDto {
        reader.beginObject()

        var id: Long? = null
        var translations: List<TranslationDto>? = null

        while (reader.hasNext()) {
            // A key that is not in options yields -1, and the key is skipped together with its
            // value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> translations = translationsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("translations", "translations", reader)
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, and this is reported as a missing
        // property rather than as an unexpected null.
        return BadgeBenefitDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            translations = translations ?: throw Util.missingProperty("translations", "translations", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadgeBenefitDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("translations")
        translationsAdapter.toJson(writer, value_.translations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BadgeBenefitDto)"
}
