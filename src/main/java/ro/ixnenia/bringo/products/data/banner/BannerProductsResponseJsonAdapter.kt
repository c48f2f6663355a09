/*
 * Converts BannerProductsResponse to and from JSON through Moshi. fromJson reads only the banners
 * key, skips any other key and records the presence of banners in bit 0 of mask0. If banners
 * appeared, the constructor is called directly. Otherwise the reflected default-argument
 * constructor, cached in constructorRef, builds the response with its empty-list default. toJson
 * always writes banners and throws on a null value.
 */
package ro.ixnenia.bringo.products.data.banner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerProductsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerProductsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banners")

  private val bannersAdapter: JsonAdapter<List<BannerDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerDto::class.java), emptySet(),
      "banners")

  @Volatile
  private var constructorRef: Constructor<BannerProductsResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BannerProductsResponse").append(')') }

  override fun fromJson(reader: JsonReader): BannerProductsResponse {
    // Stays -1 when banners is absent; reading banners clears bit 0, which gives 0xfffffffe.
    var mask0: Int = -1
    var banners: List<BannerDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "banners": null throws instead of falling back to the empty default.
          banners = bannersAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("banners", "banners", reader)

          mask0 = mask0 and (1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      BannerProductsResponse(
          banners = banners as List<BannerDto>
      )
    } else {
      // Example: for {} mask0 is -1, so bit 0 is set and the constructor ignores the null banners
      // argument and uses emptyList(). The final null fills the DefaultConstructorMarker slot.
      val localConstructor: Constructor<BannerProductsResponse> = constructorRef
          ?: BannerProductsResponse::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(banners, mask0, null)
    }
  }

  override fun toJson(writer_: JsonWriter, value_: BannerProductsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer_.beginObject()
    writer_.name("banners")
    bannersAdapter.toJson(writer_, value_.banners)
    writer_.endObject()
  }
}
