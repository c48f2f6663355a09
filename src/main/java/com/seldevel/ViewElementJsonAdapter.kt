/*
 * Converts ViewElement objects to and from JSON objects with Moshi, handing each property to an
 * adapter fetched once from the Moshi instance when this adapter is built. Reading walks the
 * object key by key and keeps the last value seen for each known key. It rejects null or absent
 * required values, then builds the element with the plain constructor when id was present, or with
 * the reflective defaults constructor when it was not. Writing emits all nine keys in one fixed
 * order.
 */
package com.seldevel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import model.ProductVariantBo
import java.lang.reflect.Constructor
import java.util.UUID

internal class ViewElementJsonAdapter(moshi: Moshi) : JsonAdapter<ViewElement>() {

    /**
     * Each name's position here is the index selectName returns, which the when branches in
     * fromJson match on, so reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "x", "y", "width",
        "height", "type",
        "displayName", "selector",
        "children",
    )

    /**
     * Adapters are shared by type, so the one made for x also serves y, width and height; the last
     * argument only names a property for Moshi's lookup errors.
     */
    private val nullableUUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(
        UUID::class.java,
        emptySet(),
        "id",
    )
    private val nullableIntAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "x")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "displayName")
    private val nullableMapAdapter: JsonAdapter<ProductVariantBo> =
        moshi.adapter<ProductVariantBo>(ProductVariantBo::class.java, emptySet(), "selector")
    private val nullableListAdapter: JsonAdapter<List<ViewElement>> = moshi.adapter<List<ViewElement>>(
        Types.newParameterizedType(List::class.java, ViewElement::class.java),
        emptySet(),
        "children",
    )

    // Cached synthetic constructor that applies the defaults for properties left out of the JSON
    @Volatile
    private var constructorRef: Constructor<ViewElement>? = null

    override fun fromJson(reader: JsonReader): ViewElement {
        var id: UUID? = null
        var x: Int? = null
        var y: Int? = null
        var width: Int? = null
        var height: Int? = null
        var type: String? = null
        var displayName: String? = null
        var selector: ProductVariantBo? = null
        var children: List<ViewElement>? = null
        // Bit mask of defaulted parameters; a cleared bit means the value was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that key and its value are skipped
            // so unknown fields are ignored; a repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableUUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                    // Clearing bit 0 records that id was read: -1 and -2 gives -2, and since no
                    // other branch touches mask0, -1 and -2 are its only possible values.
                    mask0 = mask0 and -2
                }

                // A JSON null for a required property fails here with unexpectedNull, whereas a
                // key left out entirely fails later through missingProperty.
                1 -> x = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "x",
                    "x",
                    reader,
                )
                2 -> y = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "y",
                    "y",
                    reader,
                )
                3 -> width = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "width",
                    "width",
                    reader,
                )
                4 -> height = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "height",
                    "height",
                    reader,
                )
                5 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )
                // These three properties accept null, and stay null when their keys are absent.
                6 -> displayName = nullableStringAdapter.fromJson(reader)

                7 -> selector = nullableMapAdapter.fromJson(reader)

                8 -> children = nullableListAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // A mask of -2 means id was read, and its branch never stores null, so the cast to UUID
        // cannot fail and the ordinary constructor is enough.
        if (mask0 == -2) {
            return ViewElement(
                id = id as UUID,
                x = x ?: throw Util.missingProperty("x", "x", reader),
                y = y ?: throw Util.missingProperty("y", "y", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                displayName = displayName,
                selector = selector,
                children = children,
            )
        }
        // Here id was absent and mask0 is still -1; the looked-up constructor takes the nine
        // property values, then the Int mask, then the marker type, and the set bit 0 makes it use
        // ViewElement's own default for the null id.
        val constructor = this.constructorRef ?: ViewElement::class.java.getDeclaredConstructor(
            UUID::class.java,
            Int::class.java,
            Int::class.java,
            Int::class.java,
            Int::class.java,
            String::class.java,
            String::class.java,
            ProductVariantBo::class.java,
            List::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
        // Required values are checked before the reflective call, so a missing one raises
        // missingProperty naming the JSON key; the trailing null fills the marker parameter.
        return constructor.newInstance(
            id,
            x ?: throw Util.missingProperty("x", "x", reader),
            y ?: throw Util.missingProperty("y", "y", reader),
            width ?: throw Util.missingProperty("width", "width", reader),
            height ?: throw Util.missingProperty("height", "height", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            displayName,
            selector,
            children,
            mask0,
            null,
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null, so callers that need null
     * output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ViewElement?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Each value goes out through the same adapter that reads it back in fromJson, keeping the
        // two directions symmetric.
        writer.beginObject()
        writer.name("id")
        this.nullableUUIDAdapter.toJson(writer, value_.id)
        writer.name("x")
        this.nullableIntAdapter.toJson(writer, value_.x)
        writer.name("y")
        this.nullableIntAdapter.toJson(writer, value_.y)
        writer.name("width")
        this.nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        this.nullableIntAdapter.toJson(writer, value_.height)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("displayName")
        this.nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("selector")
        this.nullableMapAdapter.toJson(writer, value_.selector)
        writer.name("children")
        this.nullableListAdapter.toJson(writer, value_.children)
        writer.endObject()
    }

    /**
     * Labels this adapter in Moshi's debug and error output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ViewElement)"
}
