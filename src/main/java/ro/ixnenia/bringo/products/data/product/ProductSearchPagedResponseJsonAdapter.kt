/*
 * Reads and writes a paged product-search JSON object whose items, under "_embedded", are of the
 * type argument T given when the adapter is built. The constructor resolves one delegate adapter
 * per field type. fromJson matches each name against the options table and keeps each value in a
 * local until the object ends. The four counts and "_embedded" are required, while "queryId" and
 * "indexName" may be absent. A bit mask records which of those two were seen, and that decides
 * whether fromJson calls the plain constructor or the reflective default-arguments constructor,
 * which is cached after its first lookup.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import ro.ixnenia.bringo.common.data.paging.AppPageItems

class ProductSearchPagedResponseJsonAdapter<T : Any> (
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ProductSearchPagedResponse<T>>() {
    init {
        // Exactly one type argument is expected; for ProductSearchPagedResponse<ProductDto> the
        // array is [ProductDto], which the embedded-items adapter below is built from.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    /**
     * selectName returns a name's position in this list, so the order here must match the when
     * branches in fromJson: "page" is 0 and "_embedded" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pages", "limit", "total",
            "queryId", "indexName", "_embedded")

    /**
     * This one Int adapter is shared by page, pages, limit and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "page")

    /**
     * Declared nullable because queryId and indexName accept a JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "queryId")

    /**
     * Built as AppPageItems<T> from the type argument, so each item is decoded by whatever adapter
     * Moshi holds for T.
     */
    private val nullableAppPageItemsOfNullableTAdapter:
            JsonAdapter<AppPageItems<T>> =
            moshi.adapter(Types.newParameterizedType(AppPageItems::class.java,
                    types[0]), emptySet(), "_embedded")

    /**
     * Holds the default-arguments constructor once it has been found; Volatile makes a reference
     * cached by one thread visible to threads reading it later.
     */
    @Volatile
    private var constructorRef: Constructor<ProductSearchPagedResponse<T>>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ProductSearchPagedResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductSearchPagedResponse<T> {
        var page: Int? = null
        var pages: Int? = null
        var limit: Int? = null
        var total: Int? = null
        var queryId: String? = null
        var indexName: String? = null
        var _embedded: AppPageItems<T>? = null
        // Starts with every bit set; bit 4 stands for queryId and bit 5 for indexName, matching
        // their parameter positions, and a cleared bit means the JSON supplied that value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required count fails at once and names the field,
                // before the missing-property check is reached.
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                1 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages", reader)
                2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                4 -> {
                    // A JSON null here is stored and still clears the bit, so the response gets
                    // null rather than the parameter default.
                    queryId = stringAdapter.fromJson(reader)
                    // Example: -1 and ~0x10 gives -17; if indexName also appears, -17 and ~0x20
                    // gives -49.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    indexName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> _embedded = nullableAppPageItemsOfNullableTAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("_embedded", "_embedded", reader)
            }
        }
        reader.endObject()
        // A mask other than -49 means some defaulted property was absent, so the synthetic
        // default-arguments constructor has to fill it in.
        return if (mask0 == -49) {
            @Suppress("UNCHECKED_CAST")
            ProductSearchPagedResponse<T>(
                    page = page ?: throw Util.missingProperty("page", "page", reader),
                    pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
                    limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                    total = total ?: throw Util.missingProperty("total", "total", reader),
                    queryId = queryId,
                    indexName = indexName,
                    _embedded = _embedded ?: throw Util.missingProperty("_embedded", "_embedded", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ProductSearchPagedResponse<T>> = this.constructorRef ?:
                    (ProductSearchPagedResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            AppPageItems::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ProductSearchPagedResponse<T>>)
                            .also { this.constructorRef = it }
            // The mask tells the constructor to fill in each parameter whose bit is still set;
            // with only queryId present the mask is -17 and indexName takes its default, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                    page ?: throw Util.missingProperty("page", "page", reader),
                    pages ?: throw Util.missingProperty("pages", "pages", reader),
                    limit ?: throw Util.missingProperty("limit", "limit", reader),
                    total ?: throw Util.missingProperty("total", "total", reader),
                    queryId,
                    indexName,
                    _embedded ?: throw Util.missingProperty("_embedded", "_embedded", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductSearchPagedResponse<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven names in the options order, and passes queryId and indexName to
        // stringAdapter even when they are null.
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.getPage())
        writer.name("pages")
        intAdapter.toJson(writer, value.pages)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("total")
        intAdapter.toJson(writer, value.getTotal())
        writer.name("queryId")
        stringAdapter.toJson(writer, value.queryId)
        writer.name("indexName")
        stringAdapter.toJson(writer, value.indexName)
        writer.name("_embedded")
        nullableAppPageItemsOfNullableTAdapter.toJson(writer, value.getEmbedded())
        writer.endObject()
    }
}
