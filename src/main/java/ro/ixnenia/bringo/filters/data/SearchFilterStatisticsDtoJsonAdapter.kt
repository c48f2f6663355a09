/*
 * Reads and writes SearchFilterStatisticsDto as an object with min, max and avg, all three
 * required. fromJson keeps each number in a nullable local, so a key that was never read stays
 * null. It then throws a missing-property error for the first absent field in min, max, avg order.
 * One double adapter, fetched from the Moshi instance at construction, serves all three fields in
 * both directions.
 */
package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [SearchFilterStatisticsDto].
 */
class SearchFilterStatisticsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchFilterStatisticsDto>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("min", "max", "avg")

    /**
     * Its label is min, but it also reads max and avg; an explicit JSON null for any of them
     * throws an unexpected-null error.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "min")

    override fun fromJson(reader: JsonReader): SearchFilterStatisticsDto {
        var min: Double? = null
        var max: Double? = null
        var avg: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> min = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("min", "min", reader)
                1 -> max = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("max", "max", reader)
                2 -> avg = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("avg", "avg", reader)
                -1 -> {
                    // Unrecognized keys are consumed along with their values, so extra fields in
                    // the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SearchFilterStatisticsDto(
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader),
            avg = avg ?: throw Util.missingProperty("avg", "avg", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchFilterStatisticsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        doubleAdapter.toJson(writer, value.min)
        writer.name("max")
        doubleAdapter.toJson(writer, value.max)
        writer.name("avg")
        doubleAdapter.toJson(writer, value.avg)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchFilterStatisticsDto)"
}
