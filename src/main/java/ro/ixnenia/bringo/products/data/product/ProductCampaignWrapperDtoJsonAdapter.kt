/*
 * Reads and writes the envelope {"campaign": {...}} as ProductCampaignWrapperDto. The inner object
 * goes to the adapter Moshi supplies for ProductCampaignDto, so the id checks happen there. This
 * adapter only requires the campaign key to be present and non-null, and it skips every other key.
 * On output it writes the one campaign field.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCampaignWrapperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCampaignWrapperDto>() {
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ProductCampaignWrapperDto").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("campaign")

    /**
     * Obtained from Moshi once, when this adapter is built, and reused for every nested read and
     * write.
     */
    private val campaignAdapter: JsonAdapter<ProductCampaignDto> = moshi.adapter(ProductCampaignDto::class.java, emptySet(), "campaign")

    public override fun fromJson(reader: JsonReader): ProductCampaignWrapperDto {
        var campaign: ProductCampaignDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> campaign = campaignAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaign", "campaign", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input such as {"other": 1} skips other and then throws a missing-property error here.
        return ProductCampaignWrapperDto(
            campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProductCampaignWrapperDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign")
        campaignAdapter.toJson(writer, value_.campaign)
        writer.endObject()
    }
}
