/*
 * Reads and writes SampleProductVariantDto, a JSON object with one sampleProduct key whose value
 * goes through the SampleProductDto adapter obtained from Moshi. With no defaults there is no mask
 * or reflective constructor: fromJson skips unknown keys and calls the constructor directly.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class SampleProductVariantDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SampleProductVariantDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sampleProduct")
    private val sampleProductDtoAdapter: JsonAdapter<SampleProductDto> =
        moshi.adapter(SampleProductDto::class.java, emptySet(), "sampleProduct")

    override fun fromJson(reader: JsonReader): SampleProductVariantDto {
        var sampleProduct: SampleProductDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated sampleProduct key replaces the earlier product; an explicit null
                // throws.
                0 -> sampleProduct = sampleProductDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sampleProduct", "sampleProduct", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Checked after endObject, so an object lacking the key fails only once fully read.
        val s = sampleProduct ?: throw Util.missingProperty("sampleProduct", "sampleProduct", reader)
        return SampleProductVariantDto(s)
    }

    override fun toJson(writer: JsonWriter, value: SampleProductVariantDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sampleProduct")
        // The nested product is written in full by its own adapter.
        sampleProductDtoAdapter.toJson(writer, value.sampleProduct)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(SampleProductVariantDto)".toString()
}
