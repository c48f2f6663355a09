/*
 * Converts between a JSON object and ProductCampaignDto, whose only field is a required numeric
 * id. fromJson matches each name against a one-entry option table, reads id with Moshi's primitive
 * long adapter, skips any other name, and fails if id is null or absent. toJson writes the single
 * id field back.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductCampaignDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCampaignDto>() {
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ProductCampaignDto").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    public override fun fromJson(reader: JsonReader): ProductCampaignDto {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the id key appears twice, the later value overwrites the earlier one; an
                // explicit JSON null throws here instead of leaving id unset.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductCampaignDto(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProductCampaignDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
