/*
 * Converts CartAddressDto to and from JSON objects with Moshi. fromJson walks the object's keys
 * once, matching each against the options table by index and storing values in locals. For each
 * defaulted property it sees, it clears one bit of mask0. After the object ends, it either calls
 * the data class constructor directly or, when some defaulted property was absent, calls the
 * Kotlin defaults constructor found by reflection and cached in constructorRef. toJson writes the
 * 26 properties back under the same names in declaration order, and both directions share the
 * three delegate adapters resolved from the supplied Moshi instance.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CartAddressDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartAddressDto>() {
  /**
   * Key order here fixes the index that selectName returns in fromJson, so a name that is added or
   * moved must keep its when branch, its mask bit and the constructor argument order in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "city", "street",
      "streetNumber", "postcode", "block", "stair", "floor", "apartment", "countryCode",
      "firstName", "lastName", "type", "latitude", "longitude", "phoneNumber", "provinceName",
      "administrativeAreaLevel2", "instructions", "registrationNumber", "fiscalCode", "bankDetails",
      "bankAccount", "companyType", "company", "provinceCode")

  /**
   * Serves every nullable String property; a JSON null reads as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  /**
   * Serves city, street and countryCode, where fromJson turns a null result into an unexpectedNull
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  /**
   * javaObjectType asks for the boxed java.lang.Double so latitude and longitude can hold null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  /**
   * Caches the reflective defaults constructor after its first lookup; volatile so a value stored
   * by one thread is visible to readers on other threads.
   */
  @Volatile
  private var constructorRef: Constructor<CartAddressDto>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CartAddressDto").append(')')
  }

  /**
   * Properties with no default (label, firstName, lastName) stay null when absent, an absent city
   * or street ends in missingProperty, and keys not listed in options are skipped.
   */
  override fun fromJson(reader: JsonReader): CartAddressDto? {
    var label: String? = null
    var city: String? = null
    var street: String? = null
    var streetNumber: String? = null
    var postcode: String? = null
    var block: String? = null
    var stair: String? = null
    var floor: String? = null
    var apartment: String? = null
    var countryCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var type: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var phoneNumber: String? = null
    var provinceName: String? = null
    var administrativeAreaLevel2: String? = null
    var instructions: String? = null
    var registrationNumber: String? = null
    var fiscalCode: String? = null
    var bankDetails: String? = null
    var bankAccount: String? = null
    var companyType: String? = null
    var company: String? = null
    var provinceCode: String? = null
    // All 32 bits start set, and a bit still set among 3..9 or 12..25 means that property was
    // absent and its default must apply; bits 0-2, 10, 11 and 26-31 are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null for city throws unexpectedNull here; an absent city is caught later by
          // missingProperty.
          city = stringAdapter.fromJson(reader) ?: throw unexpectedNull("city", "city", reader)
        }
        2 -> {
          street = stringAdapter.fromJson(reader) ?: throw unexpectedNull("street", "street",
              reader)
        }
        3 -> {
          streetNumber = nullableStringAdapter.fromJson(reader)
          // Clears bit 3, marking streetNumber as present even when its JSON value is null, so an
          // explicit null overrides the empty-string default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          postcode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          block = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          stair = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          floor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          apartment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          // countryCode is non-null, so an explicit JSON null throws instead of falling back to
          // "MA"; only an absent key gets the default.
          countryCode = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("countryCode", "countryCode", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // firstName and lastName have no default, so their branches touch no mask bit.
          firstName = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          lastName = nullableStringAdapter.fromJson(reader)
        }
        12 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          provinceName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          administrativeAreaLevel2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          instructions = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          registrationNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          fiscalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          bankDetails = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          bankAccount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          companyType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          company = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          provinceCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed so the reader sits on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfc000c07 is the mask left when every defaulted property was seen, because only the
    // never-cleared bits remain set. For example, a body with just label, city and street leaves
    // mask0 at -1, so the reflective path runs instead.
    if (mask0 == 0xfc000c07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CartAddressDto(
          label = label,
          city = city ?: throw missingProperty("city", "city", reader),
          street = street ?: throw missingProperty("street", "street", reader),
          streetNumber = streetNumber,
          postcode = postcode,
          block = block,
          stair = stair,
          floor = floor,
          apartment = apartment,
          countryCode = countryCode as String,
          firstName = firstName,
          lastName = lastName,
          type = type,
          latitude = latitude,
          longitude = longitude,
          phoneNumber = phoneNumber,
          provinceName = provinceName,
          administrativeAreaLevel2 = administrativeAreaLevel2,
          instructions = instructions,
          registrationNumber = registrationNumber,
          fiscalCode = fiscalCode,
          bankDetails = bankDetails,
          bankAccount = bankAccount,
          companyType = companyType,
          company = company,
          provinceCode = provinceCode
      )
    }
    // Reading constructorRef once into a local avoids a second volatile read between the null
    // check and the call.
    val localConstructor = constructorRef
    if (localConstructor == null) {
      // Looks up the constructor Kotlin emits for default arguments: the 26 property types, one
      // Int bit mask covering them all, and a DefaultConstructorMarker slot that is passed null.
      // Any change to the property list or the property types must be mirrored here, or the lookup
      // throws NoSuchMethodException.
      val constructor = CartAddressDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructor
      // Passing mask0 makes the constructor use defaults for the set bits. For example, if only
      // countryCode was absent, mask0 is 0xfc000e07 with bit 9 set, so the instance gets "MA" and
      // the null local is ignored.
      return constructor.newInstance(label, city ?: throw missingProperty("city", "city", reader),
          street ?: throw missingProperty("street", "street", reader), streetNumber, postcode,
          block, stair, floor, apartment, countryCode, firstName, lastName, type, latitude,
          longitude, phoneNumber, provinceName, administrativeAreaLevel2, instructions,
          registrationNumber, fiscalCode, bankDetails, bankAccount, companyType, company,
          provinceCode, mask0,
          null
      )
    } else {
      // Same call as above with the cached constructor; city and street are checked here so that
      // an absent one reports missingProperty with the reader's path.
      return localConstructor.newInstance(label, city ?: throw missingProperty("city", "city",
          reader), street ?: throw missingProperty("street", "street", reader), streetNumber, postcode,
          block, stair, floor, apartment, countryCode, firstName, lastName, type, latitude,
          longitude, phoneNumber, provinceName, administrativeAreaLevel2, instructions,
          registrationNumber, fiscalCode, bankDetails, bankAccount, companyType, company,
          provinceCode, mask0,
          null
      )
    }
  }

  /**
   * Every property is written, defaulted ones included. With serializeNulls off, Moshi drops
   * null-valued keys, so a null streetNumber written here reads back as "" through the reflective
   * path.
   */
  override fun toJson(writer: JsonWriter, value: CartAddressDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("street")
    stringAdapter.toJson(writer, value.street)
    writer.name("streetNumber")
    nullableStringAdapter.toJson(writer, value.streetNumber)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value.postcode)
    writer.name("block")
    nullableStringAdapter.toJson(writer, value.block)
    writer.name("stair")
    nullableStringAdapter.toJson(writer, value.stair)
    writer.name("floor")
    nullableStringAdapter.toJson(writer, value.floor)
    writer.name("apartment")
    nullableStringAdapter.toJson(writer, value.apartment)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("provinceName")
    nullableStringAdapter.toJson(writer, value.provinceName)
    writer.name("administrativeAreaLevel2")
    nullableStringAdapter.toJson(writer, value.administrativeAreaLevel2)
    writer.name("instructions")
    nullableStringAdapter.toJson(writer, value.instructions)
    writer.name("registrationNumber")
    nullableStringAdapter.toJson(writer, value.registrationNumber)
    writer.name("fiscalCode")
    nullableStringAdapter.toJson(writer, value.fiscalCode)
    writer.name("bankDetails")
    nullableStringAdapter.toJson(writer, value.bankDetails)
    writer.name("bankAccount")
    nullableStringAdapter.toJson(writer, value.bankAccount)
    writer.name("companyType")
    nullableStringAdapter.toJson(writer, value.companyType)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value.company)
    writer.name("provinceCode")
    nullableStringAdapter.toJson(writer, value.provinceCode)
    writer.endObject()
  }
}
