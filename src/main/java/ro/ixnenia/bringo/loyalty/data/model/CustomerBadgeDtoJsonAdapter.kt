/*
 * Reads and writes CustomerBadgeDto as a JSON object with eight keys, where translations, color
 * and tags may be absent. fromJson collects each value into a nullable local and records in mask0
 * which of the three defaulted keys were seen. After the object ends, the mask decides between a
 * direct constructor call and a reflective call to the Kotlin default-argument constructor, which
 * is looked up once and then cached. toJson always writes all eight keys, including defaulted
 * ones.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [CustomerBadgeDto].
 *
 * The three members with defaults (`translations`, `color`, `tags`) are tracked in a bit mask:
 * a property whose value is missing from the JSON keeps the default that the synthetic
 * default-marker constructor applies.
 */
public class CustomerBadgeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerBadgeDto>() {
    /**
     * The indexes 0..7 that selectName returns follow this order, which is also the constructor
     * parameter order. This is why bits 5, 6 and 7 of the mask (0x20, 0x40, 0x80) belong to
     * translations, color and tags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "minimumPoints",
        "iconFilePath",
        "level",
        "translations",
        "color",
        "tags"
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * One String adapter serves name, iconFilePath and color, and the Int adapter below serves
     * both minimumPoints and level.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "minimumPoints")

    private val translationsAdapter: JsonAdapter<List<TranslationDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java), emptySet(), "translations")

    private val tagsAdapter: JsonAdapter<List<BadgeBenefitDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, BadgeBenefitDto::class.java), emptySet(), "tags")

    @Volatile
    private var constructorRef: Constructor<CustomerBadgeDto>? = null

    override fun fromJson(reader: JsonReader): CustomerBadgeDto {
        reader.beginObject()

        var id: Long? = null
        var name: String? = null
        var minimumPoints: Int? = null
        var iconFilePath: String? = null
        var level: Int? = null
        var translations: List<TranslationDto>? = null
        var color: String? = null
        var tags: List<BadgeBenefitDto>? = null

        // Starts with every bit set. A bit still set at position 5, 6 or 7 means that parameter
        // was not read and should take its default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> minimumPoints = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minimumPoints", "minimumPoints", reader)

                3 -> iconFilePath = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconFilePath", "iconFilePath", reader)

                4 -> level = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("level", "level", reader)

                5 -> {
                    translations = translationsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("translations", "translations", reader)
                    // Bit 5 is cleared only after a non-null value has been stored, so a cleared
                    // bit guarantees that the matching local is non-null; the same holds for bits
                    // 6 and 7 below.
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    color = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("color", "color", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    tags = tagsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tags", "tags", reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF1F is -1 with bits 5 to 7 cleared, meaning all three defaulted keys were read.
        // For example, a payload with translations and tags but no color leaves mask0 at
        // 0xFFFFFF5F and falls through to the reflective path. The casts below rely on the
        // cleared-bit rule.
        if (mask0 == 0xFFFFFF1F.toInt()) {
            // All defaulted members were present, callable without reflection.
            return CustomerBadgeDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                minimumPoints = minimumPoints ?: throw Util.missingProperty("minimumPoints", "minimumPoints", reader),
                iconFilePath = iconFilePath ?: throw Util.missingProperty("iconFilePath", "iconFilePath", reader),
                level = level ?: throw Util.missingProperty("level", "level", reader),
                translations = translations as List<TranslationDto>,
                color = color as String,
                tags = tags as List<BadgeBenefitDto>
            )
        }

        // At least one defaulted member is absent, so use the synthetic default-marker
        // constructor to apply its default.
        val localConstructor: Constructor<CustomerBadgeDto> = this.constructorRef
            ?: CustomerBadgeDto::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Arguments follow the constructor order, then the mask, then a null marker. Absent
        // defaulted values are passed as null and replaced by their defaults wherever their bit is
        // set, so with only color absent the result has color "#000000". Required keys still throw
        // when absent on this path too.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            minimumPoints ?: throw Util.missingProperty("minimumPoints", "minimumPoints", reader),
            iconFilePath ?: throw Util.missingProperty("iconFilePath", "iconFilePath", reader),
            level ?: throw Util.missingProperty("level", "level", reader),
            translations,
            color,
            tags,
            mask0,
            null
        )
    }

    /**
     * Writes keys in declaration order. Because defaulted values are written too, feeding this
     * output back into fromJson takes the direct constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerBadgeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("minimumPoints")
        intAdapter.toJson(writer, value_.minimumPoints)
        writer.name("iconFilePath")
        stringAdapter.toJson(writer, value_.iconFilePath)
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.name("translations")
        translationsAdapter.toJson(writer, value_.translations)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("tags")
        tagsAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CustomerBadgeDto)"
}
