/*
 * Converts LoyaltyPointsDto to and from a JSON object with Moshi, reading four Int fields and one
 * String field. fromJson matches each name against a fixed Options table, stores the value in a
 * local and clears that property's bit in a mask, skipping names it does not know. When all five
 * bits are cleared it calls the constructor directly; otherwise it calls the Kotlin
 * default-arguments constructor through reflection and passes the mask so absent properties can be
 * told apart. toJson writes all five fields in a fixed order and rejects a null value.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoyaltyPointsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyPointsDto>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "availablePointsThatWillExpire",
        "availablePointsFromThisYear",
        "pointsForBadge",
        "totalPointsFromCurrentYear",
        "expireDate"
    )

    /**
     * One adapter serves all four Int properties; the primitive type makes it a non-null adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "availablePointsThatWillExpire"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "expireDate"
    )

    /**
     * Holds the reflected default-arguments constructor after its first lookup, so later partial
     * payloads skip the reflection; volatile so a reference stored by one thread is seen by
     * others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoyaltyPointsDto>? = null

    override fun fromJson(reader: JsonReader): LoyaltyPointsDto {
        // The zero placeholders mean the reflective call never passes null into a primitive int
        // slot; the mask, not this value, decides whether a missing property gets its default.
        var availablePointsThatWillExpire: Int? = 0
        var availablePointsFromThisYear: Int? = 0
        var pointsForBadge: Int? = 0
        var totalPointsFromCurrentYear: Int? = 0
        var expireDate: String? = null
        // Starts as all ones; reading property n clears bit n, matching its parameter position,
        // and any bit still set marks a property the constructor should default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is an error here, while a missing name only leaves the
                    // mask bit set.
                    availablePointsThatWillExpire =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "availablePointsThatWillExpire",
                                "availablePointsThatWillExpire",
                                reader
                            )
                    mask = mask and 1.inv()
                }
                1 -> {
                    availablePointsFromThisYear =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "availablePointsFromThisYear",
                                "availablePointsFromThisYear",
                                reader
                            )
                    mask = mask and 2.inv()
                }
                2 -> {
                    pointsForBadge =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pointsForBadge", "pointsForBadge", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    totalPointsFromCurrentYear =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalPointsFromCurrentYear",
                                "totalPointsFromCurrentYear",
                                reader
                            )
                    mask = mask and 8.inv()
                }
                4 -> {
                    expireDate =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "expireDate",
                                "expireDate",
                                reader
                            )
                    mask = mask and 16.inv()
                }

                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value
                    // must both be skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, reached only when all five names were read. If
        // only pointsForBadge and expireDate arrive, mask is -1 with bits 2 and 4 cleared, which
        // is -21, so the reflective branch runs with bits 0, 1 and 3 still set.
        return if (mask == -32) {
            // Non-optional properties are set and defaults aren't needed
            LoyaltyPointsDto(
                availablePointsThatWillExpire = availablePointsThatWillExpire!!,
                availablePointsFromThisYear = availablePointsFromThisYear!!,
                pointsForBadge = pointsForBadge!!,
                totalPointsFromCurrentYear = totalPointsFromCurrentYear!!,
                expireDate = expireDate as String
            )
        } else {
            val localConstructor = constructorRef ?: LoyaltyPointsDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The trailing null fills the marker parameter that the default-arguments constructor
            // signature requires.
            localConstructor.newInstance(
                availablePointsThatWillExpire,
                availablePointsFromThisYear,
                pointsForBadge,
                totalPointsFromCurrentYear,
                expireDate,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyPointsDto?) {
        // A null value throws at once; callers wanting null output must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("availablePointsThatWillExpire")
        intAdapter.toJson(writer, value.availablePointsThatWillExpire)
        writer.name("availablePointsFromThisYear")
        intAdapter.toJson(writer, value.availablePointsFromThisYear)
        writer.name("pointsForBadge")
        intAdapter.toJson(writer, value.pointsForBadge)
        writer.name("totalPointsFromCurrentYear")
        intAdapter.toJson(writer, value.totalPointsFromCurrentYear)
        writer.name("expireDate")
        stringAdapter.toJson(writer, value.expireDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyPointsDto)"
}
