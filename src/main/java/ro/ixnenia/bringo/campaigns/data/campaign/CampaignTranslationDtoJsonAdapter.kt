/*
 * Converts CampaignTranslationDto to and from a JSON object with the keys locale, name,
 * productNotes and cartNotes. Reading matches each key against a prebuilt options table, gathers
 * the values in locals and builds the DTO only after the object closes. Writing emits all four
 * keys in a fixed order.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignTranslationDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignTranslationDto>() {
    /**
     * The order here sets the indexes that selectName returns, so the when branches 0 to 3 depend
     * on it and must be reordered together with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "locale",
        "name",
        "productNotes",
        "cartNotes",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "locale",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productNotes",
    )

    override fun fromJson(reader: JsonReader): CampaignTranslationDto {
        var locale: String? = null
        var name: String? = null
        var productNotes: String? = null
        var cartNotes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once, before the object is
                // finished.
                0 -> locale = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locale", "locale", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> productNotes = nullableStringAdapter.fromJson(reader)
                3 -> cartNotes = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Index -1 marks an unknown key, and both its name and its value are consumed
                    // so the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their locals null, so required ones throw here while
        // the notes simply stay null.
        return CampaignTranslationDto(
            locale = locale
                ?: throw Util.missingProperty("locale", "locale", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            productNotes = productNotes,
            cartNotes = cartNotes,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignTranslationDto?) {
        // Null input is rejected, so callers that want null output must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("productNotes")
        nullableStringAdapter.toJson(writer, value_.productNotes)
        writer.name("cartNotes")
        nullableStringAdapter.toJson(writer, value_.cartNotes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CampaignTranslationDto)"
}
