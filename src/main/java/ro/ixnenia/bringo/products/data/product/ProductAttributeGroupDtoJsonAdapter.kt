/*
 * Reads and writes ProductAttributeGroupDto, whose two properties are both required. fromJson
 * collects id and code and skips unknown keys. It then calls the constructor directly, so it needs
 * no mask or reflective constructor. toJson writes both keys in table order.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ProductAttributeGroupDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAttributeGroupDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): ProductAttributeGroupDto {
        reader.beginObject()

        // A local that is still null after the loop means the key was never seen.
        var id: Long? = null
        var code: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated id key overwrites the earlier value. A JSON null throws instead.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-key checks run after endObject, so an object lacking both keys reports id
        // first.
        return ProductAttributeGroupDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductAttributeGroupDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * The capacity of 46 matches the label's length.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ProductAttributeGroupDto").append(')')
    }
}
