package ro.ixnenia.bringo.loyalty.data.model

import ar.e0_2
import ar.h0_2
import ar.l0_2
import ar.r_2
import ar.w_2
import cr.c_2
import java.lang.reflect.Constructor

class LoyaltyProgramDtoJsonAdapter(moshi: h0_2) : r_2<LoyaltyProgramDto>() {

    private val options: w_2.a_2 = w_2.a_2.a(
        "id",
        "provider",
        "numberOfPoints",
        "configuration",
        "badges"
    )

    private val longAdapter: r_2<Long> = moshi.b(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val stringAdapter: r_2<String> = moshi.b(
        String::class.java,
        emptySet(),
        "provider"
    )

    private val intAdapter: r_2<Int> = moshi.b(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "numberOfPoints"
    )

    private val configurationAdapter: r_2<List<LoyaltyProgramConfigurationDto>> = moshi.b(
        l0_2.d(
            List::class.java,
            LoyaltyProgramConfigurationDto::class.java
        ),
        emptySet(),
        "configuration"
    )

    private val badgesAdapter: r_2<List<CustomerBadgeDto>> = moshi.b(
        l0_2.d(List::class.java, CustomerBadgeDto::class.java),
        emptySet(),
        "badges"
    )

    @Volatile
    private var constructorRef: Constructor<LoyaltyProgramDto>? = null

    override fun fromJson(reader: w_2): LoyaltyProgramDto {
        // id and badges have no mask bit because they are required. Only bits 1 to 3 are ever
        // cleared.
        var id: Long? = null
        var provider: String? = null
        var numberOfPoints: Int? = 0
        var configuration: List<LoyaltyProgramConfigurationDto>? = null
        var badges: List<CustomerBadgeDto>? = null
        var mask = -1

        reader.d()
        while (reader.r()) {
            when (reader.x0(options)) {
                0 -> {
                    // No mask update: a missing id is caught after the loop, not through the mask.
                    id = longAdapter.fromJson(reader)
                        ?: throw c_2.m("id", "id", reader)
                }
                1 -> {
                    provider = stringAdapter.fromJson(reader)
                        ?: throw c_2.m("provider", "provider", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    numberOfPoints =
                        intAdapter.fromJson(reader)
                            ?: throw c_2.m(
                                "numberOfPoints",
                                "numberOfPoints",
                                reader
                            )
                    mask = mask and 4.inv()
                }
                3 -> {
                    configuration =
                        configurationAdapter.fromJson(reader)
                            ?: throw c_2.m(
                                "configuration",
                                "configuration",
                                reader
                            )
                    mask = mask and 8.inv()
                }
                4 -> {
                    badges = badgesAdapter.fromJson(reader)
                        ?: throw c_2.m("badges", "badges", reader)
                }

                -1 -> {
                    reader.D0()
                    reader.F0()
                }
            }
        }
        reader.k()

        // -15 is -1 with bits 1, 2 and 3 cleared: provider, numberOfPoints and configuration were
        // all read. Bits 0 and 4 are never cleared.
        return if (mask == -15) {
            // Non-optional properties are set and defaults aren't needed
            LoyaltyProgramDto(
                id = id ?: throw c_2.g("id", "id", reader),
                provider = provider as String,
                numberOfPoints = numberOfPoints!!,
                configuration = configuration as List<LoyaltyProgramConfigurationDto>,
                badges = badges ?: throw c_2.g("badges", "badges", reader)
            )
        } else {
            // Parameter types follow declaration order: primitive long, String, primitive int and
            // two Lists, then the mask and the marker.
            val localConstructor = constructorRef ?: LoyaltyProgramDto::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                c_2.c
            ).also { constructorRef = it }

            // id and badges are checked before the reflective call, so a missing required key
            // raises the same error on both paths.
            localConstructor.newInstance(
                id ?: throw c_2.g("id", "id", reader),
                provider,
                numberOfPoints,
                configuration,
                badges ?: throw c_2.g("badges", "badges", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes every key, including configuration when it is empty, in declaration order.
     */
    override fun toJson(writer: e0_2, value: LoyaltyProgramDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()
        writer.w("id")
        longAdapter.toJson(writer, value.id)
        writer.w("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.w("numberOfPoints")
        intAdapter.toJson(writer, value.numberOfPoints)
        writer.w("configuration")
        configurationAdapter.toJson(writer, value.configuration)
        writer.w("badges")
        badgesAdapter.toJson(writer, value.badges)
        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyProgramDto)"
}
