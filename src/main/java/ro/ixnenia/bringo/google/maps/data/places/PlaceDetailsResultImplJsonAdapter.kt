/*
 * Converts a place-details JSON object to and from PlaceDetailsResultImpl with Moshi, handing each
 * value to a delegate adapter that is looked up once, when the adapter is built. fromJson reads
 * keys in any order into nullable locals, skips keys it does not know, and passes everything to
 * the constructor. No property is required, so a key that is missing or null simply becomes null.
 * toJson writes all seven keys in a fixed order, using the same delegates.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ro.ixnenia.bringo.google.maps.data.AddressComponentImpl
import ro.ixnenia.bringo.google.maps.data.PlusCodeImpl

class PlaceDetailsResultImplJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlaceDetailsResultImpl>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the when branches 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "address_components",
      "formatted_address",
      "geometry",
      "name",
      "place_id",
      "plus_code",
      "types")

  private val addressComponentsAdapter: JsonAdapter<List<AddressComponentImpl>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressComponentImpl::class.java),
      emptySet(), "addressComponents")

  /**
   * This single String adapter is shared by formatted_address, name and place_id, both when
   * reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formattedAddress")

  private val geometryAdapter: JsonAdapter<GeometryImpl> =
      moshi.adapter(GeometryImpl::class.java, emptySet(), "geometry")

  private val plusCodeAdapter: JsonAdapter<PlusCodeImpl> =
      moshi.adapter(PlusCodeImpl::class.java, emptySet(), "plusCode")

  private val typesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "types")

  override fun fromJson(reader: JsonReader): PlaceDetailsResultImpl {
    var addressComponents: List<AddressComponentImpl>? = null
    var formattedAddress: String? = null
    var geometry: GeometryImpl? = null
    var name: String? = null
    var placeId: String? = null
    var plusCode: PlusCodeImpl? = null
    var types: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options, and a key that appears twice is simply
      // overwritten by its later value.
      when (reader.selectName(options)) {
        0 -> addressComponents = addressComponentsAdapter.fromJson(reader)
        1 -> formattedAddress = stringAdapter.fromJson(reader)
        2 -> geometry = geometryAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader)
        4 -> placeId = stringAdapter.fromJson(reader)
        5 -> plusCode = plusCodeAdapter.fromJson(reader)
        6 -> types = typesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is checked for absence, so an empty object {} gives a result with every property
    // null.
    return PlaceDetailsResultImpl(
        addressComponents = addressComponents,
        formattedAddress = formattedAddress,
        geometry = geometry,
        name = name,
        placeId = placeId,
        plusCode = plusCode,
        types = types
    )
  }

  override fun toJson(writer: JsonWriter, value: PlaceDetailsResultImpl?) {
    // This adapter rejects a null root value, so nullable values have to go through the nullSafe
    // wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_components")
    addressComponentsAdapter.toJson(writer, value.addressComponents)
    writer.name("formatted_address")
    stringAdapter.toJson(writer, value.formattedAddress)
    writer.name("geometry")
    geometryAdapter.toJson(writer, value.geometry)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("place_id")
    stringAdapter.toJson(writer, value.placeId)
    writer.name("plus_code")
    plusCodeAdapter.toJson(writer, value.plusCode)
    writer.name("types")
    typesAdapter.toJson(writer, value.types)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"PlaceDetailsResultImpl"})"
}
