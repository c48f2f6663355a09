/*
 * Reads and writes PaymentMethodDto as a JSON object through Moshi, using four field adapters
 * resolved once at construction, including one for Map<String, TranslationDto>. fromJson requires
 * id, code and position. It tracks in a bit mask which of the six defaultable properties appeared.
 * When all six appeared it calls the primary constructor; otherwise it uses Kotlin's
 * default-arguments constructor, which is found by reflection and cached, to fill in false, an
 * empty logo URL or an empty map. toJson emits all nine properties in the order of options.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.translation.TranslationDto

class PaymentMethodDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodDto>() {

    /**
     * Indices 0 to 8 select the when branches in fromJson. Indices 3 to 8 are also the mask bits,
     * since they equal the constructor parameter positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "code",
        "position",
        "online",
        "mealVoucher",
        "balanceQuery",
        "automaticallyPayment",
        "logoUrl",
        "translations"
    )

    /**
     * Serves both id and position.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Serves code and logoUrl, and a JSON null for either of them fails the read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "online")

    /**
     * Built with Types.newParameterizedType so that the key and value types reach Moshi; unlike
     * the other results, a null from it is kept.
     */
    private val mapAdapter: JsonAdapter<Map<String, TranslationDto>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                TranslationDto::class.java
            ),
            emptySet(),
            "translations"
        )

    /**
     * Volatile so that a constructor resolved by one thread is seen by the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<PaymentMethodDto>? = null

    override fun fromJson(reader: JsonReader): PaymentMethodDto {
        // Each optional property read from the JSON clears its bit; set bits fall back to constructor defaults.
        var mask0 = -1
        // id, code and position stay null until they are read, and any that are absent throw
        // missingProperty after the loop on either constructor path.
        var id: Int? = null
        var code: String? = null
        var position: Int? = null
        // These are placeholders: while a bit is set, the synthetic constructor ignores the value
        // passed here and uses the declared default.
        var online: Boolean = false
        var mealVoucher: Boolean = false
        var balanceQuery: Boolean = false
        var automaticallyPayment: Boolean = false
        var logoUrl: String? = null
        var translations: Map<String, TranslationDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Required properties clear no bit; being non-null is their only sign of presence.
                0 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> position = this.intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("position", "position", reader)
                3 -> {
                    online = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("online", "online", reader)
                    // Bit 3 is online's parameter index, just as bits 4 to 8 are for the
                    // properties that follow.
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    mealVoucher = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mealVoucher", "mealVoucher", reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    balanceQuery = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("balanceQuery", "balanceQuery", reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    automaticallyPayment = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("automaticallyPayment", "automaticallyPayment", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    logoUrl = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
                    // The bit is cleared only after a non-null value, which is what lets the
                    // primary branch cast logoUrl to String.
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    translations = this.mapAdapter.fromJson(reader)
                    // An explicit null clears bit 8 too, so the result holds null rather than the
                    // emptyMap() default.
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
            }
        }
        // 0xFFFFFE07 is -1 with bits 3 to 8 cleared, while bits 0 to 2 stay set. For example,
        // {"id":1,"code":"c","position":2} leaves mask0 at -1, so the reflective path yields
        // online false, logoUrl "" and an empty translations map.
        reader.endObject()
        // All optional properties present: the primary constructor can be used directly.
        return if (mask0 == 0xFFFFFE07.toInt()) {
            PaymentMethodDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                position = position ?: throw Util.missingProperty("position", "position", reader),
                online = online,
                mealVoucher = mealVoucher,
                balanceQuery = balanceQuery,
                automaticallyPayment = automaticallyPayment,
                logoUrl = logoUrl as String,
                translations = translations
            )
        } else {
            // The eleven parameter types are the nine properties, the Int mask, and the marker
            // class, which is passed as null.
            val localConstructor: Constructor<PaymentMethodDto> = this.cachedConstructor
                ?: PaymentMethodDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // These arguments must follow the parameter list above exactly; newInstance wraps any
            // failure in the constructor in an InvocationTargetException.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                position ?: throw Util.missingProperty("position", "position", reader),
                online,
                mealVoucher,
                balanceQuery,
                automaticallyPayment,
                logoUrl,
                translations,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMethodDto?) {
        // Nulls are refused here; Moshi's nullSafe() wrapper handles them before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written, so reading the output back clears all six bits and takes the
        // primary constructor.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("position")
        this.intAdapter.toJson(writer, value_.position)
        writer.name("online")
        this.booleanAdapter.toJson(writer, value_.online)
        writer.name("mealVoucher")
        this.booleanAdapter.toJson(writer, value_.mealVoucher)
        writer.name("balanceQuery")
        this.booleanAdapter.toJson(writer, value_.balanceQuery)
        writer.name("automaticallyPayment")
        this.booleanAdapter.toJson(writer, value_.automaticallyPayment)
        writer.name("logoUrl")
        this.stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("translations")
        this.mapAdapter.toJson(writer, value_.translations)
        writer.endObject()
    }

    /**
     * 38 is the exact length of the text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(PaymentMethodDto)")
    }
}
