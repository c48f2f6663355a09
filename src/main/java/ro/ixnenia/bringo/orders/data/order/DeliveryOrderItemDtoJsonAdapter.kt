/*
 * Reads and writes DeliveryOrderItemDto as JSON with Moshi. fromJson matches each key to its
 * position in options, passes the value to a per-type adapter built once when this adapter is
 * created, and clears that key's bit in mask0. When every key was present it calls the primary
 * constructor. Otherwise it calls the Kotlin default-arguments constructor through reflection,
 * passing mask0 so absent keys take their declared defaults, and caches that constructor. toJson
 * writes all fifteen keys in a fixed order.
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
import java.lang.reflect.Constructor

class DeliveryOrderItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryOrderItemDto>() {
  /**
   * The index of each name is the case number selectName returns in fromJson and also the bit
   * cleared in mask0, so reordering these names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_item_id",
      "product_id", "original_quantity", "quantity", "total_sales", "price", "total_price",
      "product_name_translations", "weight", "product_image", "category", "notes", "picker_state",
      "replaced_by", "sample")

  /**
   * The boxed Long adapter keeps a JSON null for order_item_id as null, while productIdAdapter
   * uses the primitive type instead.
   */
  private val orderItemIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "order_item_id")

  private val productIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "product_id")

  /**
   * Shared by original_quantity, quantity, price and total_price. Other fields reuse adapters by
   * type in the same way, such as translationListAdapter for both product_name_translations and
   * category.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "original_quantity")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "total_sales")

  private val translationListAdapter: JsonAdapter<List<TranslationDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TranslationDto::class.java), emptySet(), "product_name_translations")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "weight")

  private val imageListAdapter: JsonAdapter<List<ImageDto>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ImageDto::class.java), emptySet(), "product_image")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "notes")

  /**
   * Nested replaced_by objects are decoded through the adapter Moshi gives for this same class, so
   * a replacement can itself carry a replacement.
   */
  private val deliveryOrderItemAdapter: JsonAdapter<DeliveryOrderItemDto?> = moshi.adapter(DeliveryOrderItemDto::class.java,
      emptySet(), "replaced_by")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "sample")

  @Volatile
  private var constructor: Constructor<DeliveryOrderItemDto>? = null

  override fun fromJson(reader: JsonReader): DeliveryOrderItemDto {
    var orderItemId: Long? = null
    var productId: Long? = 0L
    var originalQuantity: Int? = 0
    var quantity: Int? = 0
    var totalSales: Int? = null
    var price: Int? = 0
    var totalPrice: Int? = 0
    var productNameTranslations: List<TranslationDto>? = null
    var weight: Double? = null
    var productImage: List<ImageDto>? = null
    var category: List<TranslationDto>? = null
    var notes: String? = null
    var pickerState: String? = null
    var replacedBy: DeliveryOrderItemDto? = null
    var sample: Boolean? = false
    // Every bit starts set. Bits 0 to 14 stand for the fifteen keys in options order, and each is
    // cleared once its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input is decoded again, and its later value replaces the earlier
      // one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null keeps order_item_id null, while an absent key leaves its bit set and
        // the constructor substitutes the default 0.
        0 -> {
          orderItemId = orderItemIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          productId = productIdAdapter.fromJson(reader)
          // product_id cannot be null, so a JSON null fails here with the key name instead of
          // reaching the constructor.
          if (productId == null) {
            throw Util.unexpectedNull("product_id", "product_id", reader)
          }

          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          originalQuantity = intAdapter.fromJson(reader)
          if (originalQuantity == null) {
            throw Util.unexpectedNull("original_quantity",
                "original_quantity", reader)
          }

          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          quantity = intAdapter.fromJson(reader)
          if (quantity == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader)
          }

          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          totalSales = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          price = intAdapter.fromJson(reader)
          if (price == null) {
            throw Util.unexpectedNull("price", "price", reader)
          }

          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          totalPrice = intAdapter.fromJson(reader)
          if (totalPrice == null) {
            throw Util.unexpectedNull("total_price", "total_price", reader)
          }

          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          productNameTranslations = translationListAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          weight = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          productImage = imageListAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          category = translationListAdapter.fromJson(reader)
          mask0 = mask0 and 0x0400.inv()
        }
        11 -> {
          notes = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0800.inv()
        }
        12 -> {
          pickerState = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          replacedBy = deliveryOrderItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          sample = booleanAdapter.fromJson(reader)
          if (sample == null) {
            throw Util.unexpectedNull("sample", "sample",
                reader)
          }

          mask0 = mask0 and 0x4000.inv()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 has the low fifteen bits clear, meaning every key was read. The locals then hold
    // parsed values, and the !! unwraps below cannot fail because each of those fields passed its
    // null check above.
    if (mask0 == 0xffff8000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeliveryOrderItemDto(
          order_item_id = orderItemId,
          product_id = productId!!,
          original_quantity = originalQuantity!!,
          quantity = quantity!!,
          total_sales = totalSales,
          price = price!!,
          total_price = totalPrice!!,
          product_name_translations = productNameTranslations,
          weight = weight,
          product_image = productImage,
          category = category,
          notes = notes,
          picker_state = pickerState,
          replaced_by = replacedBy,
          sample = sample!!
      )
    }

    // There are unlisted arguments. Reflectively invoke the synthetic/default
    // constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<DeliveryOrderItemDto> = this.constructor
        ?: DeliveryOrderItemDto::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            List::class.java, Double::class.javaObjectType, List::class.java, List::class.java,
            String::class.java, String::class.java, DeliveryOrderItemDto::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
         this.constructor = it
        }
    // For example, input without weight leaves bit 8 set, so mask0 is 0xffff8100, and the default
    // constructor ignores the null passed for weight and uses 0.0. The trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
        orderItemId,
        productId,
        originalQuantity,
        quantity,
        totalSales,
        price,
        totalPrice,
        productNameTranslations,
        weight,
        productImage,
        category,
        notes,
        pickerState,
        replacedBy,
        sample,
        mask0,
        null
    )
  }

  /**
   * Writes every key even when its value is null; whether nulls appear in the output depends on
   * the writer's serializeNulls setting. A null DTO throws, so callers that may hold null must use
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: DeliveryOrderItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("order_item_id")
    orderItemIdAdapter.toJson(writer, value.order_item_id)
    writer.name("product_id")
    productIdAdapter.toJson(writer, value.product_id)
    writer.name("original_quantity")
    intAdapter.toJson(writer, value.original_quantity)
    writer.name("quantity")
    intAdapter.toJson(writer, value.quantity)
    writer.name("total_sales")
    nullableIntAdapter.toJson(writer, value.total_sales)
    writer.name("price")
    intAdapter.toJson(writer, value.price)
    writer.name("total_price")
    intAdapter.toJson(writer, value.total_price)
    writer.name("product_name_translations")
    translationListAdapter.toJson(writer, value.product_name_translations)
    writer.name("weight")
    doubleAdapter.toJson(writer, value.weight)
    writer.name("product_image")
    imageListAdapter.toJson(writer, value.product_image)
    writer.name("category")
    translationListAdapter.toJson(writer, value.category)
    writer.name("notes")
    stringAdapter.toJson(writer, value.notes)
    writer.name("picker_state")
    stringAdapter.toJson(writer, value.picker_state)
    writer.name("replaced_by")
    deliveryOrderItemAdapter.toJson(writer, value.replaced_by)
    writer.name("sample")
    booleanAdapter.toJson(writer, value.sample)
    writer.endObject()
  }

  /**
   * Gives this adapter a readable name in Moshi's debug and error output; 42 is only the initial
   * builder capacity.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("DeliveryOrderItemDto").append(')')
  }
}
