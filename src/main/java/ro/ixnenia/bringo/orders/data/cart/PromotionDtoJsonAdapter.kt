/*
 * Maps a promotion between JSON and PromotionDto, where all seven fields are optional. fromJson
 * records in a bit mask which keys were present. When every key appeared, it calls the primary
 * constructor. Otherwise it looks up Kotlin's default-argument constructor by reflection and
 * passes it the mask, so absent fields get their declared defaults. That constructor is looked up
 * once and cached in constructorRef. toJson writes all seven names in a fixed order.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.orders.data.order.OrderVendorDto
import java.lang.reflect.Constructor

public class PromotionDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name",
      "description", "startsAt", "endsAt", "vendor")

  /**
   * javaObjectType selects the boxed Long adapter, so a JSON null becomes a null id instead of
   * failing.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  /**
   * One String adapter serves code, name, description, startsAt and endsAt.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val vendorAdapter: JsonAdapter<OrderVendorDto?> = moshi.adapter(OrderVendorDto::class.java,
      emptySet(), "vendor")

  /**
   * Volatile, so a constructor cached by one thread is visible to other threads. Two threads
   * racing here both look up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionDto>? = null

  public override fun fromJson(reader: JsonReader): PromotionDto {
    // Starts with every bit set. Bit n is cleared when key n of options is read, even if its value
    // is null.
    var mask0 = -1
    var id: Long? = null
    var code: String? = null
    var name: String? = null
    var description: String? = null
    var startsAt: String? = null
    var endsAt: String? = null
    var vendor: OrderVendorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          startsAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          endsAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          vendor = vendorAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all clear, so all seven keys were present. Example: with
    // only id and code present, mask0 is -1 and not 1 and not 2, which is 0xfffffffc. That fails
    // this test, so the reflective path runs, and the set bits 2 to 6 make name through vendor
    // take their defaults.
    if (mask0 == 0xffffff80.toInt()) {
      return PromotionDto(
          id = id,
          code = code,
          name = name,
          description = description,
          startsAt = startsAt,
          endsAt = endsAt,
          vendor = vendor
      )
    }
    val localConstructor: Constructor<PromotionDto> = this.constructorRef ?:
        PromotionDto::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        OrderVendorDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
         this.constructorRef = it }
    // The two trailing arguments are the mask and null for the marker parameter that sets this
    // constructor's signature apart.
    return localConstructor.newInstance(
        id,
        code,
        name,
        description,
        startsAt,
        endsAt,
        vendor,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PromotionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still named here; whether they reach the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("startsAt")
    stringAdapter.toJson(writer, value_.startsAt)
    writer.name("endsAt")
    stringAdapter.toJson(writer, value_.endsAt)
    writer.name("vendor")
    vendorAdapter.toJson(writer, value_.vendor)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PromotionDto)"
}
