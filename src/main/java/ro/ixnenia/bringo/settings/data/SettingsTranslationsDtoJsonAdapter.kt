/*
 * Converts between JSON objects and SettingsTranslationsDto with Moshi, reading and writing one
 * "translations" key through a delegate list adapter for SettingsDto.Translation. fromJson records
 * in a bit mask whether that key appeared. It then builds the DTO through its regular constructor,
 * or else through a default-arguments constructor that is found by reflection and cached in a
 * volatile field.
 */
package ro.ixnenia.bringo.settings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SettingsTranslationsDtoJsonAdapter(moshi: Moshi) :
  JsonAdapter<SettingsTranslationsDto>() {
  /**
   * selectName returns 0 for "translations"; any other key yields -1 and is skipped together with
   * its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("translations")

  private val translationsAdapter: JsonAdapter<List<SettingsDto.Translation>?> =
      moshi.adapter<List<SettingsDto.Translation>?>(Types.newParameterizedType(List::class.java,
      SettingsDto.Translation::class.java), emptySet(), "translations")

  @Volatile
  private var constructorCache: Constructor<SettingsTranslationsDto>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SettingsTranslationsDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SettingsTranslationsDto {
    var translations1: List<SettingsDto.Translation>? = null
    // A set bit 0 means "translations was absent, use the constructor default"; reading the key
    // clears it, turning -1 into 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted here and still counts as present, so the DTO gets null rather
          // than its default.
          translations1 = translationsAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The plain constructor is used only when the key was present; otherwise the synthetic
    // constructor receives the mask so Kotlin applies the declared default for translations.
    if (mask0 == 0xfffffffe.toInt()) {
      return SettingsTranslationsDto(
        translations = translations1)
    } else {
      // Concurrent first calls may each do the lookup, and each finds the same constructor, so the
      // volatile cache needs no lock.
      val localConstructor: Constructor<SettingsTranslationsDto> = this.constructorCache ?:
          SettingsTranslationsDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it
          }
      return localConstructor.newInstance(
        translations1,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SettingsTranslationsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("translations")
    translationsAdapter.toJson(writer, value_.translations)
    writer.endObject()
  }
}
