/*
 * Reads and writes the points payment request as a JSON object with one required boolean. fromJson
 * matches keys against the options table and skips unknown keys. A repeated key keeps the last
 * value read. The request is built only after endObject, so a missing key fails with the reader's
 * path.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PointsAsPaymentReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PointsAsPaymentReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payWithPoints")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "payWithPoints")

  public override fun fromJson(reader: JsonReader): PointsAsPaymentReq {
    var payWithPoints: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for payWithPoints and -1 for any other key. An explicit JSON null
      // throws here rather than when the request is built.
      when (reader.selectName(options)) {
        0 -> payWithPoints = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "payWithPoints", "payWithPoints", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PointsAsPaymentReq(
        payWithPoints = payWithPoints ?: throw Util.missingProperty("payWithPoints",
            "payWithPoints", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PointsAsPaymentReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payWithPoints")
    booleanAdapter.toJson(writer, value_.payWithPoints)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PointsAsPaymentReq)"
}
