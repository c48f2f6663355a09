/*
 * Converts PaymentDto to and from JSON objects with Moshi, using field adapters obtained once from
 * the Moshi instance when the adapter is built. fromJson walks the object's keys and matches each
 * one by its index in options. It records in a bit mask which defaultable properties appeared. It
 * then calls the primary constructor when all of them appeared, or otherwise Kotlin's
 * default-arguments constructor, which it finds by reflection and caches. toJson writes every
 * property back under the same names. Unknown keys are skipped, while a missing id or a JSON null
 * in a non-nullable property makes the read throw.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDto>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson and the mask bits depend on this order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "method",
        "amount",
        "state",
        "paymentUrl",
        "availableMoney",
        "moneyToSpend",
        "setByUser"
    )

    /**
     * This adapter also reads availableMoney and moneyToSpend; the last argument only names the
     * property for Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val paymentMethodDtoAdapter:
            JsonAdapter<PaymentMethodDto> = moshi.adapter(PaymentMethodDto::class.java, emptySet(), "method")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    /**
     * Shared by state and paymentUrl, and both of them accept null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "state")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "setByUser")

    /**
     * Volatile so that a constructor resolved by one thread is seen by the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<PaymentDto>? = null

    override fun fromJson(reader: JsonReader): PaymentDto {
        // Each optional property read from the JSON clears its bit; set bits fall back to constructor defaults.
        var mask0 = -1
        // id has no mask bit, so it is checked after the loop and a missing id throws
        // missingProperty rather than taking a default.
        var id: Int? = null
        var method: PaymentMethodDto? = null
        var amount: Int? = null
        var state: String? = null
        var paymentUrl: String? = null
        // These are placeholders: while a property's bit stays set, the constructor ignores the
        // value passed here and uses its declared default.
        var availableMoney: Int = 0
        var moneyToSpend: Int = 0
        var setByUser: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is already clear.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // -1 means the name is not in options, so the key and its whole value, nested
                    // objects included, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    method = this.paymentMethodDtoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("method", "method", reader)
                    // Bit 1 matches method's parameter index, and it is cleared only after a
                    // non-null value, which is what lets the later cast to PaymentMethodDto
                    // succeed.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // A JSON null is accepted and still clears bit 2, so an explicit null replaces
                    // the constructor default instead of triggering it.
                    amount = this.integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    state = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    paymentUrl = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    // Unlike amount, a null here fails the read instead of falling back to a
                    // default.
                    availableMoney = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availableMoney", "availableMoney", reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    moneyToSpend = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("moneyToSpend", "moneyToSpend", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    setByUser = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("setByUser", "setByUser", reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
            }
        }
        // mask0 equals 0xFFFFFF01 only when bits 1 to 7 are all cleared; bit 0 (id) and bits 8 and
        // up are never touched. JSON that lacks only paymentUrl leaves bit 4 set, which gives
        // 0xFFFFFF11 and takes the reflective path.
        reader.endObject()
        // All optional properties present: the primary constructor can be used directly.
        return if (mask0 == 0xFFFFFF01.toInt()) {
            PaymentDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                method = method as PaymentMethodDto,
                amount = amount,
                state = state,
                paymentUrl = paymentUrl,
                availableMoney = availableMoney,
                moneyToSpend = moneyToSpend,
                setByUser = setByUser
            )
        } else {
            // The synthetic constructor takes the eight properties, then the mask, then a marker
            // passed as null. For each set bit it substitutes the declared default.
            val localConstructor: Constructor<PaymentDto> = this.cachedConstructor
                ?: PaymentDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    PaymentMethodDto::class.java,
                    Integer::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // id is still required on this path, because it has no default to fall back on.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                method,
                amount,
                state,
                paymentUrl,
                availableMoney,
                moneyToSpend,
                setByUser,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentDto?) {
        // Nulls are refused here; Moshi's nullSafe() wrapper handles them before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("method")
        this.paymentMethodDtoAdapter.toJson(writer, value_.method)
        writer.name("amount")
        // Nullable values are passed on as they are, and whether a null is emitted depends on the
        // writer's serializeNulls setting.
        this.integerAdapter.toJson(writer, value_.amount)
        writer.name("state")
        this.stringAdapter.toJson(writer, value_.state)
        writer.name("paymentUrl")
        this.stringAdapter.toJson(writer, value_.paymentUrl)
        writer.name("availableMoney")
        this.intAdapter.toJson(writer, value_.availableMoney)
        writer.name("moneyToSpend")
        this.intAdapter.toJson(writer, value_.moneyToSpend)
        writer.name("setByUser")
        this.booleanAdapter.toJson(writer, value_.setByUser)
        writer.endObject()
    }

    /**
     * A capacity of 32 is exactly the length of the fixed text, so the builder never grows.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(PaymentDto)")
    }
}
