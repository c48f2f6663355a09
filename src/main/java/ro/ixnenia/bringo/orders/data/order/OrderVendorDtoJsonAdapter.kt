/*
 * Converts between JSON objects and OrderVendorDto through Moshi. fromJson reads the nine known
 * keys in any order into locals, skips unknown keys and rejects explicit nulls. A bit mask records
 * which of the defaulted fields were present. If all were present, the plain constructor builds
 * the object; otherwise a reflected default-argument constructor, cached in constructorRef, fills
 * in the absent ones. toJson writes all nine keys back in a fixed order.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderVendorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OrderVendorDto>() {
  /**
   * The order of keys here fixes the indices that selectName returns, so the when branches in
   * fromJson depend on it: index 0 is code and index 8 is cartItemMaxQuantityEnabled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name",
      "loyaltyCardEnabled", "sgrCollect", "bagsRecyclingAllowed", "cartMaxNumberOfItems",
      "cartMaxNumberOfItemsEnabled", "cartItemMaxQuantity", "cartItemMaxQuantityEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Shared by all five flag fields, not only loyaltyCardEnabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "loyaltyCardEnabled")

  /**
   * Shared by cartMaxNumberOfItems and cartItemMaxQuantity.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "cartMaxNumberOfItems")

  /**
   * Caches the synthetic default-argument constructor after the first reflective lookup; volatile
   * so a constructor stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<OrderVendorDto>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OrderVendorDto").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderVendorDto {
      var code: String? = null
      var name: String? = null
      // Starting values for defaulted fields are placeholders: when a key is absent its mask bit
      // stays set, and the constructor substitutes the declared default instead.
      var loyaltyCardEnabled: Boolean? = false
      var sgrCollect: Boolean? = false
      var bagsRecyclingAllowed: Boolean? = false
      var cartMaxNumberOfItems: Int? = 0
      var cartMaxNumberOfItemsEnabled: Boolean? = false
      var cartItemMaxQuantity: Int? = 0
      var cartItemMaxQuantityEnabled: Boolean? = false
      // Bit i stands for constructor parameter i. All bits start set, and reading a defaulted
      // field clears its bit, from bit 2 for loyaltyCardEnabled up to bit 8 for
      // cartItemMaxQuantityEnabled.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              code = stringAdapter.fromJson(reader)
              // An explicit JSON null for any known key throws through Util.unexpectedNull rather
              // than falling back to a default.
              if (code == null) {
                  throw Util.unexpectedNull("code", "code", reader)
              }
          }
          1 -> {
              name = stringAdapter.fromJson(reader)
              if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader)
              }
          }
          2 -> {
              loyaltyCardEnabled = booleanAdapter.fromJson(reader)
              if (loyaltyCardEnabled == null) {
                  throw Util.unexpectedNull("loyaltyCardEnabled", "loyaltyCardEnabled", reader)
              }

              // 0xfffffffb is all ones except the value 4, so this clears bit 2 and marks
              // loyaltyCardEnabled as supplied.
              mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
              sgrCollect = booleanAdapter.fromJson(reader)
              if (sgrCollect == null) {
                  throw Util.unexpectedNull("sgrCollect", "sgrCollect", reader)
              }

              mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
              bagsRecyclingAllowed = booleanAdapter.fromJson(reader)
              if (bagsRecyclingAllowed == null) {
                  throw Util.unexpectedNull("bagsRecyclingAllowed", "bagsRecyclingAllowed", reader)
              }

              mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
              cartMaxNumberOfItems = intAdapter.fromJson(reader)
              if (cartMaxNumberOfItems == null) {
                  throw Util.unexpectedNull("cartMaxNumberOfItems", "cartMaxNumberOfItems", reader)
              }

              mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
              cartMaxNumberOfItemsEnabled = booleanAdapter.fromJson(reader)
              if (cartMaxNumberOfItemsEnabled == null) {
                  throw Util.unexpectedNull("cartMaxNumberOfItemsEnabled", "cartMaxNumberOfItemsEnabled", reader)
              }

              mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
              cartItemMaxQuantity = intAdapter.fromJson(reader)
              if (cartItemMaxQuantity == null) {
                  throw Util.unexpectedNull("cartItemMaxQuantity", "cartItemMaxQuantity", reader)
              }

              mask0 = mask0 and 0xffffff7f.toInt()
          }
          8 -> {
              cartItemMaxQuantityEnabled = booleanAdapter.fromJson(reader)
              if (cartItemMaxQuantityEnabled == null) {
                  throw Util.unexpectedNull("cartItemMaxQuantityEnabled", "cartItemMaxQuantityEnabled", reader)
              }

              mask0 = mask0 and 0xfffffeff.toInt()
          }
          -1 -> reader.skipName().also {
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // 0xfffffe03 is -1 with bits 2 through 8 cleared, so this holds only when all seven
      // defaulted keys appeared. For example, a missing sgrCollect leaves bit 3 set, giving
      // 0xfffffe0b, and control falls through to the reflective path.
      if (mask0 == 0xfffffe03.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return OrderVendorDto(
              code = code ?: throw Util.missingProperty("code", "code", reader),
              name = name ?: throw Util.missingProperty("name", "name", reader),
              loyaltyCardEnabled = loyaltyCardEnabled!!,
              sgrCollect = sgrCollect!!,
              bagsRecyclingAllowed = bagsRecyclingAllowed!!,
              cartMaxNumberOfItems = cartMaxNumberOfItems!!,
              cartMaxNumberOfItemsEnabled = cartMaxNumberOfItemsEnabled!!,
              cartItemMaxQuantity = cartItemMaxQuantity!!,
              cartItemMaxQuantityEnabled = cartItemMaxQuantityEnabled!!
          )
      }
      // Reflection lookup with default arguments
      val localConstructor: Constructor<OrderVendorDto> = this.constructorRef ?:
          OrderVendorDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker go last. The synthetic constructor uses the declared default
      // for every parameter whose bit is still set and ignores the placeholder passed for it. code
      // and name have no defaults, so a missing one throws missingProperty here.
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          name ?: throw Util.missingProperty("name", "name", reader), loyaltyCardEnabled,
          sgrCollect, bagsRecyclingAllowed, cartMaxNumberOfItems, cartMaxNumberOfItemsEnabled,
          cartItemMaxQuantity, cartItemMaxQuantityEnabled, mask0, null
      )
  }

  /**
   * Writes every property, including ones equal to their defaults; a null value throws, so
   * nullable use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, `value_`: OrderVendorDto?) {
      if (`value_` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("code")
      stringAdapter.toJson(writer, `value_`.code)
      writer.name("name")
      stringAdapter.toJson(writer, `value_`.name)
      writer.name("loyaltyCardEnabled")
      booleanAdapter.toJson(writer, `value_`.loyaltyCardEnabled)
      writer.name("sgrCollect")
      booleanAdapter.toJson(writer, `value_`.sgrCollect)
      writer.name("bagsRecyclingAllowed")
      booleanAdapter.toJson(writer, `value_`.bagsRecyclingAllowed)
      writer.name("cartMaxNumberOfItems")
      intAdapter.toJson(writer, `value_`.cartMaxNumberOfItems)
      writer.name("cartMaxNumberOfItemsEnabled")
      booleanAdapter.toJson(writer, `value_`.cartMaxNumberOfItemsEnabled)
      writer.name("cartItemMaxQuantity")
      intAdapter.toJson(writer, `value_`.cartItemMaxQuantity)
      writer.name("cartItemMaxQuantityEnabled")
      booleanAdapter.toJson(writer, `value_`.cartItemMaxQuantityEnabled)
      writer.endObject()
  }
}
