package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
* Class that provides two-way conversion between JSON and values of type [MatchedSubstringImpl].
*
* @see MatchedSubstringImpl
*/
internal class MatchedSubstringImplJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchedSubstringImpl>() {
    /**
     * The selection options used to get the next element name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("length", "offset")

    /**
     * One Int adapter serves both length and offset; the name passed only labels lookup errors.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "length")

    /**
     * Decode a [MatchedSubstringImpl] value from an instance of the underlying representation.
     *
     * @param reader The [JsonReader] used to decode the value.
     * @return An instance of [MatchedSubstringImpl].
     */
    override fun fromJson(reader: JsonReader): MatchedSubstringImpl? {
        reader.beginObject()

        var length: Int? = null
        var offset: Int? = null

        while (reader.hasNext()) {
            // The branch numbers match the order in options: 0 is length, 1 is offset.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their values so the reader stays aligned
                    // on the next name.
                    reader.skipValue()
                }

                0 -> {
                    // The field is a non-null Int, so a JSON null must fail here rather than
                    // become 0.
                    length =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull("length", "length", reader)
                }

                1 -> {
                    offset =
                        intAdapter.fromJson(reader) ?: throw unexpectedNull("offset", "offset", reader)
                }
            }
        }

        reader.endObject()

        // Zero is a valid value for either field; only an absent key throws.
        return MatchedSubstringImpl(
            length = length ?: throw missingProperty("length", "length", reader),
            offset = offset ?: throw missingProperty("offset", "offset", reader),
        )
    }

    /**
     * Encode [value] to [writer].
     *
     * @param writer The [JsonWriter] used to write the value.
     * @param value A value of type [MatchedSubstringImpl] to write.
     */
    override fun toJson(writer: JsonWriter, value: MatchedSubstringImpl?) {
        // Null is rejected; callers wrap the adapter with nullSafe() to write it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("length")
        intAdapter.toJson(writer, value.length)

        writer.name("offset")
        intAdapter.toJson(writer, value.offset)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchedSubstringImpl)"
}
