/*
 * Converts CampaignStoreDto to and from JSON with Moshi, handing each field to an adapter built
 * once in the constructor from the given Moshi instance. Reading collects the eight known keys
 * into locals and requires id, typeTranslations, slug, name and webview to be present and
 * non-null. It then builds the object directly or through a reflectively found default-arguments
 * constructor, depending on whether images and parent appeared. Writing emits all eight keys in a
 * fixed order, and the only state shared between calls is the cached constructor.
 */
package ro.ixnenia.bringo.campaigns.data.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import java.lang.reflect.Constructor

class CampaignStoreDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignStoreDto>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, from 0 for
     * id to 7 for parent, so reordering them would send values to the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "typeTranslations",
        "slug", "name", "vendor", "images", "webview", "parent")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val typeTranslationsAdapter: JsonAdapter<List<TranslationDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        TranslationDto::class.java), emptySet(), "typeTranslations")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "slug")

    private val vendorAdapter: JsonAdapter<CampaignStoreVendorDto?> =
        moshi.adapter(CampaignStoreVendorDto::class.java, emptySet(), "vendor")

    private val imagesAdapter: JsonAdapter<List<ImageDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java),
        emptySet(), "images")

    private val webviewAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "webview")

    private val parentAdapter: JsonAdapter<CampaignParentStore?> =
        moshi.adapter(CampaignParentStore::class.java, emptySet(), "parent")

    /**
     * This is filled on the first use of the default-arguments path, and Volatile lets other
     * threads see it; a race only repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<CampaignStoreDto>? = null

    override fun fromJson(reader: JsonReader): CampaignStoreDto {
        var id: Long? = null
        var typeTranslations: List<TranslationDto>? = null
        var slug: String? = null
        var name: String? = null
        var vendor: CampaignStoreVendorDto? = null
        var images: List<ImageDto>? = null
        var webview: Boolean? = null
        var parent: CampaignParentStore? = null
        // Each set bit marks a constructor parameter that should take its default. Bits are
        // cleared as the optional keys images (bit 5, value 32) and parent (bit 7, value 128) are
        // read.
        var mask = 0xffffffffL
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means an unknown key, whose name and value are both skipped; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key is caught only
                    // after the object ends, by missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    typeTranslations = typeTranslationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeTranslations", "typeTranslations", reader)
                }
                2 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                4 -> {
                    // vendor has no mask bit, so a missing vendor reaches the constructor as null.
                    vendor = vendorAdapter.fromJson(reader)
                }
                5 -> {
                    images = imagesAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is kept
                    // instead of the default.
                    mask = mask and 32L.inv()
                }
                6 -> {
                    webview = webviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webview", "webview", reader)
                }
                7 -> {
                    parent = parentAdapter.fromJson(reader)
                    mask = mask and 128L.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff5f is the starting mask with bits 5 and 7 cleared, meaning both images and
        // parent were present and the primary constructor can be called. For example, JSON with
        // images but no parent leaves the mask at 0xffffffdf, so the else branch runs.
        if (mask.toInt() == 0xffffff5f.toInt()) {
            return CampaignStoreDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                typeTranslations = typeTranslations ?: throw Util.missingProperty("typeTranslations", "typeTranslations", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                vendor = vendor,
                images = images,
                webview = webview ?: throw Util.missingProperty("webview", "webview", reader),
                parent = parent
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<CampaignStoreDto>? = constructorCache
            if (localConstructor == null) {
                // The synthetic defaults constructor takes the eight properties, then the int
                // bitmask, then a marker parameter that receives null.
                localConstructor = CampaignStoreDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    List::class.java, String::class.java, String::class.java,
                    CampaignStoreVendorDto::class.java,
                    List::class.java, Boolean::class.javaPrimitiveType,
                    CampaignParentStore::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorCache = localConstructor
            }
            // Each parameter whose bit is still set, images, parent or both, gets its declared
            // default.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                typeTranslations ?: throw Util.missingProperty("typeTranslations", "typeTranslations", reader),
                slug ?: throw Util.missingProperty("slug", "slug", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                vendor,
                images,
                webview ?: throw Util.missingProperty("webview", "webview", reader),
                parent,
                mask.toInt(),
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CampaignStoreDto?) {
        if (value_ == null) {
            // Callers that need null support must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written even when vendor, images or parent are null, and the nested adapters
        // and the writer decide how that null appears.
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("typeTranslations")
        typeTranslationsAdapter.toJson(writer, value_.typeTranslations)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("vendor")
        vendorAdapter.toJson(writer, value_.vendor)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("webview")
        webviewAdapter.toJson(writer, value_.webview)
        writer.name("parent")
        parentAdapter.toJson(writer, value_.parent)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CampaignStoreDto").append(')')
    }
}
