/*
 * Converts order item JSON to and from OrderItemDto with Moshi. fromJson reads the object in one
 * pass and matches each key to its index in the options table. It keeps each value in a local and
 * clears a bit in mask1 for every defaulted property it sees. After the object ends it requires
 * quantity, then calls either the primary constructor or, when some defaulted key was absent,
 * Kotlin's synthetic defaults constructor found by reflection and cached in constructorRef. toJson
 * writes the properties in the same fixed order.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import jsonwriting.JsonValueWriter
import com.squareup.moshi.internal.Util
import org.json.JSONObject
import java.lang.reflect.Constructor
import userprofile.JsonLongWriter

internal class OrderItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItemDto>() {
    /**
     * Key order here fixes the indices that selectName returns and that the when branches in
     * fromJson switch on, so reordering keys means renumbering every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity", "unitPrice",
            "total", "variant", "customer", "notes", "loyaltyPoints", "configurations", "metadata")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * One primitive Int adapter is shared by quantity, unitPrice and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "quantity")

    private val variantAdapter: JsonAdapter<JSONObject> = moshi.adapter(JSONObject::class.java,
            emptySet(), "variant")

    private val customerAdapter: JsonAdapter<OrderCustomerDto> =
            moshi.adapter(OrderCustomerDto::class.java, emptySet(), "customer")

    private val notesAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "notes")

    private val loyaltyPointsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "loyaltyPoints")

    private val configurationsAdapter: JsonAdapter<List<ItemConfigDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ItemConfigDto::class.java),
                    emptySet(), "configurations")

    private val metadataAdapter: JsonAdapter<OrderItemMetadataDto> =
            moshi.adapter(OrderItemMetadataDto::class.java, emptySet(), "metadata")

    /**
     * Caches the synthetic constructor; the volatile read and write let threads share it, and a
     * race only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderItemDto>? = null

    override fun fromJson(reader: JsonReader): OrderItemDto {
        var result0: OrderItemDto
        var id: Long = 0
        var quantity: Int? = null
        var unitPrice: Int = 0
        var total: Int = 0
        var variant: JSONObject? = null
        var customer: OrderCustomerDto? = null
        var notes: String? = null
        var loyaltyPoints: Int? = null
        var configurations: List<ItemConfigDto>? = null
        var metadata: OrderItemMetadataDto? = null
        // Starts with every bit set, and each defaulted property that is read clears its own bit,
        // so a bit still set afterwards means the key was absent. Bit positions follow parameter
        // order: id is bit 0, unitPrice bit 2, total bit 3, and notes through metadata are bits 6
        // to 9.
        var mask1: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                // quantity clears no bit because it has no default; a missing quantity is caught
                // after the loop instead.
                1 -> quantity = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                2 -> {
                    unitPrice = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                3 -> {
                    total = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("total", "total", reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> variant = variantAdapter.fromJson(reader)
                5 -> customer = customerAdapter.fromJson(reader)
                6 -> {
                    notes = notesAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                7 -> {
                    loyaltyPoints = loyaltyPointsAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                8 -> {
                    configurations = configurationsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("configurations", "configurations", reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                9 -> {
                    metadata = metadataAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values; a repeated key simply
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing quantity key throws here, after the whole object has been consumed.
        val quantity1 = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        // Every property with a default value was present, so the primary constructor is enough
        if (mask1 == 0xfffffc32.toInt()) {
            // Example: with all seven defaulted keys present, mask1 drops to 0xfffffc32 while bits
            // 1, 4 and 5 for quantity, variant and customer stay set. The cast holds because bit 8
            // is cleared only after a non-null configurations list has been read.
            result0 = OrderItemDto(id, quantity1, unitPrice, total, variant, customer, notes,
                    loyaltyPoints, configurations as List<ItemConfigDto>, metadata)
        } else {
            var localConstructor: Constructor<OrderItemDto>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the ten properties, then the Int mask, then the marker
                // type, matching Kotlin's synthetic constructor for classes with default
                // arguments.
                localConstructor = OrderItemDto::class.java.getDeclaredConstructor(
                        java.lang.Long.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE,
                        java.lang.Integer.TYPE, JSONObject::class.java, OrderCustomerDto::class.java,
                        String::class.java, java.lang.Integer::class.java,
                        List::class.java, OrderItemMetadataDto::class.java, java.lang.Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // Twelve slots hold ten property values, the mask and a null marker. Example: if only
            // notes is missing, mask1 is 0xfffffc72, bit 6 is still set, and the constructor
            // substitutes the declared default for notes.
            val argArray = arrayOfNulls<Any>(12)
            System.arraycopy(arrayOf<Any?>(id, quantity1, unitPrice, total, variant, customer,
                    notes, loyaltyPoints, configurations, metadata, mask1, null), 0,
                    argArray, 0, 12)
            val instance = localConstructor!!.newInstance(*argArray)!!
            result0 = instance
        }
        return result0
    }

    override fun toJson(writer: JsonWriter, value_: OrderItemDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Each helper call gets the value, its adapter, the writer and the name of the following
        // key; no explicit name call appears for quantity through variant, so those keys depend on
        // these helpers.
        JsonLongWriter.write(value_.id, idAdapter, writer, "quantity")
        JsonValueWriter.write(value_.quantity, intAdapter, writer, "unitPrice")
        JsonValueWriter.write(value_.unitPrice, intAdapter, writer, "total")
        JsonValueWriter.write(value_.total, intAdapter, writer, "variant")
        variantAdapter.toJson(writer, value_.variant)
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)
        writer.name("notes")
        notesAdapter.toJson(writer, value_.notes)
        writer.name("loyaltyPoints")
        loyaltyPointsAdapter.toJson(writer, value_.loyaltyPoints)
        writer.name("configurations")
        configurationsAdapter.toJson(writer, value_.configurations)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(OrderItemDto)") }
    }
}
