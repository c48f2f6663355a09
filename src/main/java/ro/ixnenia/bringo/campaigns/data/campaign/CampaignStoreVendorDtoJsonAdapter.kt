/*
 * Reads and writes CampaignStoreVendorDto as a JSON object with the keys name and id, each handled
 * by its own Moshi adapter built in the constructor. Both fields are required: fromJson collects
 * them while scanning the object and builds the DTO only after endObject, and toJson always writes
 * both.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignStoreVendorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignStoreVendorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): CampaignStoreVendorDto {
        var name: String? = null
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is name and 1 is id, following the options order, and -1 is an unknown key
            // that is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nameAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    id = idAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here with missingProperty, whereas an explicit null has
        // already failed earlier with unexpectedNull.
        return CampaignStoreVendorDto(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignStoreVendorDto?) {
        // Null values are rejected, so nullSafe() is needed to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CampaignStoreVendorDto").append(')')
    }
}
