/*
 * Converts between JSON objects and StyleGradientColorResponse with Moshi's streaming reader and
 * writer. Reading matches each key against a fixed option list, hands the colors list and the two
 * point strings to nested adapters taken from the Moshi instance, and builds the response only
 * after the object closes. Writing emits the same three keys in a fixed order through those same
 * adapters.
 */
package com.seldevel.data.remote.seldevel.response.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class StyleGradientColorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StyleGradientColorResponse>() {
  /**
   * Option indices 0, 1 and 2 match the branches in fromJson, so reordering these names would send
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("colors",
      "startPoint", "endPoint")

  private val listOfStyleColorResponseAdapter: JsonAdapter<List<StyleColorResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StyleColorResponse::class.java),
      emptySet(), "colors")

  /**
   * This one adapter reads and writes both startPoint and endPoint.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startPoint")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StyleGradientColorResponse").append(')') }

  public override fun fromJson(reader: JsonReader): StyleGradientColorResponse {
    var colors: List<StyleColorResponse>? = null
    var startPoint: String? = null
    var endPoint: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, while a key that is absent is only reported
        // after the object ends.
        0 -> colors = listOfStyleColorResponseAdapter.fromJson(reader) ?: throw unexpectedNull("colors",
            "colors", reader)
        1 -> startPoint = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startPoint",
            "startPoint", reader)
        2 -> endPoint = stringAdapter.fromJson(reader) ?: throw unexpectedNull("endPoint",
            "endPoint", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole unknown value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the last value read is kept.
    return StyleGradientColorResponse(
        colors = colors ?: throw missingProperty("colors", "colors", reader),
        startPoint = startPoint ?: throw missingProperty("startPoint", "startPoint", reader),
        endPoint = endPoint ?: throw missingProperty("endPoint", "endPoint", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StyleGradientColorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colors")
    listOfStyleColorResponseAdapter.toJson(writer, value_.colors)
    writer.name("startPoint")
    stringAdapter.toJson(writer, value_.startPoint)
    writer.name("endPoint")
    stringAdapter.toJson(writer, value_.endPoint)
    writer.endObject()
  }
}
