/*
 * Converts PromotionCouponDto to and from JSON, reading each key through an adapter for its type;
 * code and expiresAt share one string adapter. Required properties are tracked only by whether
 * their variable became non-null. The two optional limits clear bits in a mask when they are read.
 * After the object ends, if both limits appeared, the constructor is called directly. Otherwise
 * the mask goes to Kotlin's default-argument constructor, so each absent limit gets its null
 * default. A missing required key throws on either path.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionCouponDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionCouponDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "used",
      "usageLimit", "perCustomerUsageLimit", "expiresAt", "promotion")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val usedAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "used")

  /**
   * javaObjectType selects the boxed Integer type, so the two limits can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "usageLimit")

  private val promotionDtoAdapter: JsonAdapter<PromotionDto> =
      moshi.adapter(PromotionDto::class.java, emptySet(), "promotion")

  @Volatile
  private var constructorRef: Constructor<PromotionCouponDto>? = null

  override fun fromJson(reader: JsonReader): PromotionCouponDto? {
    var id: Long? = null
    var code: String? = null
    var used: Int? = null
    var usageLimit: Int? = null
    var perCustomerUsageLimit: Int? = null
    var expiresAt: String? = null
    var promotion: PromotionDto? = null
    // Only bits 3 and 4 are ever cleared, matching the parameter positions of usageLimit and
    // perCustomerUsageLimit; required properties leave the mask alone.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any required key throws here at once, rather than waiting for the
        // missing-key checks after endObject.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> used = usedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("used", "used",
            reader)
        3 -> {
          // An explicit JSON null still clears the bit, so the value passed on is null either way.
          usageLimit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          perCustomerUsageLimit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> expiresAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
            "expiresAt", reader)
        6 -> promotion = promotionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "promotion", "promotion", reader)
      }
    }
    reader.endObject()
    // Example: if usageLimit is present and perCustomerUsageLimit is absent, the mask is
    // 0xfffffff7. Bit 4 stays set, so this branch is skipped and the default constructor supplies
    // null for perCustomerUsageLimit.
    if (mask0 == 0xffffffe7.toInt()) {
      // Non-transient properties are all present
      return PromotionCouponDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          code = code ?: throw Util.missingProperty("code", "code", reader),
          used = used ?: throw Util.missingProperty("used", "used", reader),
          usageLimit = usageLimit,
          perCustomerUsageLimit = perCustomerUsageLimit,
          expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
          promotion = promotion ?: throw Util.missingProperty("promotion", "promotion", reader)
      )
    }
    // The parameter types mirror the seven properties in declaration order, followed by the mask
    // int and the marker class. Reordering the DTO's properties therefore requires changing this
    // list and the bit positions together.
    val localConstructor = constructorRef ?: PromotionCouponDto::class.java.getDeclaredConstructor(Long::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, PromotionDto::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    // Required values are checked before the reflective call, so a missing key is reported by its
    // name instead of failing inside newInstance.
    return localConstructor.newInstance(
        if (id == null) throw Util.missingProperty("id", "id", reader) else id,
        if (code == null) throw Util.missingProperty("code", "code", reader) else code,
        if (used == null) throw Util.missingProperty("used", "used", reader) else used,
        usageLimit,
        perCustomerUsageLimit,
        if (expiresAt == null) throw Util.missingProperty("expiresAt", "expiresAt", reader) else expiresAt,
        if (promotion == null) throw Util.missingProperty("promotion", "promotion", reader) else promotion,
        mask0,
        null // DefaultConstructorMarker
    )
  }

  /**
   * Every key, including null limits, is passed to the writer in declaration order. Whether null
   * limits appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PromotionCouponDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("used")
    usedAdapter.toJson(writer, value_.used)
    writer.name("usageLimit")
    nullableIntAdapter.toJson(writer, value_.usageLimit)
    writer.name("perCustomerUsageLimit")
    nullableIntAdapter.toJson(writer, value_.perCustomerUsageLimit)
    writer.name("expiresAt")
    stringAdapter.toJson(writer, value_.expiresAt)
    writer.name("promotion")
    promotionDtoAdapter.toJson(writer, value_.promotion)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PromotionCouponDto)"
}
