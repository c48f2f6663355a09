/*
 * Converts VendorDto to and from a JSON object with Moshi, using child adapters resolved once when
 * the adapter is built. fromJson reads keys into nullable locals, rejects explicit nulls for
 * non-null properties and records in a bitmask which defaulted properties appeared. After the
 * object closes, it checks that the five required properties are present. The mask then decides
 * whether the plain constructor is enough or the cached default-argument constructor must fill
 * gaps. toJson writes every property in declaration order.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import ro.ixnenia.bringo.common.data.image.ImageDto
import java.lang.reflect.Constructor

class VendorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VendorDto>() {
  /**
   * Positions 0 to 9 here are the branch numbers in fromJson; keys not listed come back as -1 and
   * are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code", "enabled",
      "images", "loyaltyCardEnabled", "loyaltyCardBarcodeType", "noMarkupPrice",
      "oneClickCartEnabled", "promotedTaxonEnabled")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "enabled")
  private val nullableListOfImageDtoAdapter: JsonAdapter<List<ImageDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(),
      "images")
  /**
   * This is kept apart from stringAdapter because loyaltyCardBarcodeType may be null, while name
   * and code go through the non-null adapter and throw on null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loyaltyCardBarcodeType")

  /**
   * Filled on the first reflective lookup and reused afterwards, without locking.
   */
  @Volatile
  private var constructorRef: Constructor<VendorDto>? = null

  override fun fromJson(reader: JsonReader): VendorDto {
    var id: Int? = null
    var name: String? = null
    var code: String? = null
    var enabled: Boolean? = null
    var images: List<ImageDto>? = null
    var loyaltyCardEnabled: Boolean? = null
    var loyaltyCardBarcodeType: String? = null
    var noMarkupPrice: Boolean? = false
    // This false is not used when the key is absent: bit 8 stays set, and the default-argument
    // constructor applies the data class default, true.
    var oneClickCartEnabled: Boolean? = false
    var promotedTaxonEnabled: Boolean? = false
    // Set bits mean "use the default". Bits 4, 6, 7, 8 and 9 belong to images,
    // loyaltyCardBarcodeType, noMarkupPrice, oneClickCartEnabled and promotedTaxonEnabled;
    // required properties have no bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with JSON null fails here via unexpectedNull; a key that is
        // missing entirely is reported later by missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("code", "code", reader)
        3 -> enabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("enabled", "enabled", reader)
        // images is nullable!
        4 -> { images = nullableListOfImageDtoAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv() }
        5 -> loyaltyCardEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loyaltyCardEnabled", "loyaltyCardEnabled", reader)
        // loyaltyCardBarcodeType is nullable!
        6 -> { loyaltyCardBarcodeType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv() }
        // noMarkupPrice is Optional!
        7 -> { noMarkupPrice = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("noMarkupPrice", "noMarkupPrice", reader)
          mask = mask and (1 shl 7).inv() }
        // oneClickCartEnabled is Optional!
        8 -> { oneClickCartEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("oneClickCartEnabled", "oneClickCartEnabled", reader)
          mask = mask and (1 shl 8).inv() }
        // promotedTaxonEnabled is Optional!
        9 -> { promotedTaxonEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("promotedTaxonEnabled", "promotedTaxonEnabled", reader)
          mask = mask and (1 shl 9).inv() }
        -1 -> { reader.skipName()
          reader.skipValue() }
      }
    }
    reader.endObject()
    // 0x3d0 covers bits 4, 6, 7, 8 and 9, so this holds only when every defaulted key was read.
    // Take JSON with the required keys plus "images": mask becomes ~16, and the else branch gives
    // the other four defaulted properties null, false, true and false.
    if (mask == 0x0000_03d0.inv()) {
      // The Boolean casts succeed because reaching this branch means those three keys were read
      // and could not be null.
      return VendorDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          code = code ?: throw Util.missingProperty("code", "code", reader),
          enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          images = images,
          loyaltyCardEnabled = loyaltyCardEnabled ?:
              throw Util.missingProperty("loyaltyCardEnabled", "loyaltyCardEnabled", reader),
          loyaltyCardBarcodeType = loyaltyCardBarcodeType,
          noMarkupPrice = noMarkupPrice as Boolean,
          oneClickCartEnabled = oneClickCartEnabled as Boolean,
          promotedTaxonEnabled = promotedTaxonEnabled as Boolean
      )
    } else {
      // The parameters are the ten property types, followed by the mask int and the marker slot of
      // Kotlin's default-argument constructor.
      val localConstructor: Constructor<VendorDto> = this.constructorRef ?: VendorDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required properties are still checked here because the mask only tracks defaulted ones;
      // the trailing null fills the marker slot.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          images,
          loyaltyCardEnabled ?: throw Util.missingProperty("loyaltyCardEnabled", "loyaltyCardEnabled", reader),
          loyaltyCardBarcodeType,
          noMarkupPrice ,
          oneClickCartEnabled ,
          promotedTaxonEnabled ,
          mask,
          null)
    }
  }

  /**
   * Every key is written, even when images or loyaltyCardBarcodeType is null; those values go to
   * the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: VendorDto?) {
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
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("images")
    nullableListOfImageDtoAdapter.toJson(writer, value_.images)
    writer.name("loyaltyCardEnabled")
    booleanAdapter.toJson(writer, value_.loyaltyCardEnabled)
    writer.name("loyaltyCardBarcodeType")
    nullableStringAdapter.toJson(writer, value_.loyaltyCardBarcodeType)
    writer.name("noMarkupPrice")
    booleanAdapter.toJson(writer, value_.noMarkupPrice)
    writer.name("oneClickCartEnabled")
    booleanAdapter.toJson(writer, value_.oneClickCartEnabled)
    writer.name("promotedTaxonEnabled")
    booleanAdapter.toJson(writer, value_.promotedTaxonEnabled)
    writer.endObject()
  }

  /**
   * 31 is the exact length of the result: 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("VendorDto").append(')') }
}
