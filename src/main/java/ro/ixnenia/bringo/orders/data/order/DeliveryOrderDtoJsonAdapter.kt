/*
 * Converts between JSON objects and DeliveryOrderDto values for Moshi, using a small set of
 * adapters created once from the Moshi instance and shared by fields of the same type. fromJson
 * matches each key by its index in a fixed name table and stores the value in a local. For every
 * parameter that has a default, it also clears a bit in one of two masks. After the object closes,
 * it checks the required values and builds the DTO through the primary constructor when every
 * defaulted parameter was read, or otherwise through a defaults constructor found by reflection
 * and cached. toJson writes the properties back in the name table's order.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import jsonwriting.JsonValueWriter

/**
 * An instance keeps no per-call state except the cached constructor, so one adapter can serve many
 * fromJson and toJson calls.
 */
class DeliveryOrderDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryOrderDto>() {
   /**
    * Stays null until the first fromJson call that needs the defaults constructor; the volatile
    * write lets later calls on any thread reuse the looked-up constructor instead of repeating the
    * reflection.
    */
   @Volatile
   private var constructorRef: Constructor<DeliveryOrderDto>? = null

   /**
    * The position of each name here is the index selectName returns. It must match the when
    * branches in fromJson, the constructor's parameter order and the mask bit numbering, so
    * reordering or inserting a name shifts all three.
    */
   private val options: JsonReader.Options =
      JsonReader.Options.of("id", "external_id", "number", "token_value", "state", "checkout_completed_at", "created_at", "completed_at", "store", "items_total", "shipping_amount", "packagingTotal", "funds", "total", "currency_code", "shipping_method", "delivery_date_start", "delivery_date_end", "payment_method", "payment_state", "meal_voucher", "delivery_fees", "delivery_latitude", "delivery_longitude", "dispatcher_user", "shopper_user", "picker_user", "dispatcher_state", "shopper_state", "picker_state", "weight", "final_weight", "shopper_time_estimate", "shopper_time_estimate_at", "picking_finish_at", "confirm_customer_pickup_date", "sgr_to_collect", "sgr_collection_tax", "metadata")

   /**
    * Boxed Long, so a JSON null becomes a null value; shared by id and external_id.
    */
   private val idAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

   /**
    * Nullable String adapter reused for every optional string field, including dates, states and
    * codes, not only number.
    */
   private val numberAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "number")

   /**
    * String adapter for the fields that must not be null (state, created_at, shipping_method,
    * payment_method); fromJson rejects a null result from it explicitly.
    */
   private val stateAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "state")

   private val storeAdapter: JsonAdapter<OrderStoreDto?> =
      moshi.adapter<OrderStoreDto?>(OrderStoreDto::class.java, emptySet(), "store")

   /**
    * Primitive int adapter used for items_total, total, shopper_time_estimate, sgr_to_collect and
    * sgr_collection_tax, matching the javaPrimitiveType entries in the constructor lookup.
    */
   private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "items_total")

   /**
    * Boxed Int so shipping_amount and packagingTotal can stay null.
    */
   private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "shipping_amount")

   /**
    * The parameterized type is List<OrderFundDto>, so Moshi picks its collection adapter with
    * OrderFundDto elements.
    */
   private val fundsListAdapter: JsonAdapter<List<OrderFundDto>?> =
      moshi.adapter<List<OrderFundDto>?>(Types.newParameterizedType(MutableList::class.java, OrderFundDto::class.java), emptySet(), "funds")

   private val deliveryFeesListAdapter: JsonAdapter<List<OrderDeliveryFeeDto>?> =
      moshi.adapter<List<OrderDeliveryFeeDto>?>(Types.newParameterizedType(MutableList::class.java, OrderDeliveryFeeDto::class.java), emptySet(),
          "delivery_fees")

   /**
    * Boxed Double shared by both coordinates, weight and final_weight; each may be null.
    */
   private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "delivery_latitude")

   /**
    * Shared by the dispatcher, shopper and picker users.
    */
   private val userAdapter: JsonAdapter<ServiceProviderUserDto?> =
      moshi.adapter<ServiceProviderUserDto?>(ServiceProviderUserDto::class.java, emptySet(), "dispatcher_user")

   private val metadataAdapter: JsonAdapter<OrderMetadataDto?> =
      moshi.adapter<OrderMetadataDto?>(OrderMetadataDto::class.java, emptySet(), "metadata")

  /**
   * Every local starts unset, so a key that appears twice keeps its last value, and clearing its
   * mask bit again changes nothing. A JSON null for a required field throws as soon as it is read
   * (unexpectedNull). An absent required key throws only after the object is closed
   * (missingProperty).
   */
  override fun fromJson(reader: JsonReader): DeliveryOrderDto {
      var id: Long? = null
      var external_id: Long? = null
      var number: String? = null
      var token_value: String? = null
      var state: String? = null
      var checkout_completed_at: String? = null
      var created_at: String? = null
      var completed_at: String? = null
      var store: OrderStoreDto? = null
      var items_total: Int? = null
      var shipping_amount: Int? = null
      var packagingTotal: Int? = null
      var funds: List<OrderFundDto>? = null
      var total: Int? = null
      var currency_code: String? = null
      var shipping_method: String? = null
      var delivery_date_start: String? = null
      var delivery_date_end: String? = null
      var payment_method: String? = null
      var payment_state: String? = null
      var meal_voucher: String? = null
      var delivery_fees: List<OrderDeliveryFeeDto>? = null
      var delivery_latitude: Double? = null
      var delivery_longitude: Double? = null
      var dispatcher_user: ServiceProviderUserDto? = null
      var shopper_user: ServiceProviderUserDto? = null
      var picker_user: ServiceProviderUserDto? = null
      var dispatcher_state: String? = null
      var shopper_state: String? = null
      var picker_state: String? = null
      var weight: Double? = null
      var final_weight: Double? = null
      // The initializer opens the JSON object as a side effect, so it must run before the hasNext
      // loop below. It also gives shopper_time_estimate, and through the next two lines
      // sgr_to_collect and sgr_collection_tax, a starting value of 0 instead of null.
      var shopper_time_estimate: Int? = 0.also { reader.beginObject() }
      var shopper_time_estimate_at: String? = null
      var picking_finish_at: String? = null
      var confirm_customer_pickup_date: String? = null
      var sgr_to_collect: Int? = shopper_time_estimate
      var sgr_collection_tax: Int? = sgr_to_collect
      var metadata: OrderMetadataDto? = null
      // A cleared bit marks a parameter with a default value that was read
      var mask0 = -1
      // Covers parameters from index 32 onward, with bit n standing for parameter 32 + n; mask0
      // covers indexes 0 to 31.
      var mask1 = -1
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // Keys not in options are skipped together with their value, so unknown fields do
               // not fail parsing.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
                id = idAdapter.fromJson(reader)
                // Clearing a bit is how the read is recorded: after the first key "id", mask0 goes
                // from -1 to -2.
                mask0 = mask0 and 0x1.inv()
            }
            1 -> {
                external_id = idAdapter.fromJson(reader)
                mask0 = mask0 and 0x2.inv()
            }
            2 -> {
                number = numberAdapter.fromJson(reader)
                mask0 = mask0 and 0x4.inv()
            }
            3 -> {
                token_value = numberAdapter.fromJson(reader)
                mask0 = mask0 and 0x8.inv()
            }
            4 -> {
                state = stateAdapter.fromJson(reader)
                // state has no default and no mask bit, so only the null value is checked here.
                if (state == null) {throw Util.unexpectedNull("state", "state", reader)}
            }
            5 -> {
                checkout_completed_at = numberAdapter.fromJson(reader)
                mask0 = mask0 and 0x20.inv()
            }
            6 -> {
                created_at = stateAdapter.fromJson(reader)
                if (created_at == null) {throw Util.unexpectedNull("created_at", "created_at", reader)}
            }
            // completed_at is nullable without a default, so no bit is cleared and an absent key
            // simply leaves it null.
            7 -> completed_at = numberAdapter.fromJson(reader)
            8 -> {
                store = storeAdapter.fromJson(reader)
                mask0 = mask0 and 0x100.inv()
            }
            9 -> {
                items_total = intAdapter.fromJson(reader)
                if (items_total == null) {throw Util.unexpectedNull("items_total", "items_total", reader)}
            }
            10 -> {
                shipping_amount = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x400.inv()
            }
            11 -> {
                packagingTotal = nullableIntAdapter.fromJson(reader)
                mask0 = mask0 and 0x800.inv()
            }
            12 -> {
                funds = fundsListAdapter.fromJson(reader)
                mask0 = mask0 and 0x1000.inv()
            }
            13 -> {
                total = intAdapter.fromJson(reader)
                if (total == null) {throw Util.unexpectedNull("total", "total", reader)}
            }
            14 -> currency_code = numberAdapter.fromJson(reader)
            15 -> {
                shipping_method = stateAdapter.fromJson(reader)
                if (shipping_method == null) {throw Util.unexpectedNull("shipping_method", "shipping_method", reader)}
            }
            16 -> {
                delivery_date_start = numberAdapter.fromJson(reader)
                mask0 = mask0 and 0x10000.inv()
            }
            17 -> {
                delivery_date_end = numberAdapter.fromJson(reader)
                mask0 = mask0 and 0x20000.inv()
            }
            18 -> {
                payment_method = stateAdapter.fromJson(reader)
                if (payment_method == null) {throw Util.unexpectedNull("payment_method", "payment_method", reader)}
            }
            19 -> payment_state = numberAdapter.fromJson(reader)
            20 -> {
                meal_voucher = numberAdapter.fromJson(reader)
                mask0 = mask0 and 0x100000.inv()
            }
            21 -> {
                delivery_fees = deliveryFeesListAdapter.fromJson(reader)
                mask0 = mask0 and 0x200000.inv()
            }
            22 -> {
                delivery_latitude = doubleAdapter.fromJson(reader)
                mask0 = mask0 and 0x400000.inv()
            }
            23 -> {
                delivery_longitude = doubleAdapter.fromJson(reader)
                mask0 = mask0 and 0x800000.inv()
            }
            24 -> {
                dispatcher_user = userAdapter.fromJson(reader)
                mask0 = mask0 and 0x1000000.inv()
            }
            25 -> {
                shopper_user = userAdapter.fromJson(reader)
                mask0 = mask0 and 0x2000000.inv()
            }
            26 -> {
                picker_user = userAdapter.fromJson(reader)
                mask0 = mask0 and 0x4000000.inv()
            }
            27 -> dispatcher_state = numberAdapter.fromJson(reader)
            28 -> shopper_state = numberAdapter.fromJson(reader)
            29 -> picker_state = numberAdapter.fromJson(reader)
            30 -> {
                weight = doubleAdapter.fromJson(reader)
                mask0 = mask0 and 0x40000000.inv()
            }
            31 -> {
                final_weight = doubleAdapter.fromJson(reader)
                // Int.MAX_VALUE is every bit except bit 31, so this clears the bit for parameter
                // index 31.
                mask0 = mask0 and Int.MAX_VALUE
            }
            32 -> {
                shopper_time_estimate = intAdapter.fromJson(reader)
                // Reading a value replaces the starting 0, and a JSON null is rejected rather than
                // stored.
                if (shopper_time_estimate == null) {throw Util.unexpectedNull("shopper_time_estimate", "shopper_time_estimate", reader)}
                mask1 = mask1 and 0x1.inv()
            }
            // No mask change here, so bit 1 of mask1 stays set, and the -126 comparison below
            // expects it to be set.
            33 -> shopper_time_estimate_at = numberAdapter.fromJson(reader)
            34 -> {
                picking_finish_at = numberAdapter.fromJson(reader)
                mask1 = mask1 and 0x4.inv()
            }
            35 -> {
                confirm_customer_pickup_date = numberAdapter.fromJson(reader)
                mask1 = mask1 and 0x8.inv()
            }
            36 -> {
                sgr_to_collect = intAdapter.fromJson(reader)
                if (sgr_to_collect == null) {throw Util.unexpectedNull("sgr_to_collect", "sgr_to_collect", reader)}
                mask1 = mask1 and 0x10.inv()
            }
            37 -> {
                sgr_collection_tax = intAdapter.fromJson(reader)
                if (sgr_collection_tax == null) {throw Util.unexpectedNull("sgr_collection_tax", "sgr_collection_tax", reader)}
                mask1 = mask1 and 0x20.inv()
            }
            38 -> {
                metadata = metadataAdapter.fromJson(reader)
                mask1 = mask1 and 0x40.inv()
            }
         }
      }
      reader.endObject()
      // Bits of parameters without defaults are never cleared, and the two constants are the masks
      // left when every defaulted bit has been cleared. For example, if "metadata" is absent, bit
      // 6 of mask1 stays set and mask1 is -62, so the defaults constructor is used.
      if (mask0 == 940368592 && mask1 == -126) {
          // All parameters with defaults were read, so the primary constructor is called directly
          if (state == null) {throw Util.missingProperty("state", "state", reader)}
          // These six have no defaults, so a missing key cannot be filled in and fails here.
          if (created_at == null) {throw Util.missingProperty("created_at", "created_at", reader)}
          if (items_total == null) {throw Util.missingProperty("items_total", "items_total", reader)}
          if (total == null) {throw Util.missingProperty("total", "total", reader)}
          if (shipping_method == null) {throw Util.missingProperty("shipping_method", "shipping_method", reader)}
          if (payment_method == null) {throw Util.missingProperty("payment_method", "payment_method", reader)}
          return DeliveryOrderDto(id, external_id, number, token_value, state, checkout_completed_at, created_at,
              completed_at, store, items_total, shipping_amount, packagingTotal, funds, total, currency_code,
              shipping_method, delivery_date_start, delivery_date_end, payment_method, payment_state, meal_voucher,
              delivery_fees, delivery_latitude, delivery_longitude, dispatcher_user, shopper_user, picker_user,
              dispatcher_state, shopper_state, picker_state, weight, final_weight, shopper_time_estimate!!, shopper_time_estimate_at,
              picking_finish_at, confirm_customer_pickup_date, sgr_to_collect!!, sgr_collection_tax!!, metadata)
      }
      // Otherwise the synthetic constructor fills in the defaults for the unread parameters
      val constructor = this.constructorRef ?: DeliveryOrderDto::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          Long::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          OrderStoreDto::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          List::class.java,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          ServiceProviderUserDto::class.java,
          ServiceProviderUserDto::class.java,
          ServiceProviderUserDto::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          Int::class.javaPrimitiveType,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          OrderMetadataDto::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The same required-field checks as in the direct path, run after the constructor lookup and
      // before instantiation.
      if (state == null) {throw Util.missingProperty("state", "state", reader)}
      if (created_at == null) {throw Util.missingProperty("created_at", "created_at", reader)}
      if (items_total == null) {throw Util.missingProperty("items_total", "items_total", reader)}
      if (total == null) {throw Util.missingProperty("total", "total", reader)}
      if (shipping_method == null) {throw Util.missingProperty("shipping_method", "shipping_method", reader)}
      if (payment_method == null) {throw Util.missingProperty("payment_method", "payment_method", reader)}
      // The masks tell the defaults constructor which arguments to replace with their declared
      // defaults. The trailing null fills the marker parameter in the lookup signature, and the
      // placeholder values passed for unread parameters are ignored.
      return constructor.newInstance(id, external_id, number, token_value, state, checkout_completed_at, created_at,
          completed_at, store, items_total, shipping_amount, packagingTotal, funds, total, currency_code,
          shipping_method, delivery_date_start, delivery_date_end, payment_method, payment_state, meal_voucher,
          delivery_fees, delivery_latitude, delivery_longitude, dispatcher_user, shopper_user, picker_user,
          dispatcher_state, shopper_state, picker_state, weight, final_weight, shopper_time_estimate, shopper_time_estimate_at,
          picking_finish_at, confirm_customer_pickup_date, sgr_to_collect, sgr_collection_tax, metadata,
          mask0, mask1, null)
  }

  /**
   * A null value is refused rather than written as JSON null; callers that need null must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: DeliveryOrderDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      idAdapter.toJson(writer, value_.id)
      writer.name("external_id")
      idAdapter.toJson(writer, value_.external_id)
      writer.name("number")
      numberAdapter.toJson(writer, value_.number)
      writer.name("token_value")
      numberAdapter.toJson(writer, value_.token_value)
      writer.name("state")
      stateAdapter.toJson(writer, value_.state)
      writer.name("checkout_completed_at")
      numberAdapter.toJson(writer, value_.checkout_completed_at)
      writer.name("created_at")
      stateAdapter.toJson(writer, value_.created_at)
      writer.name("completed_at")
      numberAdapter.toJson(writer, value_.completed_at)
      writer.name("store")
      storeAdapter.toJson(writer, value_.store)
      writer.name("items_total")
      // No writer.name call for shipping_amount follows; its name is passed here to
      // JsonValueWriter.write together with items_total, and the shipping_amount value is written
      // right after.
      JsonValueWriter.write(value_.items_total, intAdapter, writer, "shipping_amount")
      nullableIntAdapter.toJson(writer, value_.shipping_amount)
      writer.name("packagingTotal")
      nullableIntAdapter.toJson(writer, value_.packagingTotal)
      writer.name("funds")
      fundsListAdapter.toJson(writer, value_.funds)
      writer.name("total")
      // Likewise, currency_code's name is handed to JsonValueWriter.write with total instead of a
      // separate writer.name call.
      JsonValueWriter.write(value_.total, intAdapter, writer, "currency_code")
      numberAdapter.toJson(writer, value_.currency_code)
      writer.name("shipping_method")
      stateAdapter.toJson(writer, value_.shipping_method)
      writer.name("delivery_date_start")
      numberAdapter.toJson(writer, value_.delivery_date_start)
      writer.name("delivery_date_end")
      numberAdapter.toJson(writer, value_.delivery_date_end)
      writer.name("payment_method")
      stateAdapter.toJson(writer, value_.payment_method)
      writer.name("payment_state")
      numberAdapter.toJson(writer, value_.payment_state)
      writer.name("meal_voucher")
      numberAdapter.toJson(writer, value_.meal_voucher)
      writer.name("delivery_fees")
      deliveryFeesListAdapter.toJson(writer, value_.delivery_fees)
      writer.name("delivery_latitude")
      doubleAdapter.toJson(writer, value_.delivery_latitude)
      writer.name("delivery_longitude")
      doubleAdapter.toJson(writer, value_.delivery_longitude)
      writer.name("dispatcher_user")
      userAdapter.toJson(writer, value_.dispatcher_user)
      writer.name("shopper_user")
      userAdapter.toJson(writer, value_.shopper_user)
      writer.name("picker_user")
      userAdapter.toJson(writer, value_.picker_user)
      writer.name("dispatcher_state")
      numberAdapter.toJson(writer, value_.dispatcher_state)
      writer.name("shopper_state")
      numberAdapter.toJson(writer, value_.shopper_state)
      writer.name("picker_state")
      numberAdapter.toJson(writer, value_.picker_state)
      writer.name("weight")
      doubleAdapter.toJson(writer, value_.weight)
      writer.name("final_weight")
      doubleAdapter.toJson(writer, value_.final_weight)
      writer.name("shopper_time_estimate")
      // shopper_time_estimate_at's name travels with this call, as with the other primitive int
      // fields.
      JsonValueWriter.write(value_.shopper_time_estimate, intAdapter, writer, "shopper_time_estimate_at")
      numberAdapter.toJson(writer, value_.shopper_time_estimate_at)
      writer.name("picking_finish_at")
      numberAdapter.toJson(writer, value_.picking_finish_at)
      writer.name("confirm_customer_pickup_date")
      numberAdapter.toJson(writer, value_.confirm_customer_pickup_date)
      writer.name("sgr_to_collect")
      JsonValueWriter.write(value_.sgr_to_collect, intAdapter, writer, "sgr_collection_tax")
      // The name sgr_collection_tax was passed in the previous call, and this call passes
      // "metadata" for the value written on the next line.
      JsonValueWriter.write(value_.sgr_collection_tax, intAdapter, writer, "metadata")
      metadataAdapter.toJson(writer, value_.metadata)
      writer.endObject()
  }

   /**
    * Fixed label naming the target type, used when the adapter is printed.
    */
   override fun toString(): String {
      return "GeneratedJsonAdapter(DeliveryOrderDto)"
   }
}
