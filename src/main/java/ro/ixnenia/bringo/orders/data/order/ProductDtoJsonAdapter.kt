/*
 * Converts between JSON objects and ProductDto with Moshi, keeping one child adapter per value
 * type and sharing the string and boolean adapters across several fields. fromJson reads keys in
 * any order into nullable locals and clears one mask bit for each defaulted parameter it sees. It
 * then builds the object through the primary constructor when every defaulted field arrived, or
 * otherwise through Kotlin's synthetic defaults constructor, which is found by reflection once and
 * cached. toJson writes the fields back in a fixed order, passing several of them to the
 * JsonLongWriter and BooleanJsonWriters helpers.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto
import userprofile.BooleanJsonWriters
import userprofile.JsonLongWriter
import java.lang.reflect.Constructor

class ProductDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductDto>() {
  /**
   * The key order here fixes the index selectName returns in fromJson, so inserting or reordering
   * a key shifts every branch of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "code", "name", "translations", "weight", "parent", "images", "brandName",
      "underAgeRestricted", "mainTaxon", "hasGroupedItems", "hasConfigurations", "pieceSale",
      "enabled")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val translationsAdapter: JsonAdapter<List<TranslationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java),
      emptySet(), "translations")

  private val weightAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "weight")

  private val parentAdapter: JsonAdapter<ParentProduct?> = moshi.adapter(ParentProduct::class.java,
      emptySet(), "parent")

  private val imagesAdapter: JsonAdapter<List<ImageDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(),
      "images")

  private val brandNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "underAgeRestricted")

  private val taxonAdapter: JsonAdapter<TaxonDto?> = moshi.adapter(TaxonDto::class.java,
      emptySet(), "mainTaxon")

  /**
   * Filled on the first read that lacks a defaulted field. Concurrent first reads may each look up
   * the constructor, and whichever result is written last is kept.
   */
  @Volatile
  private var cachedConstructor: Constructor<ProductDto>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ProductDto").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductDto {
    var id: Long? = null
    var code: String? = null
    var name: String? = null
    var translations: List<TranslationDto>? = null
    var weight: Double? = null
    var parent: ParentProduct? = null
    var images: List<ImageDto>? = null
    var brandName: String? = null
    // These starting values are only placeholders. When the matching field is absent, its mask bit
    // stays set and the defaults constructor uses the declared default instead.
    var underAgeRestricted: Boolean? = false
    var mainTaxon: TaxonDto? = null
    var hasGroupedItems: Boolean? = false
    var hasConfigurations: Boolean? = false
    var pieceSale: Boolean? = null
    var enabled: Boolean? = false
    // Bit n stands for constructor parameter n. It starts set for every parameter and is cleared
    // when a defaulted field is read, so weight clears bit 4 and enabled clears bit 13.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Fields read through non-null adapters, such as id, throw at once on a JSON null, while
        // weight, parent, brandName and mainTaxon accept null.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> translations = translationsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("translations", "translations", reader)
        4 -> {
          weight = weightAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // parent clears no mask bit, so whether it is present or absent never changes which
        // constructor path is taken.
        5 -> parent = parentAdapter.fromJson(reader)
        6 -> {
          images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
              "images", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          brandName = brandNameAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          underAgeRestricted = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("underAgeRestricted", "underAgeRestricted", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          mainTaxon = taxonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          hasGroupedItems = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasGroupedItems", "hasGroupedItems", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          hasConfigurations = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("hasConfigurations", "hasConfigurations", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        // pieceSale also clears no bit. When it is absent, construction fails with missingProperty
        // instead of taking a default.
        12 -> pieceSale = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pieceSale", "pieceSale", reader)
        13 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped by both name and value, so extra fields in the payload do not
          // fail the parse.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after endObject, once every key has had its chance to
    // appear in any order.
    reader.endObject()
    // 0xffffd02f is -1 with bits 4, 6 through 11, and 13 cleared, meaning every defaulted field
    // was present. If only enabled is missing, bit 13 stays set, mask0 is 0xfffff02f, and the
    // reflective branch runs.
    if (mask0 == 0xffffd02f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        translations = translations ?: throw Util.missingProperty("translations",
            "translations", reader),
        weight = weight,
        parent = parent,
        images = images as List<ImageDto>,
        brandName = brandName,
        underAgeRestricted = underAgeRestricted!!,
        mainTaxon = mainTaxon,
        hasGroupedItems = hasGroupedItems!!,
        hasConfigurations = hasConfigurations!!,
        pieceSale = pieceSale ?: throw Util.missingProperty("pieceSale", "pieceSale", reader),
        enabled = enabled!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductDto> = this.cachedConstructor ?:
          ProductDto::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
          String::class.java, List::class.java, Double::class.javaObjectType, ParentProduct::class.java,
          List::class.java, String::class.java, Boolean::class.java, TaxonDto::class.java,
          Boolean::class.java, Boolean::class.java, Boolean::class.java, Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it
          }
      // Arguments follow the constructor's parameter order, then mask0 tells it which defaults to
      // apply, and the trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot. Required fields
      // are still checked first and throw missingProperty when absent.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          code ?: throw Util.missingProperty("code", "code", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          translations ?: throw Util.missingProperty("translations", "translations", reader),
          weight,
          parent,
          images,
          brandName,
          underAgeRestricted,
          mainTaxon,
          hasGroupedItems,
          hasConfigurations,
          pieceSale ?: throw Util.missingProperty("pieceSale", "pieceSale", reader),
          enabled,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductDto?) {
    // Unlike reading, writing rejects a null ProductDto outright. Callers that need to write null
    // must wrap the adapter with nullSafe(), as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in constructor order. For id, underAgeRestricted, hasGroupedItems,
    // hasConfigurations and pieceSale, the value goes to a helper together with the name of the
    // next key, and no separate writer.name call is made for that next key here.
    writer.beginObject()
    writer.name("id")
    JsonLongWriter.write(value_.id, longAdapter, writer, "code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("translations")
    translationsAdapter.toJson(writer, value_.translations)
    writer.name("weight")
    weightAdapter.toJson(writer, value_.weight)
    writer.name("parent")
    parentAdapter.toJson(writer, value_.parent)
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("brandName")
    brandNameAdapter.toJson(writer, value_.brandName)
    writer.name("underAgeRestricted")
    BooleanJsonWriters.write(value_.underAgeRestricted, booleanAdapter, writer, "mainTaxon")
    taxonAdapter.toJson(writer, value_.mainTaxon)
    writer.name("hasGroupedItems")
    BooleanJsonWriters.write(value_.hasGroupedItems, booleanAdapter, writer, "hasConfigurations")
    BooleanJsonWriters.write(value_.hasConfigurations, booleanAdapter, writer, "pieceSale")
    BooleanJsonWriters.write(value_.pieceSale, booleanAdapter, writer, "enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
