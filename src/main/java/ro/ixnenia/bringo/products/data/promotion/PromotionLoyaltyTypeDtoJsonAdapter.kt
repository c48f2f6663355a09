/*
 * Converts PromotionLoyaltyTypeDto to and from JSON objects through Moshi. fromJson reads id, code
 * and name as required values and images as the only key with a default, tracking in a bitmask
 * whether images appeared. When it did, the plain constructor is used; otherwise a cached
 * reflective constructor receives the mask and applies the empty-list default.
 */
package ro.ixnenia.bringo.products.data.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.image.ImageDto

class PromotionLoyaltyTypeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionLoyaltyTypeDto>() {
  /**
   * The order here must match the branch numbers in fromJson, since selectName returns the key's
   * position.
   */
  private val options = JsonReader.Options.of("id", "code", "name", "images")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val imagesAdapter: JsonAdapter<List<ImageDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(),
      "images")

  @Volatile
  private var cachedConstructor: Constructor<PromotionLoyaltyTypeDto>? = null

  override fun fromJson(reader: JsonReader): PromotionLoyaltyTypeDto {
    var id: Long? = null
    var code: String? = null
    var name: String? = null
    var images: List<ImageDto>? = null
    // All bits start set; reading images clears bit 3, its parameter position.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
            reader)
        3 -> {
          // A JSON null for images throws instead of falling back to the empty list.
          images = imagesAdapter.fromJson(reader) ?: throw unexpectedNull("images", "images",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with 0x8 removed is 0xfffffff7, so this holds only when images was read, and the cast
    // holds because a null images throws above.
    if (mask0 == 0xfffffff7.toInt()) {
      return PromotionLoyaltyTypeDto(
        id = id ?: throw missingProperty("id", "id", reader),
        code = code ?: throw missingProperty("code", "code", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        images = images as List<ImageDto>
      )
    } else {
      // "images" was absent: let the synthetic constructor apply its default
      @Suppress("UNCHECKED_CAST")
      val localConstructor = cachedConstructor ?:
          PromotionLoyaltyTypeDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }
      // With images absent, mask0 stays -1 with bit 3 set, so the constructor substitutes the
      // empty list; a missing id, code or name still throws missingProperty.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          code ?: throw missingProperty("code", "code", reader),
          name ?: throw missingProperty("name", "name", reader),
          images,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys in a fixed order; a null value is refused unless wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: PromotionLoyaltyTypeDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("PromotionLoyaltyTypeDto").append(')')
  }
}
