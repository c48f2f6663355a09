/*
 * Converts LoyaltyProgramConfigurationDto to and from JSON with Moshi, using one boxed Int adapter
 * for all three nullable fields. fromJson records which names were present in a mask; if all three
 * were seen it calls the constructor directly, else it calls the reflected default-arguments
 * constructor with that mask. Unlike the non-null adapters, explicit JSON nulls are stored rather
 * than rejected.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoyaltyProgramConfigurationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyProgramConfigurationDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "extraPoints",
        "intervalAmount",
        "minimumCartAmount"
    )

    /**
     * The boxed type gives a nullable adapter, so a JSON null reads as null instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "extraPoints"
    )

    @Volatile
    private var constructorRef: Constructor<LoyaltyProgramConfigurationDto>? = null

    override fun fromJson(reader: JsonReader): LoyaltyProgramConfigurationDto {
        var extraPoints: Int? = null
        var intervalAmount: Int? = null
        var minimumCartAmount: Int? = null
        // Bits 0 to 2 track extraPoints, intervalAmount and minimumCartAmount; a set bit means the
        // name never appeared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null read still clears the bit, so an explicit null and a missing name
                    // both end up as null.
                    extraPoints = integerAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    intervalAmount = integerAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    minimumCartAmount = integerAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with bits 0 to 2 cleared; a payload with only extraPoints gives -2 and takes
        // the reflective branch.
        return if (mask == -8) {
            // Non-optional properties are set and defaults aren't needed
            LoyaltyProgramConfigurationDto(
                extraPoints = extraPoints,
                intervalAmount = intervalAmount,
                minimumCartAmount = minimumCartAmount
            )
        } else {
            // The lookup matches three boxed Ints, then the int mask, then the marker parameter.
            val localConstructor = constructorRef ?: LoyaltyProgramConfigurationDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            localConstructor.newInstance(
                extraPoints,
                intervalAmount,
                minimumCartAmount,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyProgramConfigurationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("extraPoints")
        integerAdapter.toJson(writer, value.extraPoints)
        writer.name("intervalAmount")
        integerAdapter.toJson(writer, value.intervalAmount)
        writer.name("minimumCartAmount")
        integerAdapter.toJson(writer, value.minimumCartAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyProgramConfigurationDto)"
}
