/*
 * Converts ServiceProviderUserDto to and from a JSON object by handing each value to a Moshi
 * adapter for its type, built once in the constructor. Reading matches keys against the options
 * table, keeps each value in a local and clears one mask bit per key seen. If every key was
 * present, the class is built directly. Otherwise a cached reflective defaults constructor gets
 * the mask, so absent properties take their declared defaults. Writing emits all twelve keys in a
 * fixed order.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import ro.ixnenia.bringo.common.data.image.ImageDto

class ServiceProviderUserDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceProviderUserDto>() {
  /**
   * Positions here are the indexes selectName returns, so this order must match the branches in
   * fromJson and the mask bit positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "username", "phone_number", "device_registration_id", "latitude", "longitude", "medias",
      "reviews", "review_statistics", "number_of_orders", "chat_enabled")

  /**
   * One string adapter is shared by all five string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "first_name")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * Built from the runtime type List of ImageDto, so the element nullability written in the Kotlin
   * type is not carried into it.
   */
  private val nullableListOfNullableImageDtoAdapter: JsonAdapter<List<ImageDto?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ImageDto::class.java), emptySet(), "medias")

  private val nullableListOfNullableReviewDtoAdapter: JsonAdapter<List<ReviewDto?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ReviewDto::class.java), emptySet(), "reviews")

  private val nullableListOfNullableReviewStatisticDtoAdapter: JsonAdapter<List<ReviewStatisticDto?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ReviewStatisticDto::class.java), emptySet(), "review_statistics")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "number_of_orders")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "chat_enabled")

  /**
   * Reflective handle to the defaults constructor, looked up on the first read that lacks a key
   * and reused after that; volatile so a reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceProviderUserDto>? = null

  /**
   * Text shown when the adapter is printed; 44 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ServiceProviderUserDto").append(')')
      }

  override fun fromJson(reader: JsonReader): ServiceProviderUserDto {
    var firstName: String? = null
    var lastName: String? = null
    var username: String? = null
    var phoneNumber: String? = null
    var deviceRegistrationId: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var medias: List<ImageDto?>? = null
    var reviews: List<ReviewDto?>? = null
    var reviewStatistics: List<ReviewStatisticDto?>? = null
    var numberOfOrders: Int? = null
    var chatEnabled: Boolean? = null
    // All bits start set, and each key read clears its own bit (bit 0 for first_name up to bit 11
    // for chat_enabled), so a bit still set marks a missing property.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value and clears the same bit again.
          mask0 = mask0 and 0b1.inv()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b10.inv()
        }
        2 -> {
          username = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b100.inv()
        }
        3 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b1000.inv()
        }
        4 -> {
          deviceRegistrationId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b10000.inv()
        }
        5 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0b100000.inv()
        }
        6 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0b1000000.inv()
        }
        7 -> {
          medias = nullableListOfNullableImageDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0b10000000.inv()
        }
        8 -> {
          reviews = nullableListOfNullableReviewDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0b100000000.inv()
        }
        9 -> {
          reviewStatistics = nullableListOfNullableReviewStatisticDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0b1000000000.inv()
        }
        10 -> {
          numberOfOrders = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0b10000000000.inv()
        }
        11 -> {
          // An explicit JSON null still clears this bit, so the result holds null rather than the
          // default true.
          chatEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0b100000000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Name and value are both consumed so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 is -1 with bits 0 to 11 cleared, which happens only when all twelve keys
    // appeared.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServiceProviderUserDto(
          first_name = firstName,
          last_name = lastName,
          username = username,
          phone_number = phoneNumber,
          device_registration_id = deviceRegistrationId,
          latitude = latitude,
          longitude = longitude,
          medias = medias,
          reviews = reviews,
          review_statistics = reviewStatistics,
          number_of_orders = numberOfOrders,
          chat_enabled = chatEnabled
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ServiceProviderUserDto> = this.constructorRef ?:
          ServiceProviderUserDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Double::class.javaObjectType, Double::class.javaObjectType, List::class.java,
              List::class.java, List::class.java, Int::class.javaObjectType,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Concurrent first reads may each look the constructor up before one of them stores it.
          this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter. For JSON holding only first_name, mask0 is
      // 0xfffffffe, so bits 1 to 11 stay set: the lists become emptyList(), number_of_orders 0,
      // chat_enabled true and the rest null.
      return localConstructor.newInstance(firstName, lastName, username, phoneNumber,
          deviceRegistrationId, latitude, longitude, medias, reviews, reviewStatistics,
          numberOfOrders, chatEnabled, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ServiceProviderUserDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go through the nullable adapters, so whether they appear depends on
    // the writer's null-serialization setting.
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.first_name)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.last_name)
    writer.name("username")
    nullableStringAdapter.toJson(writer, value_.username)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phone_number)
    writer.name("device_registration_id")
    nullableStringAdapter.toJson(writer, value_.device_registration_id)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)
    writer.name("medias")
    nullableListOfNullableImageDtoAdapter.toJson(writer, value_.medias)
    writer.name("reviews")
    nullableListOfNullableReviewDtoAdapter.toJson(writer, value_.reviews)
    writer.name("review_statistics")
    nullableListOfNullableReviewStatisticDtoAdapter.toJson(writer, value_.review_statistics)
    writer.name("number_of_orders")
    nullableIntAdapter.toJson(writer, value_.number_of_orders)
    writer.name("chat_enabled")
    nullableBooleanAdapter.toJson(writer, value_.chat_enabled)
    writer.endObject()
  }
}
