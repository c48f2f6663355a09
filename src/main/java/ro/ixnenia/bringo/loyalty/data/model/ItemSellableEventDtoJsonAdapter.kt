/*
 * Converts ItemSellableEventDto to and from a JSON object with Moshi, using one field adapter per
 * property obtained from the Moshi instance at construction. Reading walks the object's names
 * against a fixed option list, keeps each value in a local, and builds the DTO only after the
 * object closes, so every field must appear with a non-null value. Writing emits the three fields
 * in a fixed order, and no state changes after construction.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.translation.TranslationDto

class ItemSellableEventDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ItemSellableEventDto>() {
    /**
     * The order here sets the indexes that selectName returns in fromJson: 0 for id, 1 for date
     * and 2 for translations.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "date", "translations")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(), "id"
    )

    private val dateAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "date"
    )

    /**
     * MutableList::class.java is the same Java List class as List::class.java, so Moshi resolves
     * this as a list of TranslationDto.
     */
    private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TranslationDto::class.java
            ),
            emptySet(), "translations"
        )

    override fun fromJson(reader: JsonReader): ItemSellableEventDto {
        var id: Long? = null
        var date: String? = null
        var translations: List<TranslationDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised name yields -1 and is skipped together with its value, a repeated
            // name overwrites the earlier value, and an explicit null for any field throws at
            // once.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id", reader
                )
                1 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date",
                    "date", reader
                )
                2 -> translations = translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "translations", "translations", reader
                )
            }
        }
        reader.endObject()
        // Fields never seen in the object are reported here, after endObject, as missing rather
        // than as null.
        return ItemSellableEventDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            translations = translations ?: throw Util.missingProperty("translations", "translations", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ItemSellableEventDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("translations")
        translationsAdapter.toJson(writer, value_.translations)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ItemSellableEventDto").append(')')
    }
}
