/*
 * Converts ScheduleDto to and from a JSON object through Moshi, reusing one string adapter for all
 * three fields. fromJson accepts keys in any order and skips unknown ones. It throws when a value
 * is null, and it throws after the object closes when a key is absent. toJson writes day,
 * time_start and time_end in that order.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduleDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScheduleDto>() {
  /**
   * The indices 0 to 2 returned by selectName map to these names in order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "time_start", "time_end")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "day")

  public override fun fromJson(reader: JsonReader): ScheduleDto {
    var day: String? = null
    var timeStart: String? = null
    var timeEnd: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any key throws at once rather than leaving the field unset.
        0 -> day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        1 -> timeStart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time_start",
            "time_start", reader)
        2 -> timeEnd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time_end", "time_end",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-key errors are raised here, in field order, after endObject.
    return ScheduleDto(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        time_start = timeStart ?: throw Util.missingProperty("time_start", "time_start", reader),
        time_end = timeEnd ?: throw Util.missingProperty("time_end", "time_end", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ScheduleDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    stringAdapter.toJson(writer, value_.day)
    writer.name("time_start")
    stringAdapter.toJson(writer, value_.time_start)
    writer.name("time_end")
    stringAdapter.toJson(writer, value_.time_end)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ScheduleDto)"
}
