/*
 * Converts ItemSellableDto to and from a JSON object with Moshi. The constructor asks the Moshi
 * instance once for one nested adapter per property type and keeps them in fields. fromJson
 * matches each incoming name to an index in options, decodes the value with the matching adapter
 * into a local variable, and clears that property's bit in mask0 when it has a default. It then
 * builds the object either through the primary constructor, when every defaulted property arrived,
 * or through a defaults-aware constructor found by reflection and cached in constructorRef. toJson
 * writes all 22 properties back in the same order as options.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below are set up, and no adapter is looked up
 * again after that.
 */
public class ItemSellableDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemSellableDto>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order. Indices 1 to 6, 9 to 13, 17 and 18 are the properties with
   * default values, and the mask arithmetic below relies on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "events", "vendor",
      "images", "badges", "regulationFilePath", "winnersFilePath", "startsAt", "endsAt", "address",
      "winnersCount", "locationName", "latitude", "longitude", "enabled", "priceInPoints",
      "maxUsagePerCustomer", "target", "quantitySold", "loyaltyType", "translations",
      "fallbackLocale")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val eventsAdapter: JsonAdapter<List<ItemSellableEventDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemSellableEventDto::class.java),
      emptySet(), "events")

  private val vendorAdapter: JsonAdapter<LoyaltyVendorDto?> =
      moshi.adapter(LoyaltyVendorDto::class.java, emptySet(), "vendor")

  private val imagesAdapter: JsonAdapter<List<ImageDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(),
      "images")

  private val badgesAdapter: JsonAdapter<List<CustomerBadgeDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomerBadgeDto::class.java),
      emptySet(), "badges")

  /**
   * Two adapters come from the same String type. stringAdapter holds the properties that may be
   * null, and textAdapter holds those whose null result fromJson rejects.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "regulationFilePath")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startsAt")

  /**
   * A single adapter serves all five Int properties, so a change to it affects winnersCount,
   * priceInPoints, maxUsagePerCustomer, target and quantitySold together.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "winnersCount")

  /**
   * The boxed Double type lets latitude and longitude decode a JSON null.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java),
      emptySet(), "translations")

  @Volatile
  private var constructorRef: Constructor<ItemSellableDto>? = null

  /**
   * The capacity of 37 is exactly the length of the resulting text: 21 characters for the prefix,
   * 15 for the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ItemSellableDto").append(')') }

  /**
   * A name that appears twice keeps its last value. A JSON null for a property that cannot be null
   * throws at once through unexpectedNull. A missing required property throws only after the whole
   * object has been read.
   */
  public override fun fromJson(reader: JsonReader): ItemSellableDto {
    var id: Long? = null
    var events: List<ItemSellableEventDto>? = null
    var vendor: LoyaltyVendorDto? = null
    var images: List<ImageDto>? = null
    var badges: List<CustomerBadgeDto>? = null
    var regulationFilePath: String? = null
    var winnersFilePath: String? = null
    var startsAt: String? = null
    var endsAt: String? = null
    var address: String? = null
    // winnersCount, target and quantitySold start at 0 and not null. The reflective constructor
    // takes primitive int for them, and passing null there would fail even though the mask tells
    // it to use the default.
    var winnersCount: Int? = 0
    var locationName: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var enabled: Boolean? = null
    var priceInPoints: Int? = null
    var maxUsagePerCustomer: Int? = null
    var target: Int? = 0
    var quantitySold: Int? = 0
    var loyaltyType: String? = null
    var translations: List<TranslationDto>? = null
    var fallbackLocale: String? = null
    // All bits start set, meaning "use the default". Each defaulted property that is read clears
    // its own bit, and the final value of mask0 is passed to the reflective constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Only names listed in options are matched. Any other name gives -1.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, must be
          // consumed, or the next hasNext and selectName would read the wrong tokens.
          reader.skipValue()
        }
        0 -> {
          // id has no default, so no mask bit changes here. If it never appears, missingProperty
          // throws after the loop.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events", reader)
          // Clearing bit 1 records that events was supplied, so its default is not used.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // vendor accepts a JSON null and still counts as supplied, so an explicit null replaces
          // the default.
          vendor = vendorAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          badges = badgesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("badges", "badges", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          regulationFilePath = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          winnersFilePath = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // startsAt and endsAt are required, so they clear no bit.
          startsAt = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startsAt", "startsAt", reader)
        }
        8 -> {
          endsAt = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endsAt", "endsAt", reader)
        }
        9 -> {
          address = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          // Although winnersCount has a default, an explicit JSON null is rejected rather than
          // falling back to that default.
          winnersCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("winnersCount", "winnersCount", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          locationName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          latitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          longitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        }
        15 -> {
          priceInPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceInPoints", "priceInPoints", reader)
        }
        16 -> {
          maxUsagePerCustomer = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("maxUsagePerCustomer", "maxUsagePerCustomer",
              reader)
        }
        17 -> {
          target = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("target", "target", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          quantitySold = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("quantitySold", "quantitySold", reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          loyaltyType = textAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("loyaltyType", "loyaltyType", reader)
        }
        20 -> {
          translations = translationsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("translations", "translations", reader)
        }
        21 -> {
          fallbackLocale = textAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("fallbackLocale", "fallbackLocale", reader)
        }
        else -> Unit
      }
    }
    reader.endObject()
    // All optional properties were present, so the primary constructor can be used directly.
    if (mask0 == -409215) {
      // This branch runs when mask0 equals -409215. That is -1 with bits 1–6, 9–13, 17 and 18
      // cleared, worth 126 + 15872 + 393216 = 409214 in total, so every defaulted property was
      // read. The casts are then sound, because each of those variables was assigned, and
      // unexpectedNull already ruled out null for events, images, badges, address and the Ints.
      @Suppress("UNCHECKED_CAST")
      return ItemSellableDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        events = events as List<ItemSellableEventDto>,
        vendor = vendor,
        images = images as List<ImageDto>,
        badges = badges as List<CustomerBadgeDto>,
        regulationFilePath = regulationFilePath,
        winnersFilePath = winnersFilePath,
        startsAt = startsAt ?: throw Util.missingProperty("startsAt", "startsAt", reader),
        endsAt = endsAt ?: throw Util.missingProperty("endsAt", "endsAt", reader),
        address = address as String,
        winnersCount = winnersCount as Int,
        locationName = locationName,
        latitude = latitude,
        longitude = longitude,
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        priceInPoints = priceInPoints ?: throw Util.missingProperty("priceInPoints",
            "priceInPoints", reader),
        maxUsagePerCustomer = maxUsagePerCustomer ?: throw
            Util.missingProperty("maxUsagePerCustomer", "maxUsagePerCustomer", reader),
        target = target as Int,
        quantitySold = quantitySold as Int,
        loyaltyType = loyaltyType ?: throw Util.missingProperty("loyaltyType", "loyaltyType",
            reader),
        translations = translations ?: throw Util.missingProperty("translations", "translations",
            reader),
        fallbackLocale = fallbackLocale ?: throw Util.missingProperty("fallbackLocale",
            "fallbackLocale", reader)
      )
    } else {
      // The parameter list is the 22 properties followed by an Int bit mask and
      // Util.DEFAULT_CONSTRUCTOR_MARKER. It has to match the Kotlin default-arguments constructor
      // exactly, so adding, removing or retyping a property in ItemSellableDto requires changing
      // this list.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ItemSellableDto> = this.constructorRef ?:
          ItemSellableDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          List::class.java, LoyaltyVendorDto::class.java, List::class.java, List::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments whose bit in mask0 is still set are ignored by the constructor in favour of the
      // property defaults. The final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          events,
          vendor,
          images,
          badges,
          regulationFilePath,
          winnersFilePath,
          startsAt ?: throw Util.missingProperty("startsAt", "startsAt", reader),
          endsAt ?: throw Util.missingProperty("endsAt", "endsAt", reader),
          address,
          winnersCount,
          locationName,
          latitude,
          longitude,
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          priceInPoints ?: throw Util.missingProperty("priceInPoints", "priceInPoints", reader),
          maxUsagePerCustomer ?: throw Util.missingProperty("maxUsagePerCustomer",
              "maxUsagePerCustomer", reader),
          target,
          quantitySold,
          loyaltyType ?: throw Util.missingProperty("loyaltyType", "loyaltyType", reader),
          translations ?: throw Util.missingProperty("translations", "translations", reader),
          fallbackLocale ?: throw Util.missingProperty("fallbackLocale", "fallbackLocale", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property unconditionally. The writer's own settings decide whether the null
   * values of nullable properties appear in the output.
   */
  public override fun toJson(writer: JsonWriter, value_: ItemSellableDto?) {
    // This adapter rejects a null root value. Callers that need null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("events")
    eventsAdapter.toJson(writer, value_.events)
    writer.name("vendor")
    vendorAdapter.toJson(writer, value_.vendor)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("badges")
    badgesAdapter.toJson(writer, value_.badges)
    writer.name("regulationFilePath")
    stringAdapter.toJson(writer, value_.regulationFilePath)
    writer.name("winnersFilePath")
    stringAdapter.toJson(writer, value_.winnersFilePath)
    writer.name("startsAt")
    textAdapter.toJson(writer, value_.startsAt)
    writer.name("endsAt")
    textAdapter.toJson(writer, value_.endsAt)
    writer.name("address")
    textAdapter.toJson(writer, value_.address)
    writer.name("winnersCount")
    intAdapter.toJson(writer, value_.winnersCount)
    writer.name("locationName")
    stringAdapter.toJson(writer, value_.locationName)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("priceInPoints")
    intAdapter.toJson(writer, value_.priceInPoints)
    writer.name("maxUsagePerCustomer")
    intAdapter.toJson(writer, value_.maxUsagePerCustomer)
    writer.name("target")
    intAdapter.toJson(writer, value_.target)
    writer.name("quantitySold")
    intAdapter.toJson(writer, value_.quantitySold)
    writer.name("loyaltyType")
    textAdapter.toJson(writer, value_.loyaltyType)
    writer.name("translations")
    translationsAdapter.toJson(writer, value_.translations)
    writer.name("fallbackLocale")
    textAdapter.toJson(writer, value_.fallbackLocale)
    // The names are written in the same order as options, so JSON produced here reads back with no
    // unknown names.
    writer.endObject()
  }
}
