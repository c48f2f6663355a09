/*
 * Converts BoundsViewportImpl to and from a JSON object with northeast and southwest keys, reusing
 * one LocationImpl adapter for both corners. Unlike the address adapter, both keys are required.
 * fromJson throws if a value is an explicit JSON null or if a key never appears, so a partial
 * object yields no instance.
 */
package ro.ixnenia.bringo.google.maps.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BoundsViewportImplJsonAdapter(moshi: Moshi) : JsonAdapter<BoundsViewportImpl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("northeast", "southwest")

  private val locationImplAdapter: JsonAdapter<LocationImpl> = moshi.adapter(LocationImpl::class.java,
      emptySet(), "northeast")

  override fun fromJson(reader: JsonReader): BoundsViewportImpl {
    var northeast: LocationImpl? = null
    var southwest: LocationImpl? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here with unexpectedNull, which names both the Kotlin property
          // and the JSON key.
          northeast = locationImplAdapter.fromJson(reader) ?: throw
              unexpectedNull("northeast", "northeast", reader)
        }
        1 -> {
          southwest = locationImplAdapter.fromJson(reader) ?: throw
              unexpectedNull("southwest", "southwest", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught here with missingProperty; for example, an object holding only
    // northeast fails on southwest.
    return BoundsViewportImpl(
        northeast = northeast ?: throw missingProperty("northeast", "northeast", reader),
        southwest = southwest ?: throw missingProperty("southwest", "southwest", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BoundsViewportImpl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("northeast")
    locationImplAdapter.toJson(writer, value_.northeast)
    writer.name("southwest")
    locationImplAdapter.toJson(writer, value_.southwest)
    writer.endObject()
  }

  /**
   * The capacity matches the label length: 21 + 18 + 1 = 40.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BoundsViewportImpl").append(')') }
}
