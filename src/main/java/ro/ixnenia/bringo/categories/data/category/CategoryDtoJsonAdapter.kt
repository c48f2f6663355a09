/*
 * Converts CategoryDto to and from a JSON object keyed by its nine property names. fromJson reads
 * each name by its index in options into a local, rejects JSON null for non-nullable fields, skips
 * unknown keys, and records in a bit mask which of the four defaulted properties were seen. When
 * all four were seen it calls the constructor directly. Otherwise it reflects out the Kotlin
 * default-argument constructor, caches it in constructorRef, and passes the mask so absent
 * properties get their declared defaults. toJson writes every property in declaration order.
 */
package ro.ixnenia.bringo.categories.data.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

/**
 * A [JsonAdapter] for [CategoryDto].
 */
@Suppress("unused", "UNCHECKED_CAST")
class CategoryDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryDto>() {

  /**
   * Positions here are the indices selectName returns, matching the when branches and the
   * constructor parameter order that the mask bits follow.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "name",
    "code",
    "position",
    "translations",
    "images",
    "weight_enable",
    "isPromoted",
    "promotedDisplayPosition"
  )

  /**
   * Shared by id and position.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    emptySet(),
    "id"
  )

  /**
   * Shared by name and code.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "name"
  )

  private val translationsAdapter: JsonAdapter<List<TranslationDto>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, TranslationDto::class.java),
    emptySet(),
    "translations"
  )

  private val nullableListOfImageDtoAdapter: JsonAdapter<List<ImageDto>?> = moshi.adapter(
    Types.newParameterizedType(List::class.java, ImageDto::class.java),
    emptySet(),
    "images"
  )

  /**
   * Shared by weight_enable and isPromoted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.javaPrimitiveType,
    emptySet(),
    "weight_enable"
  )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(),
    "promotedDisplayPosition"
  )

  @Volatile
  private var constructorRef: Constructor<CategoryDto>? = null

  override fun fromJson(reader: JsonReader): CategoryDto {
    // Null here means the key has not been read yet; required fields are checked after the loop.
    var id: Int? = null
    var name: String? = null
    var code: String? = null
    var position: Int? = null
    var translations: List<TranslationDto>? = null
    var images: List<ImageDto>? = null
    var weightEnable: Boolean? = null
    // Placeholder only: if isPromoted is absent its mask bit stays set and the constructor
    // substitutes its own default.
    var isPromoted: Boolean = false
    var promotedDisplayPosition: Int? = null

    // A set bit means use the Kotlin default for the parameter at that index; bits 0x10, 0x20,
    // 0x80 and 0x100 belong to translations, images, isPromoted and promotedDisplayPosition and
    // are cleared when the key is read.
    var mask0 = -1 // Initial mask for fields with default values

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key holding JSON null fails here with unexpectedNull; an absent key fails
        // later with missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id",
          "id",
          reader
        )

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "name",
          "name",
          reader
        )

        2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "code",
          "code",
          reader
        )

        3 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "position",
          "position",
          reader
        )

        4 -> {
          translations = translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "translations",
            "translations",
            reader
          )
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          // An explicit JSON null is kept and clears the bit, so images becomes null rather than
          // the default empty list.
          images = nullableListOfImageDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> weightEnable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "weight_enable",
          "weight_enable",
          reader
        )

        7 -> {
          isPromoted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isPromoted",
            "isPromoted",
            reader
          )
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          promotedDisplayPosition = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }

        -1 -> {
          // Skipping both name and value keeps the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // 0xFFFFFE4F is -1 with exactly bits 0x10, 0x20, 0x80 and 0x100 cleared, so it matches only
    // when all four defaulted keys were present and translations has passed its null check for the
    // cast. Example: JSON lacking only images leaves bit 0x20 set, giving 0xFFFFFE6F, which takes
    // the else branch.
    if (mask0 == 0xFFFFFE4F.toInt()) {
      return CategoryDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        position = position ?: throw Util.missingProperty(
          "position",
          "position",
          reader
        ),
        translations = translations as List<TranslationDto>,
        images = images,
        weight_enable = weightEnable ?: throw Util.missingProperty(
          "weight_enable",
          "weight_enable",
          reader
        ),
        isPromoted = isPromoted,
        promotedDisplayPosition = promotedDisplayPosition,
      )
    } else {
      // Parameter types mirror CategoryDto's properties, followed by the int mask and the marker
      // type Kotlin adds to default-argument constructors; a mismatch makes getDeclaredConstructor
      // throw NoSuchMethodException.
      val localConstructor: Constructor<CategoryDto> = constructorRef ?: CategoryDto::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        List::class.java,
        List::class.java,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }

      // The trailing null fills the marker parameter; for each set mask bit the constructor
      // ignores the passed value, such as a null translations, and uses the default instead.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        code ?: throw Util.missingProperty("code", "code", reader),
        position ?: throw Util.missingProperty("position", "position", reader),
        translations,
        images,
        weightEnable ?: throw Util.missingProperty(
          "weight_enable",
          "weight_enable",
          reader
        ),
        isPromoted,
        promotedDisplayPosition,
        mask0,
        null
      )
    }
  }

  /**
   * Writes all nine keys every time, defaults included; nullable values are handed to their
   * adapters as they are.
   */
  override fun toJson(writer: JsonWriter, value_: CategoryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("id")
    intAdapter.toJson(writer, value_.id)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("code")
    stringAdapter.toJson(writer, value_.code)

    writer.name("position")
    intAdapter.toJson(writer, value_.position)

    writer.name("translations")
    translationsAdapter.toJson(writer, value_.translations)

    writer.name("images")
    nullableListOfImageDtoAdapter.toJson(writer, value_.images)

    writer.name("weight_enable")
    booleanAdapter.toJson(writer, value_.weight_enable)

    writer.name("isPromoted")
    booleanAdapter.toJson(writer, value_.isPromoted)

    writer.name("promotedDisplayPosition")
    nullableIntAdapter.toJson(writer, value_.promotedDisplayPosition)

    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(CategoryDto)"
  }
}
