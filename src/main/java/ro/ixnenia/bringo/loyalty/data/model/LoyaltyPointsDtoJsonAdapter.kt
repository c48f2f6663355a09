package ro.ixnenia.bringo.loyalty.data.model

import ar.e0_2
import ar.h0_2
import ar.r_2
import ar.w_2
import cr.c_2
import java.lang.reflect.Constructor

class LoyaltyPointsDtoJsonAdapter(moshi: h0_2) : r_2<LoyaltyPointsDto>() {

    /**
     * The index of each name here is the branch number used in fromJson, so reordering these names
     * means renumbering those branches.
     */
    private val options: w_2.a_2 = w_2.a_2.a(
        "availablePointsThatWillExpire",
        "availablePointsFromThisYear",
        "pointsForBadge",
        "totalPointsFromCurrentYear",
        "expireDate"
    )

    private val intAdapter: r_2<Int> = moshi.b(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "availablePointsThatWillExpire"
    )

    private val stringAdapter: r_2<String> = moshi.b(
        String::class.java,
        emptySet(),
        "expireDate"
    )

    /**
     * Found once by reflection and reused; two threads may both do the lookup, and each stores an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LoyaltyPointsDto>? = null

    override fun fromJson(reader: w_2): LoyaltyPointsDto {
        var availablePointsThatWillExpire: Int? = 0
        var availablePointsFromThisYear: Int? = 0
        var pointsForBadge: Int? = 0
        var totalPointsFromCurrentYear: Int? = 0
        var expireDate: String? = null
        // Bits 0 to 4 stand for the five keys in options order. A bit is cleared once its key is
        // read, so a missing key leaves its bit set.
        var mask = -1

        reader.d()
        while (reader.r()) {
            when (reader.x0(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of being stored, because all five
                    // properties are non-null.
                    availablePointsThatWillExpire =
                        intAdapter.fromJson(reader)
                            ?: throw c_2.m(
                                "availablePointsThatWillExpire",
                                "availablePointsThatWillExpire",
                                reader
                            )
                    mask = mask and 1.inv()
                }
                1 -> {
                    availablePointsFromThisYear =
                        intAdapter.fromJson(reader)
                            ?: throw c_2.m(
                                "availablePointsFromThisYear",
                                "availablePointsFromThisYear",
                                reader
                            )
                    mask = mask and 2.inv()
                }
                2 -> {
                    pointsForBadge =
                        intAdapter.fromJson(reader)
                            ?: throw c_2.m("pointsForBadge", "pointsForBadge", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    totalPointsFromCurrentYear =
                        intAdapter.fromJson(reader)
                            ?: throw c_2.m(
                                "totalPointsFromCurrentYear",
                                "totalPointsFromCurrentYear",
                                reader
                            )
                    mask = mask and 8.inv()
                }
                4 -> {
                    expireDate =
                        stringAdapter.fromJson(reader)
                            ?: throw c_2.m(
                                "expireDate",
                                "expireDate",
                                reader
                            )
                    mask = mask and 16.inv()
                }

                -1 -> {
                    reader.D0()
                    reader.F0()
                }
            }
        }
        reader.k()

        // -32 is -1 with bits 0 to 4 cleared, so every key was present.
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
            // Reached when at least one key was absent. The parameter types must match the
            // properties in declaration order, followed by the Int mask and the trailing marker
            // type.
            val localConstructor = constructorRef ?: LoyaltyPointsDto::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                c_2.c
            ).also { constructorRef = it }

            // Absent fields are passed at their starting values together with the mask; the
            // trailing argument is always null.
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

    /**
     * Always writes all five keys, in declaration order, so a written object carries every field.
     */
    override fun toJson(writer: e0_2, value: LoyaltyPointsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.w("availablePointsThatWillExpire")
        intAdapter.toJson(writer, value.availablePointsThatWillExpire)
        writer.w("availablePointsFromThisYear")
        intAdapter.toJson(writer, value.availablePointsFromThisYear)
        writer.w("pointsForBadge")
        intAdapter.toJson(writer, value.pointsForBadge)
        writer.w("totalPointsFromCurrentYear")
        intAdapter.toJson(writer, value.totalPointsFromCurrentYear)
        writer.w("expireDate")
        stringAdapter.toJson(writer, value.expireDate)
        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyPointsDto)"
}
