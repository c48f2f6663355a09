/*
 * Moshi adapter for a single geocoding result. fromJson reads keys by option index into nullable
 * locals, skips unknown ones, and builds the result after the object closes. Geometry is required
 * and fails both on an explicit null and on a missing key, while every other field may stay null.
 * toJson writes all six keys in a fixed order, reading address components back through the results
 * property.
 */
package ro.ixnenia.bringo.google.maps.data.geocoding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import ro.ixnenia.bringo.google.maps.data.AddressComponentImpl
import ro.ixnenia.bringo.google.maps.data.PlusCodeImpl

class GeocodingResultImplJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeocodingResultImpl>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "address_components", "formatted_address", "geometry", "place_id", "plus_code", "types")

  /**
   * The element type is described with Types.newParameterizedType so Moshi resolves an adapter for
   * List<AddressComponentImpl> rather than a raw List.
   */
  private val addressComponentsAdapter: JsonAdapter<List<AddressComponentImpl>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressComponentImpl::class.java),
      emptySet(), "addressComponents")

  /**
   * This nullable String adapter is shared by formatted_address and place_id.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "formattedAddress")

  private val geometryAdapter: JsonAdapter<GeometryImpl> = moshi.adapter(GeometryImpl::class.java,
      emptySet(), "geometry")

  private val plusCodeAdapter: JsonAdapter<PlusCodeImpl?> = moshi.adapter(PlusCodeImpl::class.java,
      emptySet(), "plusCode")

  private val typesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

  override fun fromJson(reader: JsonReader): GeocodingResultImpl {
    var addressComponents: List<AddressComponentImpl>? = null
    var formattedAddress: String? = null
    var geometry: GeometryImpl? = null
    var placeId: String? = null
    var plusCode: PlusCodeImpl? = null
    var types: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order of the options list, so 0 is address_components and 5 is
      // types; reordering that list requires renumbering these branches.
      when (reader.selectName(options)) {
        0 -> addressComponents = addressComponentsAdapter.fromJson(reader)
        1 -> formattedAddress = stringAdapter.fromJson(reader)
        2 -> geometry = geometryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geometry",
            "geometry", reader)
        3 -> placeId = stringAdapter.fromJson(reader)
        4 -> plusCode = plusCodeAdapter.fromJson(reader)
        5 -> types = typesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A geometry key that never appeared throws missingProperty here, since absence is only known
    // once the whole object has been read.
    return GeocodingResultImpl(
        addressComponents = addressComponents,
        formattedAddress = formattedAddress,
        geometry = geometry ?: throw Util.missingProperty("geometry", "geometry", reader),
        placeId = placeId,
        plusCode = plusCode,
        types = types
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeocodingResultImpl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_components")
    // results returns the private addressComponents, so address_components is written with the
    // same list that was decoded.
    addressComponentsAdapter.toJson(writer, value_.results)
    writer.name("formatted_address")
    stringAdapter.toJson(writer, value_.formattedAddress)
    writer.name("geometry")
    geometryAdapter.toJson(writer, value_.geometry)
    writer.name("place_id")
    stringAdapter.toJson(writer, value_.placeId)
    writer.name("plus_code")
    plusCodeAdapter.toJson(writer, value_.plusCode)
    writer.name("types")
    typesAdapter.toJson(writer, value_.types)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GeocodingResultImpl").append(')') }
}
