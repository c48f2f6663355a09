/*
 * Converts between JSON objects and StoreDto with Moshi, handing each property to a sub-adapter
 * that is fetched once from the Moshi instance when the adapter is built. fromJson reads the
 * object's keys in a single pass against a fixed name table and keeps each value in a local. For
 * the eight properties that have constructor defaults, it also clears a bit in an int mask. If the
 * mask shows all eight were present, it calls the primary constructor directly; otherwise it uses
 * a reflective default-argument constructor that is looked up on first need and cached. toJson
 * writes the same 26 keys in table order.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

class StoreDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StoreDto>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on, so inserting or reordering a name shifts every branch after
     * it. For the defaulted properties, that index is also the mask bit: "position" is index 3, so
     * it clears bit 3 (0x8).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "slug",
            "position",
            "address",
            "latitude",
            "longitude",
            "deliveryTime",
            "shippingPrice",
            "min_order_amount",
            "enabled",
            "images",
            "vendor",
            "schedules",
            "events",
            "shipments",
            "type",
            "typePriority",
            "typeIcons",
            "typeTranslations",
            "storeType",
            "keywords",
            "b2b",
            "webview",
            "children",
            "parent",
        )

    /**
     * Also used for deliveryTime, since both properties are Long; the last argument only labels
     * the property in lookup errors.
     */
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Requested as a primitive int, so an explicit JSON null reaches the ?: branches in fromJson
     * and fails there with unexpectedNull; it never becomes a silent 0.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "position")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    /**
     * Shared by latitude and longitude; this adapter's type allows null, so an explicit null in
     * the JSON is stored as-is.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    /**
     * Shared by images and typeIcons, both of which are lists of ImageDto.
     */
    private val imageListAdapter: JsonAdapter<List<ImageDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ImageDto::class.java,
            ),
            emptySet(),
            "images",
        )

    private val vendorAdapter: JsonAdapter<VendorDto> =
        moshi.adapter(VendorDto::class.java, emptySet(), "vendor")

    private val scheduleListAdapter: JsonAdapter<List<ScheduleDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ScheduleDto::class.java,
            ),
            emptySet(),
            "schedules",
        )

    private val eventListAdapter: JsonAdapter<List<EventDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                EventDto::class.java,
            ),
            emptySet(),
            "events",
        )

    private val shipmentListAdapter: JsonAdapter<List<ShipmentDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ShipmentDto::class.java,
            ),
            emptySet(),
            "shipments",
        )

    private val translationListAdapter: JsonAdapter<List<TranslationDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TranslationDto::class.java,
            ),
            emptySet(),
            "typeTranslations",
        )

    /**
     * The nullable type lets an explicit null for storeType pass through; the mask bit is still
     * cleared, so the null replaces the constructor default.
     */
    private val storeTypeAdapter: JsonAdapter<StoreTypeDto?> =
        moshi.adapter(StoreTypeDto::class.java, emptySet(), "storeType")

    private val basicStoreListAdapter: JsonAdapter<List<BasicStoreDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                BasicStoreDto::class.java,
            ),
            emptySet(),
            "children",
        )

    private val basicStoreAdapter: JsonAdapter<BasicStoreDto?> =
        moshi.adapter(BasicStoreDto::class.java, emptySet(), "parent")

    /**
     * Cached on first use by the slow path in fromJson. If two threads race on it, both do the
     * same lookup and store an equal constructor, so the only cost is a repeated reflection call.
     */
    @Volatile
    private var storeDtoConstructor: Constructor<StoreDto>? = null

    /**
     * Reads one JSON object into a StoreDto. Unknown keys are skipped, and a repeated key keeps
     * its last value. An explicit null for a non-null property throws unexpectedNull at once. A
     * required key that never appears throws missingProperty when the object is built.
     */
    override fun fromJson(reader: JsonReader): StoreDto {
        var id: Long? = null
        var name: String? = null
        var slug: String? = null
        var position: Int = 0
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var deliveryTime: Long? = null
        var shippingPrice: Int? = null
        var minOrderAmount: Int? = null
        var enabled: Boolean? = null
        var images: List<ImageDto>? = null
        var vendor: VendorDto? = null
        var schedules: List<ScheduleDto>? = null
        var events: List<EventDto>? = null
        var shipments: List<ShipmentDto>? = null
        var type: String? = null
        var typePriority: Int = 0
        var typeIcons: List<ImageDto>? = null
        var typeTranslations: List<TranslationDto>? = null
        var storeType: StoreTypeDto? = null
        var keywords: String? = null
        var b2b: Boolean? = null
        var webview: Boolean? = null
        var children: List<BasicStoreDto>? = null
        var parent: BasicStoreDto? = null
        // Starts with every bit set. Each defaulted property that is read clears the bit at its
        // parameter index, so any bit still set at the end marks a parameter that should take its
        // default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 when the key is
            // not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its value must both be consumed so the reader is positioned at
                    // the next key; a nested object or array is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }

                // Branches without a mask update belong to properties with no default: they are
                // either required, or they stay null when absent.
                0 -> {
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }

                2 -> {
                    slug =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("slug", "slug", reader)
                }

                3 -> {
                    position =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("position", "position", reader)
                    // Cleared even though the value is a primitive, so that a present 0 is told
                    // apart from an absent key that should use the default.
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    // The bit is cleared even for a JSON null, so "address": null yields null and
                    // never the default; the same holds for latitude, longitude, storeType and
                    // parent.
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    deliveryTime =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deliveryTime", "deliveryTime", reader)
                }

                8 -> {
                    shippingPrice =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shippingPrice", "shippingPrice", reader)
                }

                9 -> {
                    minOrderAmount =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("min_order_amount", "min_order_amount", reader)
                }

                10 -> {
                    enabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }

                11 -> {
                    images = imageListAdapter.fromJson(reader)
                }

                12 -> {
                    vendor =
                        vendorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("vendor", "vendor", reader)
                }

                13 -> {
                    schedules = scheduleListAdapter.fromJson(reader)
                }

                14 -> {
                    events = eventListAdapter.fromJson(reader)
                }

                15 -> {
                    shipments = shipmentListAdapter.fromJson(reader)
                }

                16 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }

                17 -> {
                    typePriority =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("typePriority", "typePriority", reader)
                    // Clears bit 17 (0x20000), matching typePriority's index 17 in options.
                    mask = mask and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    typeIcons = imageListAdapter.fromJson(reader)
                }

                19 -> {
                    typeTranslations = translationListAdapter.fromJson(reader)
                }

                20 -> {
                    storeType = storeTypeAdapter.fromJson(reader)
                    mask = mask and 0xFFEFFFFF.toInt()
                }

                21 -> {
                    keywords = nullableStringAdapter.fromJson(reader)
                }

                22 -> {
                    b2b =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("b2b", "b2b", reader)
                }

                23 -> {
                    webview =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("webview", "webview", reader)
                }

                // children must be a non-null list when present, so reaching the bit update below
                // guarantees children is set.
                24 -> {
                    children =
                        basicStoreListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("children", "children", reader)
                    // Clears bit 24 (0x1000000). The cast in the fast path depends on this: the
                    // fast path runs only when this bit is clear, and that happens only after a
                    // non-null list was stored.
                    mask = mask and 0xFEFFFFFF.toInt()
                }

                25 -> {
                    // Clears bit 25 (0x2000000), the highest defaulted index. Worked example: with
                    // only "parent" missing, mask ends as 0xFCEDFF87 or 0x02000000 = 0xFEEDFF87,
                    // so the fast-path test fails and the reflective path runs.
                    parent = basicStoreAdapter.fromJson(reader)
                    mask = mask and 0xFDFFFFFF.toInt()
                }
            }
        }
        reader.endObject()

        // All properties with default values were present, so the primary constructor can be used
        if (mask == 0xFCEDFF87.toInt()) {
            // Reached when mask equals 0xFCEDFF87, which has exactly bits 3–6, 17, 20, 24 and 25
            // cleared, so every defaulted property was read. Required properties are still checked
            // here, and each one that is missing throws missingProperty.
            return StoreDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                position = position,
                address = address,
                latitude = latitude,
                longitude = longitude,
                deliveryTime = deliveryTime ?: throw Util.missingProperty("deliveryTime", "deliveryTime", reader),
                shippingPrice = shippingPrice ?: throw Util.missingProperty("shippingPrice", "shippingPrice", reader),
                minOrderAmount = minOrderAmount ?: throw Util.missingProperty("min_order_amount", "min_order_amount", reader),
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                images = images,
                vendor = vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
                schedules = schedules,
                events = events,
                shipments = shipments,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                typePriority = typePriority,
                typeIcons = typeIcons,
                typeTranslations = typeTranslations,
                storeType = storeType,
                keywords = keywords,
                b2b = b2b ?: throw Util.missingProperty("b2b", "b2b", reader),
                webview = webview ?: throw Util.missingProperty("webview", "webview", reader),
                children = children as List<BasicStoreDto>,
                parent = parent,
            )
        }

        // At least one defaulted key was absent, so construction goes through the default-argument
        // constructor, where set mask bits select default values.
        var ctor = storeDtoConstructor

        if (ctor == null) {
            // Parameter types must match StoreDto's declared property types and order exactly,
            // followed by the int mask and the marker type. Adding, removing or retyping a
            // property without changing this list makes the lookup fail at runtime.
            ctor =
                StoreDto::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    VendorDto::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    StoreTypeDto::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    BasicStoreDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { storeDtoConstructor = it }
        }
        // Arguments follow the same order as the lookup above. Absent nullable properties are
        // passed as null or 0, and for those with defaults the still-set mask bit makes the
        // constructor ignore that placeholder. The trailing null fills the marker parameter.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            slug ?: throw Util.missingProperty("slug", "slug", reader),
            position,
            address,
            latitude,
            longitude,
            deliveryTime ?: throw Util.missingProperty("deliveryTime", "deliveryTime", reader),
            shippingPrice ?: throw Util.missingProperty("shippingPrice", "shippingPrice", reader),
            minOrderAmount ?: throw Util.missingProperty("min_order_amount", "min_order_amount", reader),
            enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            images,
            vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
            schedules,
            events,
            shipments,
            type ?: throw Util.missingProperty("type", "type", reader),
            typePriority,
            typeIcons,
            typeTranslations,
            storeType,
            keywords,
            b2b ?: throw Util.missingProperty("b2b", "b2b", reader),
            webview ?: throw Util.missingProperty("webview", "webview", reader),
            children,
            parent,
            mask,
            null,
        )
    }

    /**
     * Writes all 26 keys in the order of options, through the same sub-adapters used for reading.
     * Whether null-valued properties are actually written depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: StoreDto?,
    ) {
        // A null StoreDto is rejected rather than written as JSON null. Callers that need to write
        // nulls go through nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each property is written as a name followed by its value, the order JsonWriter expects.
        // deliveryTime reuses idAdapter, and typeIcons reuses imageListAdapter, just as when
        // reading.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("deliveryTime")
        idAdapter.toJson(writer, value_.deliveryTime)
        writer.name("shippingPrice")
        intAdapter.toJson(writer, value_.shippingPrice)
        writer.name("min_order_amount")
        intAdapter.toJson(writer, value_.minOrderAmount)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("images")
        imageListAdapter.toJson(writer, value_.images)
        writer.name("vendor")
        vendorAdapter.toJson(writer, value_.vendor)
        writer.name("schedules")
        scheduleListAdapter.toJson(writer, value_.schedules)
        writer.name("events")
        eventListAdapter.toJson(writer, value_.events)
        writer.name("shipments")
        shipmentListAdapter.toJson(writer, value_.shipments)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("typePriority")
        intAdapter.toJson(writer, value_.typePriority)
        writer.name("typeIcons")
        imageListAdapter.toJson(writer, value_.typeIcons)
        writer.name("typeTranslations")
        translationListAdapter.toJson(writer, value_.typeTranslations)
        writer.name("storeType")
        storeTypeAdapter.toJson(writer, value_.storeType)
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, value_.keywords)
        writer.name("b2b")
        booleanAdapter.toJson(writer, value_.b2b)
        writer.name("webview")
        booleanAdapter.toJson(writer, value_.webview)
        writer.name("children")
        basicStoreListAdapter.toJson(writer, value_.children)
        writer.name("parent")
        basicStoreAdapter.toJson(writer, value_.parent)
        writer.endObject()
    }

    /**
     * A fixed label naming the target type, built with a preset capacity of 30 characters.
     */
    override fun toString(): String =
        buildString(30) { append("GeneratedJsonAdapter(").append("StoreDto").append(')') }
}
