/*
 * Converts LocationImpl to and from a JSON object with lat and lng keys, using one Double delegate
 * for both. Both keys are mandatory: an explicit null or a missing key throws, because the
 * properties are non-null and have no default.
 */
package ro.ixnenia.bringo.google.maps.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocationImplJsonAdapter(moshi: Moshi) : JsonAdapter<LocationImpl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  override fun fromJson(reader: JsonReader): LocationImpl {
    var latitude: Double? = null
    var longitude: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Errors report the Kotlin name latitude alongside the JSON name lat, so either can be
          // traced.
          latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude", "lat",
              reader)
        }
        1 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude", "lng",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only lat leaves longitude null and throws missingProperty for
    // lng; extra keys are skipped above.
    return LocationImpl(
        latitude = latitude ?: throw missingProperty("latitude", "lat", reader),
        longitude = longitude ?: throw missingProperty("longitude", "lng", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocationImpl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are always written lat first, then lng, whatever order the input had.
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  /**
   * 21 + 12 + 1 = 34 characters reserved.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LocationImpl").append(')') }
}
