/*
 * Converts between JSON objects and PromotionDto values with Moshi, handing each property to an
 * adapter obtained from the Moshi instance in the constructor. Reading matches each field name
 * against a fixed option list, keeps the decoded value in a local, and records in a bit mask which
 * properties with Kotlin defaults were present. When all of them were present it calls the primary
 * constructor directly. Otherwise it looks up, caches and invokes the synthetic defaults
 * constructor, so the missing ones take their declared defaults. Writing emits all nineteen
 * properties in a fixed order, and a JSON null for a non-nullable property, or an absent id, code,
 * name or externalVoucher, ends parsing with an exception.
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
import ro.ixnenia.bringo.common.data.translation.TranslationDto

class PromotionDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionDto>() {
  /**
   * The position of each name in this list is the index selectName returns, so the when branches
   * in fromJson depend on this exact order; adding a name needs a new branch and, if the property
   * has a default, a new mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "code", "name", "description", "priceInPoints", "salableWithPoints", "maxUsagePerCustomer",
      "quantityAvailableForSale", "quantitySold", "images", "endsAt", "startsAt", "vendor",
      "loyaltyType", "translations", "badges", "externalVoucher", "externalUrl", "priority")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  /**
   * Shared by code, name, description, endsAt, startsAt and loyaltyType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Shared by priceInPoints, maxUsagePerCustomer, quantitySold and priority, which are primitive
   * Int parameters on the constructor.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "priceInPoints")

  /**
   * Boxed type because salableWithPoints may be null; fromJson stores its result without a null
   * check.
   */
  private val salableWithPointsAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "salableWithPoints")

  private val quantityAvailableForSaleAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantityAvailableForSale")

  /**
   * The list itself must not be null, which fromJson enforces with unexpectedNull.
   */
  private val imagesAdapter: JsonAdapter<List<ImageDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ImageDto::class.java), emptySet(), "images")

  /**
   * The vendor result is stored without a null check, so a JSON null yields a null vendor.
   */
  private val vendorAdapter: JsonAdapter<LoyaltyVendorDto> = moshi.adapter(LoyaltyVendorDto::class.java,
      emptySet(), "vendor")

  private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java), emptySet(),
      "translations")

  private val badgesAdapter: JsonAdapter<List<CustomerBadgeDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerBadgeDto::class.java), emptySet(),
      "badges")

  /**
   * Kept apart from salableWithPointsAdapter because externalVoucher is non-null and has no
   * default, so it must appear in the JSON.
   */
  private val externalVoucherAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "externalVoucher")

  private val externalUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "externalUrl")

  /**
   * Filled by the first read that misses a defaulted property and reused afterwards. Two threads
   * may both look it up before either stores it, which only repeats the reflection lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<PromotionDto>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PromotionDto").append(')') }

  /**
   * Reads one JSON object into a PromotionDto; unknown names are skipped, and if a name repeats,
   * the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): PromotionDto {
    var id: Long? = null
    var code: String? = null
    var name: String? = null
    var description: String? = null
    // Defaulted properties start with placeholders such as 0 or null; when their field is absent,
    // the mask bit stays set and the synthetic constructor uses the declared default instead of
    // the placeholder.
    var priceInPoints: Int? = 0
    var salableWithPoints: Boolean? = null
    var maxUsagePerCustomer: Int? = 0
    var quantityAvailableForSale: Int? = null
    var quantitySold: Int? = 0
    var images: List<ImageDto>? = null
    var endsAt: String? = null
    var startsAt: String? = null
    var vendor: LoyaltyVendorDto? = null
    var loyaltyType: String? = null
    var translations: List<TranslationDto>? = null
    var badges: List<CustomerBadgeDto>? = null
    var externalVoucher: Boolean? = null
    var externalUrl: String? = null
    var priority: Int? = 0
    // A cleared bit marks a property with a default value that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the name is not in options.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be skipped so that the reader stays on the next
          // field.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here at once through unexpectedNull, before the missing-property
          // check after the loop.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          // Bit 3 is cleared only after a non-null read, since a null throws first.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          priceInPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceInPoints",
              "priceInPoints", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null is accepted and still clears bit 5, so an explicit null overrides the
          // declared default while an absent field keeps it.
          salableWithPoints = salableWithPointsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          maxUsagePerCustomer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "maxUsagePerCustomer", "maxUsagePerCustomer", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          quantityAvailableForSale = quantityAvailableForSaleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          quantitySold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantitySold",
              "quantitySold", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          endsAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endsAt", "endsAt",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          startsAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startsAt", "startsAt",
              reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          // As with salableWithPoints, an explicit null counts as present and replaces the
          // default.
          vendor = vendorAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          loyaltyType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loyaltyType",
              "loyaltyType", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          translations = translationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translations",
              "translations", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          badges = badgesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badges", "badges", reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          // No mask bit: externalVoucher has no default, so its presence is checked only when the
          // object is built.
          externalVoucher = externalVoucherAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "externalVoucher", "externalVoucher", reader)
        }
        17 -> {
          externalUrl = externalUrlAdapter.fromJson(reader)
          // Bit 17 follows option index 17, and bit 16 is left set for externalVoucher.
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority",
              reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        else -> continue
      }
    }
    reader.endObject()
    // 0xfff90007 is -1 with bits 3–15, 17 and 18 cleared, meaning every defaulted property
    // appeared, so no reflection is needed.
    if (mask0 == 0xfff90007.toInt()) {
      // The !! here cannot fail, because a cleared bit means that property was read and passed its
      // null check.
      return PromotionDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description!!,
        priceInPoints = priceInPoints!!,
        salableWithPoints = salableWithPoints,
        maxUsagePerCustomer = maxUsagePerCustomer!!,
        quantityAvailableForSale = quantityAvailableForSale,
        quantitySold = quantitySold!!,
        images = images!!,
        endsAt = endsAt!!,
        startsAt = startsAt!!,
        vendor = vendor,
        loyaltyType = loyaltyType!!,
        translations = translations!!,
        badges = badges!!,
        externalVoucher = externalVoucher ?: throw Util.missingProperty("externalVoucher",
            "externalVoucher", reader),
        externalUrl = externalUrl,
        priority = priority!!
      )
    } else {
      // Some defaulted properties were absent: use the synthetic constructor that fills them in
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<PromotionDto>? = this.cachedConstructor
      if (localConstructor == null) {
        // Parameter types must match the synthetic constructor exactly: primitive for non-null Int
        // and Boolean, boxed for nullable ones, then an extra int for the mask and the marker type
        // last.
        localConstructor = PromotionDto::class.java.getDeclaredConstructor(Long::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaObjectType, 
            Int::class.javaPrimitiveType, List::class.java, String::class.java, String::class.java,
            LoyaltyVendorDto::class.java, String::class.java, List::class.java, List::class.java, 
            Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, 
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }
      // mask0 tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter; required properties are still checked before the instance
      // is created.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          description,
          priceInPoints,
          salableWithPoints,
          maxUsagePerCustomer,
          quantityAvailableForSale,
          quantitySold,
          images,
          endsAt,
          startsAt,
          vendor,
          loyaltyType,
          translations,
          badges,
          externalVoucher ?: throw Util.missingProperty("externalVoucher", "externalVoucher", reader),
          externalUrl,
          priority,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property in the order of options, including values equal to their defaults; a
   * null PromotionDto needs the adapter to be wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: PromotionDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("priceInPoints")
    intAdapter.toJson(writer, value.priceInPoints)
    writer.name("salableWithPoints")
    // For a null salableWithPoints, quantityAvailableForSale, vendor or externalUrl, whether the
    // name is emitted with null depends on the writer's serializeNulls setting.
    salableWithPointsAdapter.toJson(writer, value.salableWithPoints)
    writer.name("maxUsagePerCustomer")
    intAdapter.toJson(writer, value.maxUsagePerCustomer)
    writer.name("quantityAvailableForSale")
    quantityAvailableForSaleAdapter.toJson(writer, value.quantityAvailableForSale)
    writer.name("quantitySold")
    intAdapter.toJson(writer, value.quantitySold)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.name("endsAt")
    stringAdapter.toJson(writer, value.endsAt)
    writer.name("startsAt")
    stringAdapter.toJson(writer, value.startsAt)
    writer.name("vendor")
    vendorAdapter.toJson(writer, value.vendor)
    writer.name("loyaltyType")
    stringAdapter.toJson(writer, value.loyaltyType)
    writer.name("translations")
    translationsAdapter.toJson(writer, value.translations)
    writer.name("badges")
    badgesAdapter.toJson(writer, value.badges)
    writer.name("externalVoucher")
    externalVoucherAdapter.toJson(writer, value.externalVoucher)
    writer.name("externalUrl")
    externalUrlAdapter.toJson(writer, value.externalUrl)
    writer.name("priority")
    intAdapter.toJson(writer, value.priority)
    writer.endObject()
  }
}
