/*
 * Converts between JSON objects and ShippingMethodDto. fromJson collects the eight known fields
 * into nullable locals and rejects null for the required ones. It also records in a bit mask
 * whether the defaulted fields translations and availableDates were seen. When both were seen it
 * calls the primary constructor; otherwise it calls the synthetic defaults constructor through
 * reflection, passing the mask so Kotlin fills in the missing defaults. toJson writes all eight
 * fields in declaration order.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.translation.TranslationDto

class ShippingMethodDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethodDto>() {
  /**
   * selectName returns indexes in this order, so the when branches and the mask bits below depend
   * on it, and reordering means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calculator", "code", "name",
      "description", "translations", "price", "configuration", "availableDates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "calculator")

  private val translationsAdapter: JsonAdapter<Map<String, TranslationDto>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      TranslationDto::class.java), emptySet(), "translations")

  private val priceAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "price")

  private val configurationAdapter: JsonAdapter<ConfigurationDto> =
      moshi.adapter(ConfigurationDto::class.java, emptySet(), "configuration")

  private val availableDatesAdapter: JsonAdapter<List<ShippingSlotDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShippingSlotDto::class.java),
      emptySet(), "availableDates")

  /**
   * Cached reflective handle to the defaults constructor, volatile so that a lookup done on one
   * thread is seen by others; two threads racing on first use may each look it up, which only
   * repeats equivalent work.
   */
  @Volatile
  private var constructorRef: Constructor<ShippingMethodDto>? = null

  override fun fromJson(reader: JsonReader): ShippingMethodDto {
    // Each set bit marks a constructor parameter whose default should be used; all 32 bits start
    // set, and only bit 4 (translations) and bit 7 (availableDates) are ever cleared.
    var mask0 = -1
    var calculator: String? = null
    var code: String? = null
    var name: String? = null
    var description: String? = null
    var translations: Map<String, TranslationDto>? = null
    var price: Int? = null
    var configuration: ConfigurationDto? = null
    var availableDates: List<ShippingSlotDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> calculator = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calculator",
            "calculator", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> {
          translations = translationsAdapter.fromJson(reader)
          // Clears bit 4; an explicit JSON null also clears it, so the property becomes null
          // rather than the empty-map default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        // configuration has no default, so an absent key and a null value both leave it null and
        // the mask untouched.
        6 -> configuration = configurationAdapter.fromJson(reader)
        7 -> {
          availableDates = availableDatesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableDates", "availableDates", reader)
          // Clears bit 7, and only after a non-null list was read.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff6f is every bit set except 4 and 7, meaning both defaulted keys were present; the
    // cast of availableDates below cannot fail because bit 7 is cleared only after a non-null
    // read.
    if (mask0 == 0xffffff6f.toInt()) {
      return ShippingMethodDto(
          calculator = calculator ?: throw Util.missingProperty("calculator", "calculator", reader),
          code = code ?: throw Util.missingProperty("code", "code", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          translations = translations,
          price = price ?: throw Util.missingProperty("price", "price", reader),
          configuration = configuration,
          availableDates = availableDates as List<ShippingSlotDto>
      )
    } else {
      val localConstructor: Constructor<ShippingMethodDto>? = constructorRef
      val constructor: Constructor<ShippingMethodDto>
      if (localConstructor == null) {
        // The parameter list is the eight fields, then the int mask, then the marker type Kotlin
        // adds to its synthetic defaults constructor; it must match the class's property order and
        // types.
        constructor = ShippingMethodDto::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Map::class.java,
            Int::class.javaPrimitiveType,
            ConfigurationDto::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = constructor
      } else {
        constructor = localConstructor
      }
      // Example: JSON with translations but no availableDates leaves mask0 at 0xffffffef, and
      // since bit 7 is still set the null passed for availableDates is ignored and emptyList() is
      // used; the trailing null fills the marker parameter.
      return constructor.newInstance(
          calculator ?: throw Util.missingProperty("calculator", "calculator", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          translations,
          price ?: throw Util.missingProperty("price", "price", reader),
          configuration,
          availableDates,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ShippingMethodDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calculator")
    stringAdapter.toJson(writer, value.calculator)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("translations")
    translationsAdapter.toJson(writer, value.translations)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("configuration")
    configurationAdapter.toJson(writer, value.configuration)
    writer.name("availableDates")
    availableDatesAdapter.toJson(writer, value.availableDates)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ShippingMethodDto").append(
      ')') }
}
