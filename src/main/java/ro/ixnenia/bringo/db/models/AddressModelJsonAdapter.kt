/*
 * Reads and writes AddressModel as a flat JSON object of eighteen keys with Moshi. fromJson walks
 * the object once and matches each name to its index in options. It decodes each value with one of
 * three shared adapters: a boxed Int adapter for id, a Double adapter for the two coordinates, and
 * one nullable String adapter for the fifteen text fields. No property has a default, so there is
 * no mask and no reflective constructor; latitude and longitude are checked for presence only
 * after the object closes. toJson writes every key in the same order as options.
 */
package ro.ixnenia.bringo.db.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [AddressModel].
 */
public class AddressModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressModel>() {
  /**
   * Positions here are the indexes that selectName returns and that the branches in fromJson
   * match, so adding or reordering a key needs the same change in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "latitude", "longitude",
      "street", "streetNumber", "city", "countryCode", "firstName", "lastName", "phoneNumber",
      "block", "stair", "floor", "apartment", "instructions", "postcode", "provinceName",
      "administrativeAreaLevel2")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which can decode a JSON null
   * into a null id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * The one Double adapter serves both latitude and longitude, and it produces no nulls of its
   * own, which is why the reads below check for null explicitly.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "street")

  /**
   * Keys may arrive in any order. A repeated key overwrites the earlier value, and an absent
   * nullable field stays null.
   */
  public override fun fromJson(reader: JsonReader): AddressModel {
    var id: Int? = null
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
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options, and their values of any shape, are dropped, so extra server
          // fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableIntAdapter.fromJson(reader)
        // A JSON null for a coordinate fails here, as soon as it is read; an absent coordinate is
        // caught only after the whole object, below.
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude",
            reader)
        2 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude",
            reader)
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
    reader.endObject()
    // Example: {"latitude":44.4} gets through the loop but fails at longitude with
    // missingProperty, while {"latitude":44.4,"longitude":26.1} yields an AddressModel whose other
    // sixteen fields are null.
    return AddressModel(
      id = id,
      latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
      longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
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

  /**
   * Every key is written even when its value is null; whether those null entries reach the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: AddressModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value.street)
    writer.name("streetNumber")
    nullableStringAdapter.toJson(writer, value.streetNumber)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value.city)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("block")
    nullableStringAdapter.toJson(writer, value.block)
    writer.name("stair")
    nullableStringAdapter.toJson(writer, value.stair)
    writer.name("floor")
    nullableStringAdapter.toJson(writer, value.floor)
    writer.name("apartment")
    nullableStringAdapter.toJson(writer, value.apartment)
    writer.name("instructions")
    nullableStringAdapter.toJson(writer, value.instructions)
    writer.name("postcode")
    nullableStringAdapter.toJson(writer, value.postcode)
    writer.name("provinceName")
    nullableStringAdapter.toJson(writer, value.provinceName)
    writer.name("administrativeAreaLevel2")
    nullableStringAdapter.toJson(writer, value.administrativeAreaLevel2)
    writer.endObject()
  }

  /**
   * Capacity 34 is exactly the length of "GeneratedJsonAdapter(AddressModel)".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AddressModel").append(')')
    }
}
