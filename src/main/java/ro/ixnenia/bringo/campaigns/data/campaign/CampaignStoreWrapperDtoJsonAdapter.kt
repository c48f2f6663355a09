/*
 * Reads and writes the one-key JSON object whose store value is parsed by Moshi's adapter for
 * CampaignStoreDto, so a wrapped payload is unwrapped in one call. The store key is required and
 * must not be null, and any other key is skipped.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignStoreWrapperDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignStoreWrapperDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("store")

    private val storeAdapter: JsonAdapter<CampaignStoreDto> =
        moshi.adapter(CampaignStoreDto::class.java, emptySet(), "store")

    override fun fromJson(reader: JsonReader): CampaignStoreWrapperDto {
        var store: CampaignStoreDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0, the store key, is recognised, and any other key's name and value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    store = storeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("store", "store", reader)
                }
            }
        }
        reader.endObject()
        // Fails with missingProperty if store never appeared in the object.
        return CampaignStoreWrapperDto(
            store = store ?: throw Util.missingProperty("store", "store", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignStoreWrapperDto?) {
        // Null values are rejected, so nullSafe() is needed to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store")
        storeAdapter.toJson(writer, value_.store)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CampaignStoreWrapperDto").append(')')
    }
}
