/*
 * Converts BannerDto to and from JSON through Moshi. fromJson reads each known key into a local,
 * throws on a JSON null, skips unknown keys and clears one bit of mask2 for each key it finds.
 * When all eight keys were found, it calls the constructor directly. Otherwise it uses the
 * reflected default-argument constructor, caches it in constructorRef and passes mask2, so that
 * each missing property takes its declared default. toJson always writes all eight properties.
 */
package ro.ixnenia.bringo.products.data.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.products.data.product.ProductDto

class BannerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerDto>() {
  /**
   * Index i in this list is branch i of the when in fromJson and bit i of mask2. It also matches
   * the constructor's parameter order, which the default mask relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("citrusAdId", "headingText",
      "bannerText", "bannerTextColour", "backgroundImage", "secondaryBackgroundImage", "position",
      "products")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "citrusAdId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  private val productsAdapter: JsonAdapter<List<ProductDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDto::class.java),
      emptySet(), "products")

  @Volatile
  private var constructorRef: Constructor<BannerDto>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BannerDto").append(')') }

  override fun fromJson(reader: JsonReader): BannerDto {
    // Starts with every bit set, and reading the key at options index i clears bit i. A bit still
    // set when the constructor is called means that property takes its default.
    var mask2: Int = -1
    var citrusAdId: String? = null

    var headingText: String? = null

    var bannerText: String? = null

    var bannerTextColour: String? = null

    var backgroundImage: String? = null

    var secondaryBackgroundImage: String? = null

    // Starts at 0 rather than null because it is passed to a primitive int parameter when the key
    // is missing. Bit 6 stays set in that case, so the constructor still applies its own default.
    var position: Int? = 0
    var products: List<ProductDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // When a key repeats, it is read again and the last value wins; clearing a bit that is
      // already clear changes nothing.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is an error here, not a request for the default: Util.unexpectedNull
          // builds a JsonDataException that names the property and the reader's path.
          citrusAdId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("citrusAdId", "citrusAdId", reader)

          mask2 = mask2 and (1).inv()
        }
        1 -> {
          headingText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("headingText", "headingText", reader)

          mask2 = mask2 and (1 shl 1).inv()
        }
        2 -> {
          bannerText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bannerText", "bannerText", reader)

          mask2 = mask2 and (1 shl 2).inv()
        }
        3 -> {
          bannerTextColour = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("bannerTextColour", "bannerTextColour", reader)

          mask2 = mask2 and (1 shl 3).inv()
        }
        4 -> {
          backgroundImage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("backgroundImage", "backgroundImage", reader)

          mask2 = mask2 and (1 shl 4).inv()
        }
        5 -> {
          secondaryBackgroundImage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("secondaryBackgroundImage", "secondaryBackgroundImage", reader)

          mask2 = mask2 and (1 shl 5).inv()
        }
        6 -> {
          position = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("position", "position", reader)

          mask2 = mask2 and (1 shl 6).inv()
        }
        7 -> {
          products = productsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("products", "products", reader)

          mask2 = mask2 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight properties were present: use the primary constructor directly.
    if (mask2 == 0xffffff00.toInt()) {
      return BannerDto(
          citrusAdId = citrusAdId as String,
          headingText = headingText as String,
          bannerText = bannerText as String,
          bannerTextColour = bannerTextColour as String,
          backgroundImage = backgroundImage as String,
          secondaryBackgroundImage = secondaryBackgroundImage as String,
          position = position!!,
          products = products as List<ProductDto>
      )
    } else {
      // The parameter types are the eight properties in declaration order, followed by the Int
      // mask and the DefaultConstructorMarker that Kotlin adds to its default-argument
      // constructor.
      val localConstructor: Constructor<BannerDto> = constructorRef
          ?: BannerDto::class.java.getDeclaredConstructor( String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Example: JSON with only citrusAdId and position clears bits 0 and 6, which leaves
      // 0xffffffbe. The remaining six set low bits give the other properties their defaults, and
      // the constructor ignores the null locals passed for them. The trailing null fills the
      // marker slot.
      return localConstructor.newInstance(citrusAdId, headingText, bannerText, bannerTextColour,
          backgroundImage, secondaryBackgroundImage, position, products, mask2, null)
    }
  }

  override fun toJson(writer_: JsonWriter, value_: BannerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when it equals its default, so a round trip through fromJson
    // takes the direct constructor path.
    writer_.beginObject()
    writer_.name("citrusAdId")
    stringAdapter.toJson(writer_, value_.citrusAdId)
    writer_.name("headingText")
    stringAdapter.toJson(writer_, value_.headingText)
    writer_.name("bannerText")
    stringAdapter.toJson(writer_, value_.bannerText)
    writer_.name("bannerTextColour")
    stringAdapter.toJson(writer_, value_.bannerTextColour)
    writer_.name("backgroundImage")
    stringAdapter.toJson(writer_, value_.backgroundImage)
    writer_.name("secondaryBackgroundImage")
    stringAdapter.toJson(writer_, value_.secondaryBackgroundImage)
    writer_.name("position")
    intAdapter.toJson(writer_, value_.position)
    writer_.name("products")
    productsAdapter.toJson(writer_, value_.products)
    writer_.endObject()
  }
}
