/*
 * Converts HistoryOrderItemDto to and from JSON with Moshi. fromJson matches each key against the
 * options table by index and decodes its value through one of the per-type adapters built in the
 * constructor. For every property that has a constructor default, reading it clears a bit in a
 * mask. Once the object ends, the mask decides between calling the primary constructor directly
 * and calling the Kotlin default-arguments constructor reflectively, which is looked up once and
 * kept in constructorRef. toJson writes all fourteen keys in a fixed order through the same
 * adapters.
 */
package ro.ixnenia.bringo.orders.data.order.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

class HistoryOrderItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HistoryOrderItemDto>() {
  /**
   * The position of each name here is the index that selectName returns and that fromJson's when
   * branches match on, so inserting or reordering a name shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vrac", "price",
      "weight", "quantity", "product_id", "replaced_by", "total_price", "picker_state",
      "piece_weight", "original_quantity", "product_name_translations", "category", "sample",
      "product_image")

  /**
   * One adapter serves both "vrac" and "sample"; the trailing string is only the property label
   * Moshi uses when reporting a failed adapter lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "vrac")

  /**
   * Shared by price, quantity, total_price and original_quantity, all declared as non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "price")

  /**
   * The boxed Int type lets weight and piece_weight accept a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "weight")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "product_id")

  /**
   * replaced_by nests another item of this same type, so decoding can recurse through this class
   * as deep as the JSON goes.
   */
  private val nullableHistoryOrderItemDtoAdapter: JsonAdapter<HistoryOrderItemDto?> =
      moshi.adapter(HistoryOrderItemDto::class.java, emptySet(), "replaced_by")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "picker_state")

  private val translationListAdapter: JsonAdapter<List<TranslationDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java), emptySet(),
      "product_name_translations")

  /**
   * Same list type as translationListAdapter, but used for category, where a null value is kept
   * instead of rejected.
   */
  private val nullableTranslationListAdapter: JsonAdapter<List<TranslationDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TranslationDto::class.java), emptySet(), "category")

  private val imageListAdapter: JsonAdapter<List<ImageDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDto::class.java), emptySet(), "product_image")

  @Volatile
  private var constructorRef: Constructor<HistoryOrderItemDto>? = null

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(HistoryOrderItemDto)")
  }

  override fun fromJson(reader: JsonReader): HistoryOrderItemDto {
    // The starting values of vrac, productId, totalPrice and sample stand in when their keys are
    // absent: the reflective call needs a non-null value for a primitive parameter, and the
    // still-set mask bit makes the constructor use the declared default instead.
    var vrac: Boolean? = false
    var price: Int? = null
    var weight: Int? = null
    var quantity: Int? = null
    var productId: Long? = 0L
    var replacedBy: HistoryOrderItemDto? = null
    var totalPrice: Int? = 0
    var pickerState: String? = null
    var pieceWeight: Int? = null
    var originalQuantity: Int? = null
    var productNameTranslations: List<TranslationDto>? = null
    var category: List<TranslationDto>? = null
    var sample: Boolean? = false
    var productImage: List<ImageDto>? = null
    // Starts with all bits set; bit n stands for constructor parameter n (vrac is 0, product_image
    // is 13), and a cleared bit means the value came from JSON. Only the ten defaulted parameters
    // ever get their bit cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          vrac = booleanAdapter.fromJson(reader)
          // A key that is present with a JSON null is an error here, whereas an absent "vrac"
          // simply keeps its default.
          if (vrac == null) {
            throw Util.unexpectedNull("vrac", "vrac", reader)
          }
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // price has no default, so no mask bit is cleared; if it is absent, that is only
          // detected after the object ends.
          price = intAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }
        }
        2 -> {
          // The bit is cleared even when the value is null, so an explicit JSON null replaces
          // weight's default rather than falling back to it.
          weight = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          quantity = intAdapter.fromJson(reader)
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }
        }
        4 -> {
          productId = longAdapter.fromJson(reader)
          if (productId == null) {
            throw Util.unexpectedNull("product_id", "product_id", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // A null replaced_by also clears bit 5, so an explicit null overrides any default in the
          // same way as weight.
          replacedBy = nullableHistoryOrderItemDtoAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          totalPrice = intAdapter.fromJson(reader)
          if (totalPrice == null) {
            throw Util.unexpectedNull("total_price", "total_price", reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          pickerState = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          pieceWeight = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          originalQuantity = intAdapter.fromJson(reader)
          if (originalQuantity == null) {
            throw Util.unexpectedNull("original_quantity", "original_quantity", reader)
          }
        }
        10 -> {
          productNameTranslations = translationListAdapter.fromJson(reader)
          if (productNameTranslations == null) {
            throw Util.unexpectedNull("product_name_translations", "product_name_translations", reader)
          }
        }
        11 -> {
          category = nullableTranslationListAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          sample = booleanAdapter.fromJson(reader)
          if (sample == null) {
            throw Util.unexpectedNull("sample", "sample", reader)
          }
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          productImage = imageListAdapter.fromJson(reader)
          if (productImage == null) {
            throw Util.unexpectedNull("product_image", "product_image", reader)
          }
          mask = mask and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffc60a is all ones with bits 0, 2, 4, 5, 6, 7, 8, 11, 12 and 13 cleared. If, say, only
    // "weight" is missing, bit 2 stays set, the mask is 0xffffc60e, and parsing takes the
    // reflective path below.
    if (mask == 0xffffc60a.toInt()) {
      // Every field with a default value was read, so the primary constructor can be used directly.
      @Suppress("UNCHECKED_CAST")
      return HistoryOrderItemDto(
          vrac = vrac as Boolean,
          price = price ?: throw Util.missingProperty("price", "price", reader),
          weight = weight,
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          product_id = productId as Long,
          replaced_by = replacedBy,
          total_price = totalPrice as Int,
          picker_state = pickerState,
          piece_weight = pieceWeight,
          original_quantity = originalQuantity ?: throw Util.missingProperty("original_quantity",
              "original_quantity", reader),
          product_name_translations = productNameTranslations ?: throw
              Util.missingProperty("product_name_translations", "product_name_translations", reader),
          category = category,
          sample = sample as Boolean,
          product_image = productImage as List<ImageDto>
      )
    }
    // The default-arguments constructor takes the fourteen properties in declaration order, then
    // the Int mask and the marker; these parameter types must match it exactly or
    // getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<HistoryOrderItemDto> = this.constructorRef ?:
        HistoryOrderItemDto::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, HistoryOrderItemDto::class.java,
        Int::class.javaPrimitiveType, String::class.java, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, List::class.java, List::class.java,
        Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Required properties have no mask bit, so their absence has to be reported here; a null
    // passed for the primitive price parameter would otherwise fail inside the reflective call
    // with a less useful error.
    if (price == null) {
      throw Util.missingProperty("price", "price", reader)
    }
    if (quantity == null) {
      throw Util.missingProperty("quantity", "quantity", reader)
    }
    if (originalQuantity == null) {
      throw Util.missingProperty("original_quantity", "original_quantity", reader)
    }
    if (productNameTranslations == null) {
      throw Util.missingProperty("product_name_translations", "product_name_translations", reader)
    }
    // The mask is passed as read: each bit still set makes the constructor ignore the placeholder
    // argument at that position and use the parameter's default.
    return localConstructor.newInstance(
        vrac,
        price,
        weight,
        quantity,
        productId,
        replacedBy,
        totalPrice,
        pickerState,
        pieceWeight,
        originalQuantity,
        productNameTranslations,
        category,
        sample,
        productImage,
        mask,
        /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HistoryOrderItemDto?) {
    // Only non-null values can be written by this adapter itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All fourteen properties are written, nullable ones included, in declaration order; fromJson
    // matches by name, so the order is not needed to read the output back.
    writer.name("vrac")
    booleanAdapter.toJson(writer, value_.vrac)
    writer.name("price")
    intAdapter.toJson(writer, value_.price)
    writer.name("weight")
    nullableIntAdapter.toJson(writer, value_.weight)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("product_id")
    longAdapter.toJson(writer, value_.product_id)
    writer.name("replaced_by")
    nullableHistoryOrderItemDtoAdapter.toJson(writer, value_.replaced_by)
    writer.name("total_price")
    intAdapter.toJson(writer, value_.total_price)
    writer.name("picker_state")
    nullableStringAdapter.toJson(writer, value_.picker_state)
    writer.name("piece_weight")
    nullableIntAdapter.toJson(writer, value_.piece_weight)
    writer.name("original_quantity")
    intAdapter.toJson(writer, value_.original_quantity)
    writer.name("product_name_translations")
    translationListAdapter.toJson(writer, value_.product_name_translations)
    writer.name("category")
    nullableTranslationListAdapter.toJson(writer, value_.category)
    writer.name("sample")
    booleanAdapter.toJson(writer, value_.sample)
    writer.name("product_image")
    imageListAdapter.toJson(writer, value_.product_image)
    writer.endObject()
  }
}
