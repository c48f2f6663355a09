/*
 * Moshi adapter for the geometry block. fromJson reads each known key into a nullable local and
 * skips unknown keys. After the object closes it requires location, throwing if that value was
 * null or never seen; the other three fields may stay null. toJson writes the four keys in a fixed
 * order.
 */
package ro.ixnenia.bringo.google.maps.data.geocoding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import ro.ixnenia.bringo.google.maps.data.BoundsViewportImpl
import ro.ixnenia.bringo.google.maps.data.LocationImpl

class GeometryImplJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeometryImpl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bounds",
      "location", "location_type", "viewport")

  /**
   * One adapter decodes and encodes both bounds and viewport, since the two keys carry the same
   * BoundsViewportImpl shape.
   */
  private val boundsAdapter: JsonAdapter<BoundsViewportImpl?> =
      moshi.adapter(BoundsViewportImpl::class.java, emptySet(), "bounds")

  private val locationAdapter: JsonAdapter<LocationImpl> = moshi.adapter(LocationImpl::class.java,
      emptySet(), "location")

  private val locationTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "locationType")

  override fun fromJson(reader: JsonReader): GeometryImpl {
    var bounds: BoundsViewportImpl? = null
    var location: LocationImpl? = null
    var locationType: String? = null
    var viewport: BoundsViewportImpl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bounds = boundsAdapter.fromJson(reader)
        1 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        2 -> locationType = locationTypeAdapter.fromJson(reader)
        3 -> viewport = boundsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // location is checked only here, so a missing key surfaces as missingProperty together with
    // the reader's path.
    return GeometryImpl(
        bounds = bounds,
        location = location ?: throw Util.missingProperty("location", "location", reader),
        locationType = locationType,
        viewport = viewport
    )
  }

  /**
   * A null value throws instead of writing a JSON null; callers that need null support wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GeometryImpl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bounds")
    boundsAdapter.toJson(writer, value_.bounds)
    writer.name("location")
    locationAdapter.toJson(writer, value_.location)
    writer.name("location_type")
    locationTypeAdapter.toJson(writer, value_.locationType)
    writer.name("viewport")
    boundsAdapter.toJson(writer, value_.viewport)
    writer.endObject()
  }

  /**
   * The capacity 34 equals the length of the result: 21 characters of prefix, 12 for GeometryImpl
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GeometryImpl").append(')') }
}
