/*
 * Moshi JsonAdapter that reads and writes StoreDto through child adapters resolved once from the
 * Moshi instance. fromJson gathers known keys into locals, rejects JSON null for id, slug, name
 * and vendor, and skips unknown keys. It also tracks in mask0 whether parent, the only parameter
 * with a default, appeared. After the object ends it calls the primary constructor if parent was
 * present, and otherwise calls the reflective synthetic defaults constructor, which is cached in
 * constructorRef after the first lookup. toJson writes all five keys in order.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoreDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreDto>() {
    /**
     * The position in this list is what selectName returns, from id at 0 to parent at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "name", "vendor",
        "parent")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * One string adapter serves both slug and name, since both are non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "slug")

    private val vendorAdapter: JsonAdapter<VendorDto> = moshi.adapter<VendorDto>(VendorDto::class.java,
        emptySet(), "vendor")

    private val parentAdapter: JsonAdapter<ParentStoreDto> =
        moshi.adapter<ParentStoreDto>(ParentStoreDto::class.java, emptySet(), "parent")

    /**
     * Cached on the first use of the reflective branch; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StoreDto>? = null

    /**
     * 30 is the exact length of the text: 21 prefix characters, 8 for StoreDto and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("StoreDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreDto {
        var id: Long? = null
        var slug: String? = null
        var name: String? = null
        var vendor: VendorDto? = null
        var parent: ParentStoreDto? = null
        // Bit 4 stands for parent, the fifth constructor parameter; it starts set and is cleared
        // once parent is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
                        reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                3 -> vendor = vendorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendor",
                        "vendor", reader)
                4 -> {
                    // parent is nullable, so a JSON null is accepted; the presence of the key is
                    // what clears bit 4, so an explicit null takes the direct path.
                    parent = parentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFEF is -1 with only bit 4 cleared, which is reached only when a parent key was
        // seen; without one, mask0 stays -1 and the reflective branch lets the constructor supply
        // the default null.
        if (mask0 == 0xFFFFFFEF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StoreDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                vendor = vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
                parent = parent
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StoreDto> = this.constructorRef ?:
                    StoreDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            String::class.java, String::class.java, VendorDto::class.java,
                            ParentStoreDto::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Missing required fields throw Util.missingProperty here as in the direct branch;
            // mask0 and a null marker complete the synthetic signature.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                slug ?: throw Util.missingProperty("slug", "slug", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
                parent,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all five keys, including parent even when it is null; a null StoreDto is refused.
     */
    override fun toJson(writer: JsonWriter, value_: StoreDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("vendor")
        vendorAdapter.toJson(writer, value_.vendor)
        writer.name("parent")
        parentAdapter.toJson(writer, value_.parent)
        writer.endObject()
    }
}
