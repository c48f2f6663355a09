/*
 * Converts between JSON objects and ProductDto in both directions. Reading matches each key
 * against a fixed name table and decodes its value with a child adapter looked up from the Moshi
 * instance at construction. It also records, in a bitmask, which defaulted constructor parameters
 * received a value. After the object ends, the mask decides whether to call the ProductDto
 * constructor directly or to call, through reflection, the constructor that takes the mask and
 * applies defaults; that reflected constructor is cached after its first lookup. Writing emits all
 * 29 keys in a fixed order through the same child adapters.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import ro.ixnenia.bringo.products.data.promotion.PromotionDto

public class ProductDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductDto>() {
  /**
   * A name's index in this table is the number selectName returns and the when branch in fromJson
   * that handles it, so inserting or reordering names shifts every branch after it; a key not in
   * the table yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "mainTaxon", "images",
      "storeVariants", "translations", "brandName", "underAgeRestricted", "hasGroupedItems",
      "hasConfigurations", "attributes", "configurations", "groupedItems",
      "groupedItemsDisplayImages", "groupedByAttribute", "promotions", "nutritionalScore", "bio",
      "countryOfOrigin", "defaultUom", "defaultWeight", "pieceSale", "pieceWeight", "pieceUom",
      "bulkUom", "vrac", "promoted", "adId")

  /**
   * Each child adapter is looked up once, when this adapter is built, and adapters of the same
   * type are shared across fields, so the last argument names only the first field that uses it.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * The one nullable String adapter, also used for brandName, nutritionalScore, countryOfOrigin,
   * defaultUom, pieceUom, bulkUom and adId.
   */
  private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val mainTaxonAdapter: JsonAdapter<ProductTaxonDto?> =
      moshi.adapter(ProductTaxonDto::class.java, emptySet(), "mainTaxon")

  private val imagesAdapter: JsonAdapter<List<ImageDto>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, ImageDto::class.java), emptySet(), "images")

  private val storeVariantsAdapter: JsonAdapter<List<ProductVariantDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductVariantDto::class.java),
      emptySet(), "storeVariants")

  private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java),
      emptySet(), "translations")

  /**
   * Non-null Boolean adapter shared by underAgeRestricted, hasGroupedItems, hasConfigurations,
   * groupedItemsDisplayImages and promoted; fromJson rejects a JSON null for any of them.
   */
  private val primitiveBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "underAgeRestricted")

  private val attributesAdapter: JsonAdapter<List<ProductAttributeDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductAttributeDto::class.java),
      emptySet(), "attributes")

  private val configurationsAdapter: JsonAdapter<List<ProductConfigDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductConfigDto::class.java),
      emptySet(), "configurations")

  private val groupedItemsAdapter: JsonAdapter<List<ProductDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDto::class.java),
      emptySet(), "groupedItems")

  private val groupedByAttributeAdapter: JsonAdapter<ProductAttributeGroupDto?> =
      moshi.adapter(ProductAttributeGroupDto::class.java, emptySet(), "groupedByAttribute")

  private val promotionsAdapter: JsonAdapter<List<PromotionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionDto::class.java),
      emptySet(), "promotions")

  /**
   * Wrapper-type adapters that keep JSON null as null: bio, pieceSale and vrac use the Boolean
   * one, and defaultWeight and pieceWeight use the Int one.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "bio")

  private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "defaultWeight")

  /**
   * Set by the first fromJson call that needs the reflective path. Volatile makes a stored
   * reference visible to other threads, though concurrent first calls may each look the
   * constructor up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<ProductDto>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ProductDto").append(')') }

  /**
   * Each known key overwrites its local, so with a duplicate key the last value wins, and unknown
   * keys are skipped along with their values. id and code must be present and non-null, otherwise
   * Moshi's data exception is thrown.
   */
  override fun fromJson(reader: JsonReader): ProductDto {
    // Bit i stands for constructor parameter i. Starting at -1 sets every bit, and each branch for
    // a defaulted parameter clears that parameter's bit once its key is read; for example, name is
    // parameter 2, so ANDing with 0xfffffffb clears bit 2 (value 4).
    var localMask0 = -1
    var id: Long? = null
    var code: String? = null
    var name: String? = null
    var mainTaxon: ProductTaxonDto? = null
    var images: List<ImageDto>? = null
    var storeVariants: List<ProductVariantDto>? = null
    var translations: List<TranslationDto>? = null
    var brandName: String? = null
    // These start as false instead of null because the reflective path passes them to primitive
    // boolean parameters, where null could not be unboxed; when the key is absent, the still-set
    // mask bit makes the constructor use the default instead.
    var underAgeRestricted: Boolean? = false
    var hasGroupedItems: Boolean? = false
    var hasConfigurations: Boolean? = false
    var attributes: List<ProductAttributeDto>? = null
    var configurations: List<ProductConfigDto>? = null
    var groupedItems: List<ProductDto>? = null
    var groupedItemsDisplayImages: Boolean? = false
    var groupedByAttribute: ProductAttributeGroupDto? = null
    var promotions: List<PromotionDto>? = null
    var nutritionalScore: String? = null
    var bio: Boolean? = null
    var countryOfOrigin: String? = null
    var defaultUom: String? = null
    var defaultWeight: Int? = null
    var pieceSale: Boolean? = null
    var pieceWeight: Int? = null
    var pieceUom: String? = null
    var bulkUom: String? = null
    var vrac: Boolean? = null
    var promoted: Boolean? = false
    var adId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id or code throws right away, while a missing key is caught only after
          // the loop, when the constructor arguments are built.
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          }
        1 -> {
          code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          }
        2 -> {
          name = nameAdapter.fromJson(reader)
          // Reading the key clears the bit even when the value is null, so an explicit JSON null
          // is passed to the constructor instead of the default.
          localMask0 = localMask0 and 0xfffffffb.toInt()
          }
        3 -> {
          mainTaxon = mainTaxonAdapter.fromJson(reader)
          localMask0 = localMask0 and 0xfffffff7.toInt()
          }
        4 -> {
          images = imagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader)
          // List fields reject JSON null, so a cleared bit here guarantees a non-null list; the
          // unchecked casts on the direct-constructor path rely on this.
          localMask0 = localMask0 and 0xffffffef.toInt()
          }
        5 -> {
          storeVariants = storeVariantsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeVariants", "storeVariants", reader)
          localMask0 = localMask0 and 0xffffffdf.toInt()
          }
        6 -> {
          translations = translationsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("translations", "translations", reader)
          localMask0 = localMask0 and 0xffffffbf.toInt()
          }
        7 -> {
          brandName = nameAdapter.fromJson(reader)
          localMask0 = localMask0 and 0xffffff7f.toInt()
          }
        8 -> {
          underAgeRestricted = primitiveBooleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("underAgeRestricted", "underAgeRestricted", reader)
          localMask0 = localMask0 and 0xfffffeff.toInt()
          }
        9 -> {
          hasGroupedItems = primitiveBooleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasGroupedItems", "hasGroupedItems", reader)
          localMask0 = localMask0 and 0xfffffdff.toInt()
          }
        10 -> {
          hasConfigurations = primitiveBooleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasConfigurations", "hasConfigurations", reader)
          localMask0 = localMask0 and 0xfffffbff.toInt()
          }
        11 -> {
          attributes = attributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)
          localMask0 = localMask0 and 0xfffff7ff.toInt()
          }
        12 -> {
          configurations = configurationsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("configurations", "configurations", reader)
          localMask0 = localMask0 and 0xffffefff.toInt()
          }
        13 -> {
          groupedItems = groupedItemsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("groupedItems", "groupedItems", reader)
          localMask0 = localMask0 and 0xffffdfff.toInt()
          }
        14 -> {
          groupedItemsDisplayImages = primitiveBooleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("groupedItemsDisplayImages", "groupedItemsDisplayImages", reader)
          localMask0 = localMask0 and 0xffffbfff.toInt()
          }
        15 -> {
          groupedByAttribute = groupedByAttributeAdapter.fromJson(reader)
          localMask0 = localMask0 and 0xffff7fff.toInt()
          }
        16 -> {
          promotions = promotionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promotions", "promotions", reader)
          localMask0 = localMask0 and 0xfffeffff.toInt()
          }
        17 -> {
          nutritionalScore = nameAdapter.fromJson(reader)
          localMask0 = localMask0 and 0xfffdffff.toInt()
          }
        18 -> {
          bio = nullableBooleanAdapter.fromJson(reader)
          localMask0 = localMask0 and 0xfffbffff.toInt()
          }
        19 -> {
          countryOfOrigin = nameAdapter.fromJson(reader)
          localMask0 = localMask0 and 0xfff7ffff.toInt()
          }
        // Keys 20 through 26 only assign their locals and clear no bit, so bits 20–26 of the mask
        // stay set whatever the input holds.
        20 -> defaultUom = nameAdapter.fromJson(reader)
        21 -> defaultWeight = nullableIntegerAdapter.fromJson(reader)
        22 -> pieceSale = nullableBooleanAdapter.fromJson(reader)
        23 -> pieceWeight = nullableIntegerAdapter.fromJson(reader)
        24 -> pieceUom = nameAdapter.fromJson(reader)
        25 -> bulkUom = nameAdapter.fromJson(reader)
        26 -> vrac = nullableBooleanAdapter.fromJson(reader)
        27 -> {
          promoted = primitiveBooleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promoted", "promoted", reader)
          // promoted is parameter 27, so this clears bit 27 (0x08000000); adId below clears bit
          // 28.
          localMask0 = localMask0 and 0xf7ffffff.toInt()
          }
        28 -> {
          adId = nameAdapter.fromJson(reader)
          localMask0 = localMask0 and 0xefffffff.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xe7f00003 has exactly bits 0–1, 20–26 and 29–31 set, which are the bits no key ever clears,
    // so equality means every bit-clearing key was read and the plain constructor suffices. For
    // example, JSON lacking only adId leaves bit 28 set, giving 0xf7f00003, and takes the
    // reflective path.
    if (localMask0 == 0xe7f00003.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return ProductDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          code = code ?: throw Util.missingProperty("code", "code", reader),
          name = name,
          mainTaxon = mainTaxon,
          images = images as List<ImageDto>,
          storeVariants = storeVariants as List<ProductVariantDto>,
          translations = translations as List<TranslationDto>,
          brandName = brandName,
          underAgeRestricted = underAgeRestricted!!,
          hasGroupedItems = hasGroupedItems!!,
          hasConfigurations = hasConfigurations!!,
          attributes = attributes as List<ProductAttributeDto>,
          configurations = configurations as List<ProductConfigDto>,
          groupedItems = groupedItems as List<ProductDto>,
          groupedItemsDisplayImages = groupedItemsDisplayImages!!,
          groupedByAttribute = groupedByAttribute,
          promotions = promotions as List<PromotionDto>,
          nutritionalScore = nutritionalScore,
          bio = bio,
          countryOfOrigin = countryOfOrigin,
          defaultUom = defaultUom,
          defaultWeight = defaultWeight,
          pieceSale = pieceSale,
          pieceWeight = pieceWeight,
          pieceUom = pieceUom,
          bulkUom = bulkUom,
          vrac = vrac,
          promoted = promoted!!,
          adId = adId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor for defaulted parameters
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProductDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, ProductTaxonDto::class.java,
          List::class.java, List::class.java, List::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
          List::class.java, Boolean::class.javaPrimitiveType,
          ProductAttributeGroupDto::class.java, List::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Caching the constructor means getDeclaredConstructor normally runs only once per
              // adapter instance.
              this.constructorRef = it }
      // Arguments follow the constructor's declared order, then the mask, then null for the marker
      // parameter. For every defaulted parameter whose bit is still set, the constructor
      // substitutes the default for the placeholder local passed here.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          name,
          mainTaxon,
          images,
          storeVariants,
          translations,
          brandName,
          underAgeRestricted,
          hasGroupedItems,
          hasConfigurations,
          attributes,
          configurations,
          groupedItems,
          groupedItemsDisplayImages,
          groupedByAttribute,
          promotions,
          nutritionalScore,
          bio,
          countryOfOrigin,
          defaultUom,
          defaultWeight,
          pieceSale,
          pieceWeight,
          pieceUom,
          bulkUom,
          vrac,
          promoted,
          adId,
          localMask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key, in the same order as the name table, including
   * null-valued ones; whether those null entries actually appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDto?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("mainTaxon")
    mainTaxonAdapter.toJson(writer, value_.mainTaxon)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("storeVariants")
    storeVariantsAdapter.toJson(writer, value_.storeVariants)
    writer.name("translations")
    translationsAdapter.toJson(writer, value_.translations)
    writer.name("brandName")
    nameAdapter.toJson(writer, value_.brandName)
    writer.name("underAgeRestricted")
    primitiveBooleanAdapter.toJson(writer, value_.underAgeRestricted)
    writer.name("hasGroupedItems")
    primitiveBooleanAdapter.toJson(writer, value_.hasGroupedItems)
    writer.name("hasConfigurations")
    primitiveBooleanAdapter.toJson(writer, value_.hasConfigurations)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.name("configurations")
    configurationsAdapter.toJson(writer, value_.configurations)
    writer.name("groupedItems")
    groupedItemsAdapter.toJson(writer, value_.groupedItems)
    writer.name("groupedItemsDisplayImages")
    primitiveBooleanAdapter.toJson(writer, value_.groupedItemsDisplayImages)
    writer.name("groupedByAttribute")
    groupedByAttributeAdapter.toJson(writer, value_.groupedByAttribute)
    writer.name("promotions")
    promotionsAdapter.toJson(writer, value_.promotions)
    writer.name("nutritionalScore")
    nameAdapter.toJson(writer, value_.nutritionalScore)
    writer.name("bio")
    nullableBooleanAdapter.toJson(writer, value_.bio)
    writer.name("countryOfOrigin")
    nameAdapter.toJson(writer, value_.countryOfOrigin)
    writer.name("defaultUom")
    nameAdapter.toJson(writer, value_.defaultUom)
    writer.name("defaultWeight")
    nullableIntegerAdapter.toJson(writer, value_.defaultWeight)
    writer.name("pieceSale")
    nullableBooleanAdapter.toJson(writer, value_.pieceSale)
    writer.name("pieceWeight")
    nullableIntegerAdapter.toJson(writer, value_.pieceWeight)
    writer.name("pieceUom")
    nameAdapter.toJson(writer, value_.pieceUom)
    writer.name("bulkUom")
    nameAdapter.toJson(writer, value_.bulkUom)
    writer.name("vrac")
    nullableBooleanAdapter.toJson(writer, value_.vrac)
    writer.name("promoted")
    primitiveBooleanAdapter.toJson(writer, value_.promoted)
    writer.name("adId")
    nameAdapter.toJson(writer, value_.adId)
    writer.endObject()
  }
}
