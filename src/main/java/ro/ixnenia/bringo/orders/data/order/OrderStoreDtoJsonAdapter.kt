/*
 * Converts JSON store objects to OrderStoreDto and back with Moshi, handing each field to a
 * per-type adapter looked up once at construction. fromJson matches keys to the options table by
 * position and clears a bit in an int mask for each defaulted property it reads. If all of them
 * appeared, it builds the object through the primary constructor; otherwise it uses Kotlin's
 * synthetic defaults constructor, found by reflection and cached. toJson writes the same keys in
 * the same order. id, name and slug are required, and reading fails if any of them is missing or
 * null.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.image.ImageDto
import java.lang.reflect.Constructor

class OrderStoreDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderStoreDto>() {

    /**
     * The index of each name here is the number selectName returns and the case number in
     * fromJson, so adding or reordering entries means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "external_id",
        "name",
        "type",
        "slug",
        "sgrCollect",
        "bagsRecyclingAllowed",
        "address",
        "phone",
        "phone_number",
        "images",
        "image_url",
        "b2b",
        "latitude",
        "longitude",
        "webview",
        "vendor",
        "min_order_amount",
        "cartMaxNumberOfItems",
        "cartMaxNumberOfItemsEnabled",
        "parent",
        "children",
    )

    /**
     * There is one adapter per Java type, and fields of the same type share it; the last argument
     * is the field name Moshi puts in lookup errors, so a shared adapter carries only its first
     * field's name.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val externalIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "external_id")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
    private val sgrCollectAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "sgrCollect")
    private val imagesAdapter = moshi.adapter<List<ImageDto>>(
        Types.newParameterizedType(List::class.java, ImageDto::class.java),
        emptySet(),
        "images",
    )
    private val b2bAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "b2b")
    private val coordinateAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    private val vendorAdapter: JsonAdapter<OrderVendorDto?> = moshi.adapter(OrderVendorDto::class.java, emptySet(), "vendor")
    private val minOrderAmountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "min_order_amount")
    private val parentAdapter: JsonAdapter<OrderBasicStoreDto?> = moshi.adapter(OrderBasicStoreDto::class.java, emptySet(), "parent")
    private val childrenAdapter = moshi.adapter<List<OrderBasicStoreDto>>(
        Types.newParameterizedType(List::class.java, OrderBasicStoreDto::class.java),
        emptySet(),
        "children",
    )

    @Volatile
    private var constructor: Constructor<OrderStoreDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderStoreDto)"

    override fun fromJson(reader: JsonReader): OrderStoreDto {
        // Starts with all bits set. Bit n stands for constructor parameter n and is cleared when
        // that parameter's key is read, which tells the defaults constructor to keep the read
        // value instead of substituting its default. Only defaulted parameters ever clear a bit.
        var mask = -1

        var id: Long? = null
        var externalId: Long? = null
        var name: String? = null
        var type: String? = null
        var slug: String? = null
        // These placeholders belong to primitive-typed parameters. They are passed to newInstance
        // even when their key is absent, where a null could not be unboxed into a primitive, and
        // the still-set mask bit makes the constructor ignore them.
        var sgrCollect: Boolean? = false // NOT_NULL default
        var bagsRecyclingAllowed: Boolean? = false // NOT_NULL default
        var address: String? = null
        var phone: String? = null
        var phoneNumber: String? = null
        var images: List<ImageDto>? = null
        var imageUrl: String? = null
        var b2b: Boolean? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var webview: Boolean? = null
        var vendor: OrderVendorDto? = null
        var minOrderAmount: Int? = 0 // NOT_NULL default
        var cartMaxNumberOfItems: Int? = 0 // NOT_NULL default
        var cartMaxNumberOfItemsEnabled: Boolean? = false // NOT_NULL default
        var parent: OrderBasicStoreDto? = null
        var children: List<OrderBasicStoreDto>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a non-nullable property fails at once with
                // unexpectedNull, while a missing key is only reported after the loop by
                // missingProperty. A repeated key overwrites the earlier value.
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // external_id, vendor and parent clear no bit, so they reach the constructor as
                // read, or as null when absent.
                1 -> externalId = externalIdAdapter.fromJson(reader)
                2 -> {
                    name = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    type = typeAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the default rather than falling back to it.
                    mask = mask and 0x08.inv()
                }
                4 -> {
                    // slug shares the String adapter with name and, like it, is required, so it
                    // clears no mask bit.
                    slug = nameAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slug", "slug", reader)
                }
                5 -> {
                    sgrCollect = sgrCollectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sgrCollect", "sgrCollect", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    // bagsRecyclingAllowed and cartMaxNumberOfItemsEnabled reuse the primitive
                    // Boolean adapter, so a JSON null fails instead of becoming false.
                    bagsRecyclingAllowed = sgrCollectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bagsRecyclingAllowed", "bagsRecyclingAllowed", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    address = typeAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    phone = typeAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    phoneNumber = typeAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    images = imagesAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    imageUrl = typeAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    b2b = b2bAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    // Both coordinates share one nullable Double adapter but clear separate bits,
                    // 13 and 14.
                    latitude = coordinateAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    longitude = coordinateAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    webview = b2bAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
                16 -> vendor = vendorAdapter.fromJson(reader)
                17 -> {
                    // min_order_amount and cartMaxNumberOfItems share the primitive Int adapter,
                    // so a JSON null fails rather than falling back to 0 or the class default.
                    minOrderAmount = minOrderAmountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("min_order_amount", "min_order_amount", reader)
                    mask = mask and 0x20000.inv()
                }
                18 -> {
                    cartMaxNumberOfItems = minOrderAmountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartMaxNumberOfItems", "cartMaxNumberOfItems", reader)
                    mask = mask and 0x40000.inv()
                }
                19 -> {
                    cartMaxNumberOfItemsEnabled = sgrCollectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartMaxNumberOfItemsEnabled", "cartMaxNumberOfItemsEnabled", reader)
                    mask = mask and 0x80000.inv()
                }
                20 -> parent = parentAdapter.fromJson(reader)
                21 -> {
                    // children clears bit 21, while parent at index 20 clears none.
                    children = childrenAdapter.fromJson(reader)
                    mask = mask and 0x200000.inv()
                }
            }
        }

        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()

        // Every property with a default was present, so the primary constructor can be used directly.
        if (mask == -3080169) {
            // This branch is reached only when mask is -3080169, which is -1 with exactly sixteen
            // bits cleared: 3, 5 through 15, 17 through 19, and 21. Together those are 0x2EFFE8,
            // and ~0x2EFFE8 = -3080169. The !! calls cannot fail here because those variables
            // start non-null and are only reassigned from non-null results.
            return OrderStoreDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                external_id = externalId,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                type = type,
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                sgrCollect = sgrCollect!!,
                bagsRecyclingAllowed = bagsRecyclingAllowed!!,
                address = address,
                phone = phone,
                phone_number = phoneNumber,
                images = images,
                image_url = imageUrl,
                b2b = b2b,
                latitude = latitude,
                longitude = longitude,
                webview = webview,
                vendor = vendor,
                min_order_amount = minOrderAmount!!,
                cartMaxNumberOfItems = cartMaxNumberOfItems!!,
                cartMaxNumberOfItemsEnabled = cartMaxNumberOfItemsEnabled!!,
                parent = parent,
                children = children,
            )
        }

        // Otherwise the synthetic defaults constructor fills in the absent properties according to the mask.
        val localConstructor: Constructor<OrderStoreDto> = this.constructor ?: OrderStoreDto::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Boolean::class.javaObjectType,
            OrderVendorDto::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            OrderBasicStoreDto::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also {
            // The cached constructor takes the 22 property types, one Int mask and the marker
            // class. Each primitive versus boxed class must match the declared property type
            // exactly, or getDeclaredConstructor throws NoSuchMethodException.
            constructor = it
        }

        // The arguments follow the property order, then the mask, then null for the marker. For
        // example, JSON lacking only "phone" leaves bit 8 (0x100) set, so phone takes its declared
        // default while every other property uses the value read. Missing required properties
        // still throw before the call.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            externalId,
            name ?: throw Util.missingProperty("name", "name", reader),
            type,
            slug ?: throw Util.missingProperty("slug", "slug", reader),
            sgrCollect,
            bagsRecyclingAllowed,
            address,
            phone,
            phoneNumber,
            images,
            imageUrl,
            b2b,
            latitude,
            longitude,
            webview,
            vendor,
            minOrderAmount,
            cartMaxNumberOfItems,
            cartMaxNumberOfItemsEnabled,
            parent,
            children,
            mask,
            null,
        )
    }

    /**
     * Keys are written in options order, and nullable properties go to their adapters unchanged,
     * so whether a null key appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: OrderStoreDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("external_id")
        externalIdAdapter.toJson(writer, value.external_id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("slug")
        nameAdapter.toJson(writer, value.slug)
        writer.name("sgrCollect")
        sgrCollectAdapter.toJson(writer, value.sgrCollect)
        writer.name("bagsRecyclingAllowed")
        sgrCollectAdapter.toJson(writer, value.bagsRecyclingAllowed)
        writer.name("address")
        typeAdapter.toJson(writer, value.address)
        writer.name("phone")
        typeAdapter.toJson(writer, value.phone)
        writer.name("phone_number")
        typeAdapter.toJson(writer, value.phone_number)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("image_url")
        typeAdapter.toJson(writer, value.image_url)
        writer.name("b2b")
        b2bAdapter.toJson(writer, value.b2b)
        writer.name("latitude")
        coordinateAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        coordinateAdapter.toJson(writer, value.longitude)
        writer.name("webview")
        b2bAdapter.toJson(writer, value.webview)
        writer.name("vendor")
        vendorAdapter.toJson(writer, value.vendor)
        writer.name("min_order_amount")
        minOrderAmountAdapter.toJson(writer, value.min_order_amount)
        writer.name("cartMaxNumberOfItems")
        minOrderAmountAdapter.toJson(writer, value.cartMaxNumberOfItems)
        writer.name("cartMaxNumberOfItemsEnabled")
        sgrCollectAdapter.toJson(writer, value.cartMaxNumberOfItemsEnabled)
        writer.name("parent")
        parentAdapter.toJson(writer, value.parent)
        writer.name("children")
        childrenAdapter.toJson(writer, value.children)

        writer.endObject()
    }
}
