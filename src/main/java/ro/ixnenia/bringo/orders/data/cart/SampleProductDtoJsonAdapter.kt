/*
 * Reads and writes SampleProductDto as a JSON object through Moshi. fromJson collects each known
 * key through a typed delegate and tracks in a bit mask which of the three defaulted fields
 * appeared; id is required and outside the mask. When all three appeared the primary constructor
 * is called, otherwise a cached reflective defaults constructor fills the rest. toJson writes all
 * four keys.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.image.ImageDto

class SampleProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SampleProductDto>() {

    /**
     * Indexes 0 to 3 from selectName drive the when branches below; unlisted keys come back as -1
     * and are skipped with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "underAgeRestricted", "images"
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "underAgeRestricted")
    /**
     * The parameterized List<ImageDto> type makes Moshi build a list adapter that reads each
     * element with the ImageDto adapter.
     */
    private val imagesAdapter: JsonAdapter<List<ImageDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImageDto::class.java),
            emptySet(), "images"
        )

    /**
     * Caches the defaults constructor after its first reflective lookup.
     */
    @Volatile private var constructorRef: Constructor<SampleProductDto>? = null

    override fun fromJson(reader: JsonReader): SampleProductDto {
        var productId: Long? = null
        var productName: String? = null
        // Starts false like the declared default; when bit 2 stays set the defaults constructor
        // supplies the value anyway.
        var underAgeRestricted = false
        var images: List<ImageDto>? = null
        // Bit 1 marks name, bit 2 the flag and bit 3 images; a set bit means use the default, and
        // bit 0 is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no default and so no mask bit; its absence is caught only after the loop.
                0 -> productId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // Clearing bit 1 leaves -3 when name is the only defaulted key read so far.
                1 -> { productName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader); mask = mask and 2.inv() }
                2 -> { underAgeRestricted = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("underAgeRestricted", "underAgeRestricted", reader); mask = mask and 4.inv() }
                3 -> { images = imagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader); mask = mask and 8.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Every field with a default was read, so the primary constructor can be used directly.
        if (mask == -15) {
            // Mask -15 is -1 minus 2, 4 and 8, so the casts below cannot meet a null name or
            // images.
            val id = productId ?: throw Util.missingProperty("id", "id", reader)
            return SampleProductDto(
                id = id,
                name = productName as String,
                underAgeRestricted = underAgeRestricted,
                images = images as List<ImageDto>
            )
        }
        // Otherwise the synthetic defaults constructor fills the fields whose mask bit is still set.
        val ctor = constructorRef ?: SampleProductDto::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java,
            Boolean::class.javaPrimitiveType, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: with only id and name present the mask is -3, so bits 2 and 3 make the
        // constructor use false and an empty list while keeping the read name.
        val id = productId ?: throw Util.missingProperty("id", "id", reader)
        // A null name or images passed here is ignored because its set bit tells the constructor
        // to use the default.
        return ctor.newInstance(id, productName, underAgeRestricted, images, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: SampleProductDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in declaration order, defaults included, so none is ever
        // omitted.
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value.id); writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("underAgeRestricted"); booleanAdapter.toJson(writer, value.underAgeRestricted); writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(SampleProductDto)".toString()
}
