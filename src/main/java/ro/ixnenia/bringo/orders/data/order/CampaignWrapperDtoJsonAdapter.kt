/*
 * Reads and writes CampaignWrapperDto as a JSON object holding a nested campaign object. The
 * campaign value is handed to the CampaignDto adapter obtained from Moshi, so that adapter's id
 * rules apply inside it. Unknown outer keys are skipped, and a null or missing campaign throws.
 * toJson writes the single campaign key by delegating to the same adapter.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignWrapperDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignWrapperDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("campaign")

    /**
     * Requested from Moshi, so nested reading and writing go through whatever adapter is
     * registered there for CampaignDto.
     */
    private val campaignDtoAdapter: JsonAdapter<CampaignDto> =
        moshi.adapter(CampaignDto::class.java, emptySet(), "campaign")

    override fun fromJson(reader: JsonReader): CampaignWrapperDto {
        var campaign: CampaignDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> campaign = campaignDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("campaign", "campaign", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return CampaignWrapperDto(
            campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CampaignWrapperDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("campaign")
        campaignDtoAdapter.toJson(writer, value.campaign)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CampaignWrapperDto)"
}
