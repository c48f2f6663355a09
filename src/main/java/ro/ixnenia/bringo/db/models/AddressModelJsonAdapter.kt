package ro.ixnenia.bringo.db.models

import ar.e0_2
import ar.h0_2
import ar.r_2
import ar.w_2
import cr.c_2

/**
 * JSON adapter for [AddressModel].
 */
public class AddressModelJsonAdapter(
  moshi: h0_2,
) : r_2<AddressModel>() {
  /**
   * Each name's position here is the index matched in fromJson. Reordering the names means
   * renumbering the when branches.
   */
  private val options: w_2.a_2 = w_2.a_2.a("id", "latitude", "longitude",
      "street", "streetNumber", "city", "countryCode", "firstName", "lastName", "phoneNumber",
      "block", "stair", "floor", "apartment", "instructions", "postcode", "provinceName",
      "administrativeAreaLevel2")

  private val nullableIntAdapter: r_2<Int?> = moshi.b(Int::class.javaObjectType, emptySet(),
      "id")

  private val doubleAdapter: r_2<Double> = moshi.b(Double::class.java, emptySet(),
      "latitude")

  /**
   * One adapter serves all fifteen String? properties. "street" is only the name passed at lookup.
   */
  private val nullableStringAdapter: r_2<String?> = moshi.b(String::class.java, emptySet(),
      "street")

  public override fun fromJson(reader: w_2): AddressModel {
    var id: Int? = null
    // latitude and longitude start as null so that an absent key can be told apart from a value.
    // They are the only required properties.
    var latitude: Double? = null
    var longitude: Double? = null
    var street: String? = null
    var streetNumber: String? = null
    var city: String? = null
    var countryCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var block: String? = null
    var stair: String? = null
    var floor: String? = null
    var apartment: String? = null
    var instructions: String? = null
    var postcode: String? = null
    var provinceName: String? = null
    var administrativeAreaLevel2: String? = null
    reader.d()
    // A repeated key overwrites the earlier value, so its last occurrence wins.
    while (reader.r()) {
      when (reader.x0(options)) {
        -1 -> {
          reader.D0()
          reader.F0()
        }
        0 -> id = nullableIntAdapter.fromJson(reader)
        // An explicit JSON null for a coordinate throws here. A missing coordinate key is caught
        // after the loop.
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw c_2.m("latitude", "latitude",
            reader)
        2 -> longitude = doubleAdapter.fromJson(reader) ?: throw c_2.m("longitude", "longitude",
            reader)
        // An explicit null and an absent key both leave an optional property null. The result does
        // not distinguish them.
        3 -> street = nullableStringAdapter.fromJson(reader)
        4 -> streetNumber = nullableStringAdapter.fromJson(reader)
        5 -> city = nullableStringAdapter.fromJson(reader)
        6 -> countryCode = nullableStringAdapter.fromJson(reader)
        7 -> firstName = nullableStringAdapter.fromJson(reader)
        8 -> lastName = nullableStringAdapter.fromJson(reader)
        9 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        10 -> block = nullableStringAdapter.fromJson(reader)
        11 -> stair = nullableStringAdapter.fromJson(reader)
        12 -> floor = nullableStringAdapter.fromJson(reader)
        13 -> apartment = nullableStringAdapter.fromJson(reader)
        14 -> instructions = nullableStringAdapter.fromJson(reader)
        15 -> postcode = nullableStringAdapter.fromJson(reader)
        16 -> provinceName = nullableStringAdapter.fromJson(reader)
        17 -> administrativeAreaLevel2 = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.k()
    // No mask or synthetic constructor is needed because no property has a default value.
    return AddressModel(
      id = id,
      latitude = latitude ?: throw c_2.g("latitude", "latitude", reader),
      longitude = longitude ?: throw c_2.g("longitude", "longitude", reader),
      street = street,
      streetNumber = streetNumber,
      city = city,
      countryCode = countryCode,
      firstName = firstName,
      lastName = lastName,
      phoneNumber = phoneNumber,
      block = block,
      stair = stair,
      floor = floor,
      apartment = apartment,
      instructions = instructions,
      postcode = postcode,
      provinceName = provinceName,
      administrativeAreaLevel2 = administrativeAreaLevel2,
    )
  }

  public override fun toJson(writer: e0_2, value: AddressModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is passed to the writer in declaration order, null ones included.
    writer.d()
    writer.w("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.w("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.w("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.w("street")
    nullableStringAdapter.toJson(writer, value.street)
    writer.w("streetNumber")
    nullableStringAdapter.toJson(writer, value.streetNumber)
    writer.w("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.w("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.w("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.w("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.w("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.w("block")
    nullableStringAdapter.toJson(writer, value.block)
    writer.w("stair")
    nullableStringAdapter.toJson(writer, value.stair)
    writer.w("floor")
    nullableStringAdapter.toJson(writer, value.floor)
    writer.w("apartment")
    nullableStringAdapter.toJson(writer, value.apartment)
    writer.w("instructions")
    nullableStringAdapter.toJson(writer, value.instructions)
    writer.w("postcode")
    nullableStringAdapter.toJson(writer, value.postcode)
    writer.w("provinceName")
    nullableStringAdapter.toJson(writer, value.provinceName)
    writer.w("administrativeAreaLevel2")
    nullableStringAdapter.toJson(writer, value.administrativeAreaLevel2)
    writer.m()
  }

  /**
   * The capacity of 34 is 21 for "GeneratedJsonAdapter(", 12 for "AddressModel" and 1 for ')'.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AddressModel").append(')')
    }
}
