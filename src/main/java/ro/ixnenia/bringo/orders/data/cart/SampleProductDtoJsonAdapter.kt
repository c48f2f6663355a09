package ro.ixnenia.bringo.orders.data.cart

import ar.e0_2
import ar.h0_2
import ar.l0_2
import ar.r_2
import ar.w_2
import cr.c_2
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.image.ImageDto

class SampleProductDtoJsonAdapter(moshi: h0_2) : r_2<SampleProductDto>() {

    /**
     * Positions in this list are the indices matched in fromJson, so reordering it means
     * renumbering the branches.
     */
    private val options: w_2.a_2 = w_2.a_2.a(
        "id", "name", "underAgeRestricted", "images"
    )
    private val longAdapter: r_2<Long> =
        moshi.b(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: r_2<String> =
        moshi.b(String::class.java, emptySet(), "name")
    private val booleanAdapter: r_2<Boolean> =
        moshi.b(Boolean::class.javaPrimitiveType!!, emptySet(), "underAgeRestricted")
    private val imagesAdapter: r_2<List<ImageDto>> =
        moshi.b(
            l0_2.d(List::class.java, ImageDto::class.java),
            emptySet(), "images"
        )

    /**
     * The reflective constructor lookup is cached, and volatile makes the stored reference visible
     * to other threads.
     */
    @Volatile private var constructorRef: Constructor<SampleProductDto>? = null

    override fun fromJson(reader: w_2): SampleProductDto {
        var productId: Long? = null
        var productName: String? = null
        var underAgeRestricted = false
        var images: List<ImageDto>? = null
        // All bits start set. Reading a defaulted field clears its bit (name 2, underAgeRestricted
        // 4, images 8), and bit 1 for id is never cleared.
        var mask = -1
        reader.d()
        while (reader.r()) {
            when (reader.x0(options)) {
                // An explicit JSON null throws here even for fields with defaults; only an absent
                // key falls back to a default.
                0 -> productId = longAdapter.fromJson(reader)
                    ?: throw c_2.m("id", "id", reader)
                1 -> { productName = stringAdapter.fromJson(reader)
                    ?: throw c_2.m("name", "name", reader); mask = mask and 2.inv() }
                2 -> { underAgeRestricted = booleanAdapter.fromJson(reader)
                    ?: throw c_2.m("underAgeRestricted", "underAgeRestricted", reader); mask = mask and 4.inv() }
                3 -> { images = imagesAdapter.fromJson(reader)
                    ?: throw c_2.m("images", "images", reader); mask = mask and 8.inv() }
                -1 -> { reader.D0(); reader.F0() }
            }
        }
        reader.k()
        // Every field with a default was read, so the primary constructor can be used directly.
        if (mask == -15) {
            val id = productId ?: throw c_2.g("id", "id", reader)
            // A mask of -15 is -1 with 2, 4 and 8 cleared, so name and images were assigned and
            // the casts cannot meet null.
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
            Int::class.javaPrimitiveType, c_2.c
        ).also { constructorRef = it }
        // id has no default, so a missing id throws before anything is constructed.
        val id = productId ?: throw c_2.g("id", "id", reader)
        // For example, reading only name gives mask -3; bits 4 and 8 are still set, so the
        // constructor fills in false and an empty list. The trailing argument is always null.
        return ctor.newInstance(id, productName, underAgeRestricted, images, mask, null)
    }

    /**
     * A null value throws; otherwise every field is written, including those equal to their
     * defaults.
     */
    override fun toJson(writer: e0_2, value: SampleProductDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.w("id"); longAdapter.toJson(writer, value.id); writer.w("name")
        stringAdapter.toJson(writer, value.name)
        writer.w("underAgeRestricted"); booleanAdapter.toJson(writer, value.underAgeRestricted); writer.w("images")
        imagesAdapter.toJson(writer, value.images)
        writer.m()
    }

    override fun toString() = "GeneratedJsonAdapter(SampleProductDto)".toString()
}
