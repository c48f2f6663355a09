/*
 * Converts ConfigItemDto to and from a JSON object with the keys id, translations and
 * displayQuantity, each handled by its own Moshi adapter obtained once from the Moshi instance.
 * fromJson matches each key against a prebuilt options list, rejects explicit nulls, and records
 * in a bit mask whether displayQuantity was present. That mask decides between the plain
 * constructor and a reflectively looked-up defaults constructor, which is cached for later calls.
 * toJson writes the three keys in a fixed order and refuses a null value.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import java.lang.reflect.Constructor

class ConfigItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigItemDto>() {
  /**
   * Order matters: selectName returns the index in this list, so cases 0, 1 and 2 in fromJson
   * stand for id, translations and displayQuantity.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "translations",
      "displayQuantity")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java),
      emptySet(), "translations")

  private val displayQuantityAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "displayQuantity")

  /**
   * Volatile so a constructor looked up on one thread is visible to others; a race only repeats
   * the lookup of the same constructor.
   */
  @Volatile
  private var cachedConstructor: Constructor<ConfigItemDto>? = null

  override fun fromJson(reader: JsonReader): ConfigItemDto {
    var result: ConfigItemDto? = null
    // Every bit starts set; clearing bit 2 (value 4) marks displayQuantity as supplied, e.g. -1
    // and 0xfffffffb gives 0xfffffffb.
    var mask0 = -1

    var id: Long? = null
    var translations: List<TranslationDto>? = null
    // Starts false only so the variable is initialised; when the key is absent, the mask makes the
    // defaults constructor ignore this value.
    var displayQuantity: Boolean = false

    with(reader) {
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> id = idAdapter.fromJson(this) ?: throw unexpectedNull("id", "id", this)
          1 -> translations = translationsAdapter.fromJson(this) ?:
              throw unexpectedNull("translations", "translations", this)
          2 -> {
            displayQuantity = displayQuantityAdapter.fromJson(this) ?:
                throw unexpectedNull("displayQuantity", "displayQuantity", this)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            // Both the name and the value of an unknown key must be consumed, or the reader would
            // be left mid-entry and the next hasNext or selectName would misread the stream.
            skipValue()
          }
        }
      }
      endObject()
    }
    // Equal only when displayQuantity was read, so every argument has a real value and the
    // ordinary constructor can be called; otherwise the mask is passed on so the class's own
    // default fills displayQuantity.
    result = if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      val id_ = id ?: throw missingProperty("id", "id", reader)
      val translations_ = translations ?: throw missingProperty("translations", "translations",
          reader)
      ConfigItemDto(
          id = id_,
          translations = translations_,
          displayQuantity = displayQuantity
      )
    } else {
      val localConstructor = this.cachedConstructor
      if (localConstructor != null) {
        localConstructor.newInstance(
            id ?: throw missingProperty("id", "id", reader),
            translations ?: throw missingProperty("translations", "translations", reader),
            displayQuantity,
            mask0,
            null
        )
      } else {
        // Reflectively fetch the constructor and remember it for next time.
        val localConstructor3 = ConfigItemDto::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.cachedConstructor = localConstructor3
        localConstructor3.newInstance(
            id ?: throw missingProperty("id", "id", reader),
            translations ?: throw missingProperty("translations", "translations", reader),
            displayQuantity,
            mask0,
            null
        )
      }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: ConfigItemDto?) {
    if (value == null) {
      // Null is rejected rather than written as JSON null; wrapping this adapter with nullSafe is
      // the way to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    with(writer) {
      beginObject()
      name("id")
      idAdapter.toJson(this, value.id)
      name("translations")
      translationsAdapter.toJson(this, value.translations)
      name("displayQuantity")
      displayQuantityAdapter.toJson(this, value.displayQuantity)
      endObject()
    }
  }

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ConfigItemDto)") }
}
