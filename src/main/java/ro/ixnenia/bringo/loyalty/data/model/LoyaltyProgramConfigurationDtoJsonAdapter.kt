package ro.ixnenia.bringo.loyalty.data.model

import ar.e0_2
import ar.h0_2
import ar.r_2
import ar.w_2
import cr.c_2
import java.lang.reflect.Constructor

class LoyaltyProgramConfigurationDtoJsonAdapter(moshi: h0_2) : r_2<LoyaltyProgramConfigurationDto>() {

    private val options: w_2.a_2 = w_2.a_2.a(
        "extraPoints",
        "intervalAmount",
        "minimumCartAmount"
    )

    /**
     * One nullable Int adapter serves all three keys. A JSON null is stored as null, and its bit
     * is still cleared.
     */
    private val integerAdapter: r_2<Int?> = moshi.b(
        Int::class.javaObjectType,
        emptySet(),
        "extraPoints"
    )

    @Volatile
    private var constructorRef: Constructor<LoyaltyProgramConfigurationDto>? = null

    override fun fromJson(reader: w_2): LoyaltyProgramConfigurationDto {
        var extraPoints: Int? = null
        var intervalAmount: Int? = null
        var minimumCartAmount: Int? = null
        // Bits 0, 1 and 2 track extraPoints, intervalAmount and minimumCartAmount.
        var mask = -1

        reader.d()
        while (reader.r()) {
            when (reader.x0(options)) {
                0 -> {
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
                    reader.D0()
                    reader.F0()
                }
            }
        }
        reader.k()

        // -8 is -1 with the low three bits cleared, meaning all three keys appeared, even if some
        // were null.
        return if (mask == -8) {
            // Non-optional properties are set and defaults aren't needed
            LoyaltyProgramConfigurationDto(
                extraPoints = extraPoints,
                intervalAmount = intervalAmount,
                minimumCartAmount = minimumCartAmount
            )
        } else {
            // Boxed Int for the three nullable properties, then a primitive Int for the mask. This
            // list must stay aligned with the data class.
            val localConstructor = constructorRef ?: LoyaltyProgramConfigurationDto::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                c_2.c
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

    /**
     * A null value throws rather than being written as JSON null.
     */
    override fun toJson(writer: e0_2, value: LoyaltyProgramConfigurationDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.w("extraPoints")
        integerAdapter.toJson(writer, value.extraPoints)
        writer.w("intervalAmount")
        integerAdapter.toJson(writer, value.intervalAmount)
        writer.w("minimumCartAmount")
        integerAdapter.toJson(writer, value.minimumCartAmount)
        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyProgramConfigurationDto)"
}
