/*
 * Converts UserExtendedInfoDto to and from JSON with Moshi. Reading walks the object's keys,
 * matches each against options by index, decodes its value with the string or integer adapter, and
 * clears that field's bit in a mask; unknown keys are skipped. If every field was seen, the
 * primary constructor is called directly. Otherwise a reflective default-argument constructor
 * receives the mask, so that absent fields take their Kotlin defaults. Writing emits all thirteen
 * keys in a fixed order.
 */
package ro.ixnenia.bringo.account.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class UserExtendedInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserExtendedInfoDto>() {

  /**
   * The position of each name is the index selectName returns, and index i pairs with mask bit i,
   * so reordering this list means changing the when branches and bit constants to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "aov",
      "orders_value",
      "orders_number",
      "cancelled_orders",
      "last_order_city",
      "first_purchase",
      "last_purchase",
      "last_order_vendor",
      "last_order_platform",
      "total_sgr_collected",
      "kilograms_earned",
      "free_time_earned",
      "money_saved",
  )

  /**
   * One adapter serves all twelve String? fields; the "aov" argument is only the field name Moshi
   * reports in errors.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "aov")

  /**
   * The boxed Integer type matches the nullable free_time_earned property.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "free_time_earned")

  @Volatile
  private var constructorRef: Constructor<UserExtendedInfoDto>? = null

  override fun fromJson(reader: JsonReader): UserExtendedInfoDto? {
    // All bits start set; reading key i clears bit i. After all thirteen keys are read, bits 0 to
    // 12 are zero and the mask equals 0xffffe000. If only "aov" and "money_saved" arrive, bits 0
    // and 12 are cleared and bits 1 to 11 stay set.
    var mask = -1
    reader.beginObject()
    var aov: String? = null
    var ordersValue: String? = null
    var ordersNumber: String? = null
    var cancelledOrders: String? = null
    var lastOrderCity: String? = null
    var firstPurchase: String? = null
    var lastPurchase: String? = null
    var lastOrderVendor: String? = null
    var lastOrderPlatform: String? = null
    var totalSgrCollected: String? = null
    var kilogramsEarned: String? = null
    var freeTimeEarned: Int? = null
    var moneySaved: String? = null
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and its value must be consumed so the reader stays on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit, so this field ends up null instead of taking its
          // default. A repeated key overwrites the earlier value.
          aov = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          ordersValue = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          ordersNumber = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          cancelledOrders = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          lastOrderCity = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          firstPurchase = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          lastPurchase = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          lastOrderVendor = stringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          lastOrderPlatform = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          totalSgrCollected = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          kilogramsEarned = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          freeTimeEarned = integerAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          moneySaved = stringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when every one of the thirteen keys appeared, so no defaults are needed.
    return if (mask == 0xffffe000.toInt()) {
      UserExtendedInfoDto(
          aov = aov,
          orders_value = ordersValue,
          orders_number = ordersNumber,
          cancelled_orders = cancelledOrders,
          last_order_city = lastOrderCity,
          first_purchase = firstPurchase,
          last_purchase = lastPurchase,
          last_order_vendor = lastOrderVendor,
          last_order_platform = lastOrderPlatform,
          total_sgr_collected = totalSgrCollected,
          kilograms_earned = kilogramsEarned,
          free_time_earned = freeTimeEarned,
          money_saved = moneySaved
      )
    } else {
      // Looks up the constructor Kotlin generates for default arguments: the thirteen values, then
      // an int mask and a DefaultConstructorMarker.
      val localConstructor: Constructor<UserExtendedInfoDto>? = this.constructorRef ?:
          UserExtendedInfoDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit makes the constructor ignore the null placeholder in that position and use
      // the property's default; the marker argument is passed as null.
      localConstructor!!.newInstance(aov, ordersValue, ordersNumber, cancelledOrders, lastOrderCity,
          firstPurchase, lastPurchase, lastOrderVendor, lastOrderPlatform, totalSgrCollected,
          kilogramsEarned, freeTimeEarned, moneySaved, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserExtendedInfoDto?) {
    if (value_ == null) {
      // A null root value is rejected here; nullable writes go through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aov")
    stringAdapter.toJson(writer, value_.aov)
    writer.name("orders_value")
    stringAdapter.toJson(writer, value_.orders_value)
    writer.name("orders_number")
    stringAdapter.toJson(writer, value_.orders_number)
    writer.name("cancelled_orders")
    stringAdapter.toJson(writer, value_.cancelled_orders)
    writer.name("last_order_city")
    stringAdapter.toJson(writer, value_.last_order_city)
    writer.name("first_purchase")
    stringAdapter.toJson(writer, value_.first_purchase)
    writer.name("last_purchase")
    stringAdapter.toJson(writer, value_.last_purchase)
    writer.name("last_order_vendor")
    stringAdapter.toJson(writer, value_.last_order_vendor)
    writer.name("last_order_platform")
    stringAdapter.toJson(writer, value_.last_order_platform)
    writer.name("total_sgr_collected")
    stringAdapter.toJson(writer, value_.total_sgr_collected)
    writer.name("kilograms_earned")
    stringAdapter.toJson(writer, value_.kilograms_earned)
    writer.name("free_time_earned")
    // Written through the Integer adapter, unlike the twelve string fields.
    integerAdapter.toJson(writer, value_.free_time_earned)
    writer.name("money_saved")
    stringAdapter.toJson(writer, value_.money_saved)
    writer.endObject()
  }

  /**
   * The capacity 41 is exactly the length of the appended text.
   */
  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(UserExtendedInfoDto)") }
}
