/*
 * Converts TranslationDto to and from JSON objects through Moshi. fromJson walks the object key by
 * key, matching names against options by index, keeping values in locals and recording in a
 * bitmask which optional fields were seen. The mask then chooses between the plain constructor and
 * a reflective constructor that applies defaults. toJson writes all five names in a fixed order,
 * and constructorRef is the only state kept between calls.
 */
package ro.ixnenia.bringo.common.data.translation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class TranslationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationDto>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is locale, and 1 to 4 are the
   * optional texts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locale", "name", "promotedName",
      "slug", "description")

  /**
   * Non-null adapter, used only for the required locale.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "locale")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "name")

  /**
   * Looked up on first need and then reused; Volatile lets other threads see the cached value, and
   * a race between threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TranslationDto>? = null

  override fun fromJson(reader: JsonReader): TranslationDto {
    var locale: String? = null
    var name: String? = null
    var promotedName: String? = null
    var slug: String? = null
    var description: String? = null
    // Each optional property read from JSON clears its bit; set bits fall back to constructor defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          locale = stringAdapter.fromJson(reader)
          if (locale == null) {
            // An explicit JSON null for locale is rejected here, while an absent locale is caught
            // after the loop.
            throw unexpectedNull("locale", "locale", reader)
          }
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clears bit 1; bits 1 to 4 follow the constructor parameter order after locale.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          promotedName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all four optional fields were present: -1 with bits 1 to 4 cleared is
    // 0xffffffe1, so every argument is known and the normal constructor is enough.
    if (mask == 0xffffffe1.toInt()) {
      if (locale == null) {
        throw missingProperty("locale", "locale", reader)
      }
      return TranslationDto(
        locale = locale,
        name = name,
        promotedName = promotedName,
        slug = slug,
        description = description
      )
    } else {
      // Example: JSON with only locale and name leaves mask 0xfffffffd, so this constructor, which
      // takes the five values plus the mask and marker, fills in defaults for slots whose bits are
      // still set.
      val localConstructor: Constructor<TranslationDto> = this.constructorRef ?:
          TranslationDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      if (locale == null) {
        throw missingProperty("locale", "locale", reader)
      }
      // The trailing null fills the marker slot; bit 0 stays set, but locale has no default, so
      // the passed value is used.
      return localConstructor.newInstance(
          locale,
          name,
          promotedName,
          slug,
          description,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TranslationDto?) {
    if (value == null) {
      // A null DTO is refused here; wrapping the adapter with nullSafe handles nulls instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All five names are written even when a value is null, in the same order as options.
    writer.name("locale")
    stringAdapter.toJson(writer, value.locale)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("promotedName")
    nullableStringAdapter.toJson(writer, value.promotedName)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TranslationDto").append(')') }
}
