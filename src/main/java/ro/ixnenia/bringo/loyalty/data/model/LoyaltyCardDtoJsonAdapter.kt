/*
 * Reads and writes LoyaltyCardDto as a JSON object with Moshi, delegating each field to an adapter
 * looked up once at construction, with one String adapter shared by name and
 * loyaltyCardBarcodeType. fromJson gathers values in locals and tracks in a bit mask whether the
 * defaulted images field was seen. It then picks between the data class's own constructor and a
 * reflected, default-aware constructor that is cached after first use. toJson writes all five
 * fields in declaration order and rejects a null value.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.image.ImageDto

@Suppress("UNNECESSARY_SAFE_CALL", "NAME_SHADOWING", "DEPRECATION")
/** Generated JSON adapter for [LoyaltyCardDto] */
class LoyaltyCardDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoyaltyCardDto>() {
  /**
   * Index order here matches the when branches in fromJson, from id at 0 through vendors at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "loyaltyCardBarcodeType", "images", "vendors")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This is the only nullable field adapter, and its result is stored without a null check.
   */
  private val imagesAdapter: JsonAdapter<List<ImageDto>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, ImageDto::class.java), emptySet(), "images")

  private val vendorsAdapter: JsonAdapter<List<LoyaltyVendorDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LoyaltyVendorDto::class.java),
      emptySet(), "vendors")

  /**
   * Written on first use without locking, so concurrent first calls may each look the constructor
   * up before one of them stores it.
   */
  @Volatile
  private var constructorRef: Constructor<LoyaltyCardDto>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LoyaltyCardDto").append(')') }

  override fun fromJson(reader: JsonReader): LoyaltyCardDto {
    var id: Int? = null
    var name: String? = null
    var loyaltyCardBarcodeType: String? = null
    var images: List<ImageDto>? = null
    var vendors: List<LoyaltyVendorDto>? = null
    // Each bit stands for a constructor parameter that has a default, and a set bit means use that
    // default; only bit 3, for images, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> loyaltyCardBarcodeType =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyaltyCardBarcodeType",
            "loyaltyCardBarcodeType", reader)
        3 -> {
          images = imagesAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, since an explicit null still counts as
          // supplied: -1 and the inverse of 8 gives 0xfffffff7.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> vendors =
            vendorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendors", "vendors",
            reader)
      }
    }
    reader.endObject()
    // 0xfffffff7 means images was present, so no default is needed and the plain constructor can
    // be called; any other value means images was absent.
    if (mask0 == 0xfffffff7.toInt()) {
      return LoyaltyCardDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        loyaltyCardBarcodeType = loyaltyCardBarcodeType ?: throw
            Util.missingProperty("loyaltyCardBarcodeType", "loyaltyCardBarcodeType", reader),
        images = images,
        vendors = vendors ?: throw Util.missingProperty("vendors", "vendors", reader)
      )
    } else {
      // The synthetic constructor takes the five fields, then the mask, then the marker; a set bit
      // 3 in the mask makes it apply the images default of null.
      val localConstructor: Constructor<LoyaltyCardDto> = this.constructorRef ?:
          LoyaltyCardDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          loyaltyCardBarcodeType ?: throw Util.missingProperty("loyaltyCardBarcodeType",
              "loyaltyCardBarcodeType", reader),
          images,
          vendors ?: throw Util.missingProperty("vendors", "vendors", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoyaltyCardDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("loyaltyCardBarcodeType")
    stringAdapter.toJson(writer, value_.loyaltyCardBarcodeType)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("vendors")
    vendorsAdapter.toJson(writer, value_.vendors)
    writer.endObject()
  }
}
