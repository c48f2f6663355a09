/*
 * Converts LoyaltyProgramDto to and from JSON with Moshi, delegating the two lists to adapters for
 * the element DTOs. fromJson clears a mask bit only for provider, numberOfPoints and
 * configuration, the properties with defaults; id and badges are checked after the loop and throw
 * missingProperty when absent. A full mask calls the constructor directly, while a partial one
 * calls the reflected default-arguments constructor. toJson writes every field in declaration
 * order.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoyaltyProgramDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyProgramDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "provider",
        "numberOfPoints",
        "configuration",
        "badges"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "provider"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "numberOfPoints"
    )

    /**
     * newParameterizedType builds List<LoyaltyProgramConfigurationDto>, so Moshi resolves the
     * element adapter; badgesAdapter below does the same for CustomerBadgeDto.
     */
    private val configurationAdapter: JsonAdapter<List<LoyaltyProgramConfigurationDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LoyaltyProgramConfigurationDto::class.java
        ),
        emptySet(),
        "configuration"
    )

    private val badgesAdapter: JsonAdapter<List<CustomerBadgeDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CustomerBadgeDto::class.java),
        emptySet(),
        "badges"
    )

    @Volatile
    private var constructorRef: Constructor<LoyaltyProgramDto>? = null

    override fun fromJson(reader: JsonReader): LoyaltyProgramDto {
        // id and badges start null so their absence can be detected; numberOfPoints starts at 0 so
        // a primitive slot never receives null in the reflective call.
        var id: Long? = null
        var provider: String? = null
        var numberOfPoints: Int? = 0
        var configuration: List<LoyaltyProgramConfigurationDto>? = null
        var badges: List<CustomerBadgeDto>? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id has no mask bit because it has no default; its presence is checked only
                    // after the loop.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    provider = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("provider", "provider", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    numberOfPoints =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "numberOfPoints",
                                "numberOfPoints",
                                reader
                            )
                    mask = mask and 4.inv()
                }
                3 -> {
                    configuration =
                        configurationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "configuration",
                                "configuration",
                                reader
                            )
                    mask = mask and 8.inv()
                }
                4 -> {
                    badges = badgesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("badges", "badges", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -15 is -1 with bits 1 to 3 cleared; bit 0, for id, is never touched. A payload with id,
        // provider and badges gives -3, so the reflective branch lets numberOfPoints become 0 and
        // configuration an empty list.
        return if (mask == -15) {
            // Non-optional properties are set and defaults aren't needed
            LoyaltyProgramDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                provider = provider as String,
                numberOfPoints = numberOfPoints!!,
                configuration = configuration as List<LoyaltyProgramConfigurationDto>,
                badges = badges ?: throw Util.missingProperty("badges", "badges", reader)
            )
        } else {
            // Parameter types follow the declaration: long, String, int, two Lists, the int mask
            // and the marker.
            val localConstructor = constructorRef ?: LoyaltyProgramDto::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Both required properties are checked on this branch too, so a missing id or badges
            // throws before any construction.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                provider,
                numberOfPoints,
                configuration,
                badges ?: throw Util.missingProperty("badges", "badges", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyProgramDto?) {
        // A null value throws at once; wrap the adapter with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("numberOfPoints")
        intAdapter.toJson(writer, value.numberOfPoints)
        writer.name("configuration")
        configurationAdapter.toJson(writer, value.configuration)
        writer.name("badges")
        badgesAdapter.toJson(writer, value.badges)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyProgramDto)"
}
