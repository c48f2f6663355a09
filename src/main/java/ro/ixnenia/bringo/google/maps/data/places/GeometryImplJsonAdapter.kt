package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import ro.ixnenia.bringo.google.maps.data.BoundsViewportImpl
import ro.ixnenia.bringo.google.maps.data.LocationImpl

/**
 * Class that provides two-way conversion between JSON and values of type [GeometryImpl].
 *
 * @see GeometryImpl
 */
internal class GeometryImplJsonAdapter(moshi: Moshi) : JsonAdapter<GeometryImpl>() {
    /**
     * The selection options used to get the next element name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location", "viewport")

    /**
     * Adapters are looked up once from the given Moshi and reused on every call.
     */
    private val locationAdapter: JsonAdapter<LocationImpl> =
        moshi.adapter<LocationImpl>(LocationImpl::class.java, emptySet(), "location")

    private val viewportAdapter: JsonAdapter<BoundsViewportImpl> =
        moshi.adapter<BoundsViewportImpl>(BoundsViewportImpl::class.java, emptySet(), "viewport")

    /**
     * Decode a [GeometryImpl] value from an instance of the underlying representation.
     *
     * @param reader The [JsonReader] used to decode the value.
     * @return An instance of [GeometryImpl].
     */
    override fun fromJson(reader: JsonReader): GeometryImpl? {
        reader.beginObject()

        var location: LocationImpl? = null
        var viewport: BoundsViewportImpl? = null

        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for any other key, so the
            // branch numbers must follow the order in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped so extra fields in the JSON do not fail decoding.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails at once instead of being treated as a missing
                    // key.
                    location =
                        locationAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "location",
                            "location",
                            reader,
                        )
                }

                1 -> {
                    viewport =
                        viewportAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "viewport",
                            "viewport",
                            reader,
                        )
                }
            }
        }

        reader.endObject()

        // Absent keys are checked only after the whole object is read; a repeated key keeps its
        // last value.
        return GeometryImpl(
            location = location ?: throw missingProperty("location", "location", reader),
            viewport = viewport ?: throw missingProperty("viewport", "viewport", reader),
        )
    }

    /**
     * Encode [value] to [writer].
     *
     * @param writer The [JsonWriter] used to write the value.
     * @param value A value of type [GeometryImpl] to write.
     */
    override fun toJson(writer: JsonWriter, value: GeometryImpl?) {
        // This adapter never writes JSON null; wrapping it with nullSafe() is the way to allow
        // that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("location")
        locationAdapter.toJson(writer, value.location)

        writer.name("viewport")
        viewportAdapter.toJson(writer, value.viewport)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GeometryImpl)"
}
