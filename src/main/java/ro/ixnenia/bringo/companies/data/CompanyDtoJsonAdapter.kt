/*
 * Converts between JSON objects and CompanyDto for Moshi. fromJson matches names through the
 * options table in any order and keeps each value in a local. It records which defaulted
 * properties it saw in a bit mask. After the object closes, it either calls the primary
 * constructor or calls a reflected, cached Kotlin default-arguments constructor that uses the mask
 * to fill unseen properties with their declared defaults. toJson writes every property in
 * declaration order through the same three delegate adapters.
 */
package ro.ixnenia.bringo.companies.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the adapter is built, to obtain the delegate adapters
 * below.
 */
class CompanyDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompanyDto>() {
  /**
   * The position of each name is what selectName returns, and it must match both the when branch
   * numbers and the constructor parameter positions. Reordering this list without renumbering the
   * branches would route values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "company",
      "countryCode",
      "companyType",
      "fiscalCode",
      "registrationNumber",
      "bankDetails",
      "bankAccount",
      "firstName",
      "lastName",
      "city",
      "street",
      "streetNumber",
      "postcode",
      "block",
      "stair",
      "floor",
      "apartment",
      "type",
      "provinceCode"
  )

  /**
   * Uses the boxed Long type so that a JSON null for id can come back as null instead of a
   * primitive.
   */
  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  /**
   * Shared by every optional String property; the name passed here only labels error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "company")

  /**
   * Serves the non-null String properties, including type. Callers still null-check its result,
   * because a JSON null can come through it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryCode")

  /**
   * Holds the reflected default-arguments constructor, found on the first read that needs it and
   * reused after that. Volatile makes a value stored by one thread visible to others. Two racing
   * threads would each look up the same constructor and store it.
   */
  @Volatile
  private var constructorCache: Constructor<CompanyDto>? = null

  /**
   * Capacity 32 is exactly the length of "GeneratedJsonAdapter(CompanyDto)": 21 + 10 + 1
   * characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CompanyDto").append(')')
  }

  /**
   * Required properties are held in nullable locals so that their absence can be detected after
   * the object ends. If a name appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CompanyDto? {
      var companyId: Long? = null
      var company: String? = null
      var countryCode: String? = null
      var companyType: String? = null
      var fiscalCode: String? = null
      var registrationNumber: String? = null
      var bankDetails: String? = null
      var bankAccount: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var city: String? = null
      var street: String? = null
      var streetNumber: String? = null
      var zip: String? = null
      var block: String? = null
      var stair: String? = null
      var floor: String? = null
      var apartment: String? = null
      var type: String? = null
      var provinceCode: String? = null
      // Starts with all bits set. Bit n is cleared when the property at constructor position n is
      // read, so a bit still set means "use the default". Required properties (positions 2 and 8
      // to 11) never touch the mask.
      var mask: Int = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // An explicit JSON null still clears bit 0, which yields the same null the
                  // default would have given.
                  companyId = idAdapter.fromJson(reader)
                  mask = mask and (1.inv())
                  continue
              }
              1 -> {
                  company = nullableStringAdapter.fromJson(reader)
                  mask = mask and (2.inv())
                  continue
              }
              2 -> {
                  // For required properties, an explicit null fails right here with
                  // unexpectedNull, while a missing key fails later with missingProperty.
                  countryCode = stringAdapter.fromJson(reader)
                  if (countryCode == null) {
                      throw Util.unexpectedNull("countryCode", "countryCode", reader)
                  }
                  continue
              }
              3 -> {
                  companyType = nullableStringAdapter.fromJson(reader)
                  mask = mask and (8.inv())
                  continue
              }

              4 -> {
                  fiscalCode = nullableStringAdapter.fromJson(reader)
                  mask = mask and (16.inv())
                  continue
              }

              5 -> {
                  registrationNumber = nullableStringAdapter.fromJson(reader)
                  mask = mask and (32.inv())
                  continue
              }

              6 -> {
                  bankDetails = nullableStringAdapter.fromJson(reader)
                  mask = mask and (64.inv())
                  continue
              }

              7 -> {
                  bankAccount = nullableStringAdapter.fromJson(reader)
                  mask = mask and (128.inv())
                  continue
              }

              8 -> {
                  firstName = stringAdapter.fromJson(reader)
                  if (firstName == null) {
                      throw Util.unexpectedNull("firstName", "firstName", reader)
                  }
                  continue
              }

              9 -> {
                  lastName = stringAdapter.fromJson(reader)
                  if (lastName == null) {
                      throw Util.unexpectedNull("lastName", "lastName", reader)
                  }
                  continue
              }

              10 -> {
                  city = stringAdapter.fromJson(reader)
                  if (city == null) {
                      throw Util.unexpectedNull("city", "city", reader)
                  }
                  continue
              }

              11 -> {
                  street = stringAdapter.fromJson(reader)
                  if (street == null) {
                      throw Util.unexpectedNull("street", "street", reader)
                  }
                  continue
              }

              12 -> {
                  streetNumber = nullableStringAdapter.fromJson(reader)
                  mask = mask and (0x1000.inv())
                  continue
              }

              13 -> {
                  zip = nullableStringAdapter.fromJson(reader)
                  mask = mask and (0x2000.inv())
                  continue
              }

              14 -> {
                  block = nullableStringAdapter.fromJson(reader)
                  mask = mask and (0x4000.inv())
                  continue
              }

              15 -> {
                  stair = nullableStringAdapter.fromJson(reader)
                  mask = mask and (0x8000.inv())
                  continue
              }

              16 -> {
                  floor = nullableStringAdapter.fromJson(reader)
                  mask = mask and (0x10000.inv())
                  continue
              }

              17 -> {
                  apartment = nullableStringAdapter.fromJson(reader)
                  mask = mask and (0x20000.inv())
                  continue
              }

              18 -> {
                  // Unlike the other defaulted properties, type rejects an explicit null instead
                  // of falling back to billing; only an absent type gets the default.
                  type = stringAdapter.fromJson(reader)
                  if (type == null) {
                      throw Util.unexpectedNull("type", "type", reader)
                  }
                  mask = mask and (0x40000.inv())
                  continue
              }

              19 -> {
                  provinceCode = nullableStringAdapter.fromJson(reader)
                  mask = mask and (0x80000.inv())
                  continue
              }

              -1 -> {
                  // A name not in options is skipped together with its value, so extra fields in
                  // the input are ignored.
                  reader.skipName()
                  reader.skipValue()
                  continue
              }
          }
      }
      // Consumes the closing brace; absent required properties are reported only after this point.
      reader.endObject()
      // Every optional property was present, so the primary constructor can be used directly
      if (mask == -1044732) {
          // -1044732 is -1 minus 1044731, which is the sum of 1+2+8+16+32+64+128 and 0x1000
          // through 0x80000. That is, it is -1 with every defaulted bit cleared. If one of those
          // properties is missing, say postcode, bit 0x2000 stays set and control goes to the else
          // branch. type!! cannot fail here, because bit 0x40000 is cleared only after its null
          // check.
          return CompanyDto(
              id = companyId,
              company = company,
              countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
              companyType = companyType,
              fiscalCode = fiscalCode,
              registrationNumber = registrationNumber,
              bankDetails = bankDetails,
              bankAccount = bankAccount,
              firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
              lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
              city = city ?: throw Util.missingProperty("city", "city", reader),
              street = street ?: throw Util.missingProperty("street", "street", reader),
              streetNumber = streetNumber,
              postcode = zip,
              block = block,
              stair = stair,
              floor = floor,
              apartment = apartment,
              type = type!!,
              provinceCode = provinceCode
          )
      } else {
          // The parameter list is the 20 property types in order, followed by the Int mask and the
          // marker type that Kotlin's synthetic default-arguments constructor takes. Changing a
          // property's type or order in CompanyDto would make this lookup fail.
          val constructorToUse = this.constructorCache
              ?: CompanyDto::class.java.getDeclaredConstructor(
                  Long::class.javaObjectType,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  String::class.java,
                  Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also {
                  this.constructorCache = it
              }

          // Absent required properties are checked in argument order, so if several are missing,
          // countryCode is reported before firstName, and so on. Nulls passed for unread
          // properties are replaced by their defaults because their mask bits are still set; for
          // example, an absent type becomes billing. The trailing null fills the marker slot.
          return constructorToUse
              .newInstance(
                  companyId,
                  company,
                  countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
                  companyType,
                  fiscalCode,
                  registrationNumber,
                  bankDetails,
                  bankAccount,
                  firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                  lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                  city ?: throw Util.missingProperty("city", "city", reader),
                  street ?: throw Util.missingProperty("street", "street", reader),
                  streetNumber,
                  zip,
                  block,
                  stair,
                  floor,
                  apartment,
                  type,
                  provinceCode,
                  mask,
                  null
              )
      }
  }

  /**
   * Null properties are handed to the nullable adapters, so whether they appear in the output
   * depends on the writer's null handling. The field order here does not affect reading, since
   * fromJson accepts names in any order.
   */
  override fun toJson(writer: JsonWriter, value_: CompanyDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      idAdapter.toJson(writer, value_.id)
      writer.name("company")
      nullableStringAdapter.toJson(writer, value_.company)
      writer.name("countryCode")
      stringAdapter.toJson(writer, value_.countryCode)
      writer.name("companyType")
      nullableStringAdapter.toJson(writer, value_.companyType)
      writer.name("fiscalCode")
      nullableStringAdapter.toJson(writer, value_.fiscalCode)
      writer.name("registrationNumber")
      nullableStringAdapter.toJson(writer, value_.registrationNumber)
      writer.name("bankDetails")
      nullableStringAdapter.toJson(writer, value_.bankDetails)
      writer.name("bankAccount")
      nullableStringAdapter.toJson(writer, value_.bankAccount)
      writer.name("firstName")
      stringAdapter.toJson(writer, value_.firstName)
      writer.name("lastName")
      stringAdapter.toJson(writer, value_.lastName)
      writer.name("city")
      stringAdapter.toJson(writer, value_.city)
      writer.name("street")
      stringAdapter.toJson(writer, value_.street)
      writer.name("streetNumber")
      nullableStringAdapter.toJson(writer, value_.streetNumber)
      // postcode is the JSON name for the value that fromJson keeps in its local zip.
      writer.name("postcode")
      nullableStringAdapter.toJson(writer, value_.postcode)
      writer.name("block")
      nullableStringAdapter.toJson(writer, value_.block)
      writer.name("stair")
      nullableStringAdapter.toJson(writer, value_.stair)
      writer.name("floor")
      nullableStringAdapter.toJson(writer, value_.floor)
      writer.name("apartment")
      nullableStringAdapter.toJson(writer, value_.apartment)
      writer.name("type")
      // type is always written as a string, because the DTO holds a non-null value that defaults
      // to billing.
      stringAdapter.toJson(writer, value_.type)
      writer.name("provinceCode")
      nullableStringAdapter.toJson(writer, value_.provinceCode)
      writer.endObject()
  }
}
