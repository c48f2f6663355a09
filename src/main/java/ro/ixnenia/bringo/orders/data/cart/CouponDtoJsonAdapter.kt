/*
 * Converts CouponDto to and from a JSON object, using a nullable Long adapter for promotionId and
 * one string adapter for code and expiresAt. Only promotionId is tracked in the mask, because it
 * is the sole constructor parameter with a default; if the other two are absent they simply stay
 * null. When promotionId is missing, a reflected default-argument constructor, cached after the
 * first lookup, supplies its default.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class CouponDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CouponDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("promotionId", "code", "expiresAt")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "promotionId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<CouponDto>? = null

    override fun fromJson(reader: JsonReader): CouponDto {
        reader.beginObject()
        var promotionId: Long? = null
        var code: String? = null
        var expiresAt: String? = null
        var maskBits = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    promotionId = longAdapter.fromJson(reader)
                    // Assigned outright rather than cleared bitwise, since bit 0 is the only one
                    // tracked: -1 means absent and -2 means present.
                    maskBits = -2
                }

                // If the code or expiresAt key is missing, the local stays null and is passed
                // straight to the constructor.
                1 -> code = stringAdapter.fromJson(reader)
                2 -> expiresAt = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return if (maskBits == -2) {
            CouponDto(promotionId, code, expiresAt)
        } else {
            // promotionId was absent: the synthetic constructor applies its default.
            val localConstructor = constructorRef ?: CouponDto::class.java.getDeclaredConstructor(
                java.lang.Long::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                Integer.TYPE,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }

            // With mask -1, bit 0 is set, so the synthetic constructor replaces promotionId with
            // its default null; code and expiresAt have no defaults and pass through as read.
            localConstructor.newInstance(promotionId, code, expiresAt, maskBits, null)
        }
    }

    override fun toJson(writer: JsonWriter, nullableValue: CouponDto?) {
        // A null root is rejected; wrap with nullSafe() to allow it.
        if (nullableValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promotionId")
        longAdapter.toJson(writer, nullableValue.promotionId)
        writer.name("code")
        stringAdapter.toJson(writer, nullableValue.code)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, nullableValue.expiresAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CouponDto)"
}
