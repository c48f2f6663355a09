/*
 * Converts LoyaltyVendorDto to and from a JSON object with Moshi, using four sub-adapters fetched
 * once from the given Moshi at construction. While reading, each key is matched against a fixed
 * option list, and a bit mask records whether the two parameters with declared defaults (enabled
 * and images) were present. That mask decides between calling the primary constructor directly and
 * reflectively calling the Kotlin synthetic defaults constructor, which is looked up once and
 * cached. Writing emits all six keys in declaration order.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.image.ImageDto
import java.lang.reflect.Constructor

class LoyaltyVendorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyVendorDto>() {
  /**
   * The key order fixes the indices that selectName returns, which the when branches below rely
   * on: id is 0 and images is 5. Reordering or adding keys means updating both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code", "enabled",
      "loyaltyCardEnabled", "images")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  private val nullableListOfImageDtoAdapter: JsonAdapter<List<ImageDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(),
      "images")

  /**
   * Caches the reflective lookup of the synthetic defaults constructor. It is volatile so that a
   * value written on one thread is seen by others, and a concurrent first use only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LoyaltyVendorDto>? = null

  override fun fromJson(reader: JsonReader): LoyaltyVendorDto {
    var id: Long? = null
    var name: String? = null
    var code: String? = null
    // Starts as false so that enabled!! below cannot fail. When the key is absent, this value is
    // passed but ignored because its mask bit stays set.
    var enabled: Boolean? = false
    var loyaltyCardEnabled: Boolean? = null
    var images: List<ImageDto>? = null
    // All bits start set, and a set bit i means parameter i was not read and should take its
    // declared default. Only bit 3 (enabled) and bit 5 (images) are ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name must be skipped before its
          // value.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails at once. A duplicate key overwrites
          // the earlier value.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        3 -> {
          // enabled has a default, but an explicit null still throws instead of falling back to
          // false.
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          loyaltyCardEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "loyaltyCardEnabled", "loyaltyCardEnabled", reader)
        }
        5 -> {
          // A JSON null is kept as null and still counts as present, clearing bit 5.
          images = nullableListOfImageDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffd7 is -1 with bits 3 and 5 cleared, meaning both enabled and images were read. For
    // example, a payload with enabled but no images leaves 0xfffffff7, so it takes the reflective
    // path and images gets its null default.
    if (mask0 == 0xffffffd7.toInt()) {
      // All parameters with reflection defaults are assigned, call the primary constructor.
      return LoyaltyVendorDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          code = code ?: throw Util.missingProperty("code", "code", reader),
          enabled = enabled!!,
          loyaltyCardEnabled = loyaltyCardEnabled ?: throw Util.missingProperty(
              "loyaltyCardEnabled", "loyaltyCardEnabled", reader),
          images = images
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoyaltyVendorDto> = this.constructorRef ?:
          LoyaltyVendorDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked here. The trailing null fills the marker parameter that
      // distinguishes the synthetic constructor from the primary one.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          enabled,
          loyaltyCardEnabled ?: throw Util.missingProperty("loyaltyCardEnabled",
              "loyaltyCardEnabled", reader),
          images,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyVendorDto?) {
    // Null values are rejected; callers must wrap the adapter with nullSafe to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("loyaltyCardEnabled")
    booleanAdapter.toJson(writer, value_.loyaltyCardEnabled)
    writer.name("images")
    nullableListOfImageDtoAdapter.toJson(writer, value_.images)
    writer.endObject()
  }

  /**
   * A capacity of 38 is the exact length: 21 prefix characters, 16 for the class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoyaltyVendorDto").append(')') }
}
