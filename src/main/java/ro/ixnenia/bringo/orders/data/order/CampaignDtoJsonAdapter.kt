/*
 * Maps CampaignDto to and from a JSON object whose only read key is id, parsed as a long through
 * the primitive long adapter. Unknown keys are skipped, and a repeated id keeps the last value. A
 * null or absent id throws. toJson rejects a null value and writes just the id.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CampaignDto {
        // Boxed and nullable so that an absent id can be told apart from 0 once the object ends.
        var id: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CampaignDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CampaignDto)"
}
