/*
 * Converts StoreTypeDto to and from a JSON object with Moshi, handing each field to a child
 * adapter looked up once in the constructor. fromJson gathers values into locals and records in a
 * bitmask which defaulted properties it saw. It then chooses between the plain constructor and
 * Kotlin's default-argument constructor, so absent keys get the data class defaults. That
 * constructor is looked up lazily and kept in a shared volatile field. toJson writes all five keys
 * in a fixed order.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import java.lang.reflect.Constructor

class StoreTypeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoreTypeDto>() {
  /**
   * The position of each name here is the selectName result handled in fromJson, so reordering
   * names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priority", "backgroundColor",
      "textColor", "images", "translations")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "priority")
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "backgroundColor")
  private val nullableListOfImageDtoAdapter: JsonAdapter<List<ImageDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(),
      "images")
  private val nullableListOfTranslationDtoAdapter: JsonAdapter<List<TranslationDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java),
      emptySet(), "translations")

  @Volatile
  private var constructorRef: Constructor<StoreTypeDto>? = null

  override fun fromJson(reader: JsonReader): StoreTypeDto {
    // The local 0 is only a placeholder: when priority is absent, bit 0 stays set and the
    // default-argument constructor applies the data class default instead.
    var priority: Int? = 0
    var backgroundColor: String? = null
    var textColor: String? = null
    var images: List<ImageDto>? = null
    var translations: List<TranslationDto>? = null
    // All bits start set, meaning "use the default". Reading a key clears its bit: bit 0 for
    // priority, 1 for backgroundColor, 2 for textColor. images and translations have no bit
    // because the data class gives them no default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // priority is Optional!
        0 -> { priority = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("priority", "priority", reader)
          mask = mask and (1 shl 0).inv() }
        // backgroundColor is nullable!
        1 -> { backgroundColor = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv() }
        // textColor is nullable!
        2 -> { textColor = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv() }
        // images is nullable!
        3 -> { images = nullableListOfImageDtoAdapter.fromJson(reader) }
        // translations is nullable!
        4 -> { translations = nullableListOfTranslationDtoAdapter.fromJson(reader) }
        -1 -> { reader.skipName()
          reader.skipValue() }
      }
    }
    reader.endObject()
    // This holds only when all three defaulted keys were read. JSON with only "priority" leaves
    // mask at ~1, so the else branch fills both colors from their defaults.
    if (mask == 0x0000_0007.inv()) {
      return StoreTypeDto(
          priority = priority as Int,
          backgroundColor = backgroundColor,
          textColor = textColor,
          images = images,
          translations = translations
      )
    } else {
      // The parameters are the five properties, then the mask int and the marker slot that
      // Kotlin's default-argument constructor takes.
      val localConstructor: Constructor<StoreTypeDto> = this.constructorRef ?: StoreTypeDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          priority ,
          backgroundColor,
          textColor,
          images,
          translations,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoreTypeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("backgroundColor")
    stringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("textColor")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("images")
    nullableListOfImageDtoAdapter.toJson(writer, value_.images)
    writer.name("translations")
    nullableListOfTranslationDtoAdapter.toJson(writer, value_.translations)
    writer.endObject()
  }

  /**
   * 34 is the exact length of the result: 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StoreTypeDto").append(')') }
}
