/*
 * Converts SampleCartItemDto to and from a four-key JSON object whose values are all required. The
 * nested sampleProductVariant goes to the adapter Moshi supplies for SampleProductVariantDto, so
 * its format is defined there. Reading fills nullable locals in any key order and checks them only
 * after endObject. Writing emits id, sampleProductVariant, enabled and available in that order.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SampleCartItemDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SampleCartItemDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sampleProductVariant",
      "enabled", "available")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val sampleProductVariantAdapter: JsonAdapter<SampleProductVariantDto> =
      moshi.adapter(SampleProductVariantDto::class.java, emptySet(), "sampleProductVariant")

  /**
   * Serves both enabled and available.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  public override fun fromJson(reader: JsonReader): SampleCartItemDto {
    var id: Long? = null
    var sampleProductVariant: SampleProductVariantDto? = null
    var enabled: Boolean? = null
    var available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 3 follow the options order. A key present with a JSON null throws
      // unexpectedNull at once, naming the field and the reader's path.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> sampleProductVariant = sampleProductVariantAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sampleProductVariant", "sampleProductVariant", reader)
        2 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        3 -> available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
            "available", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared throws missingProperty here. If a key is repeated, the last
    // value read wins.
    return SampleCartItemDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sampleProductVariant = sampleProductVariant ?: throw
            Util.missingProperty("sampleProductVariant", "sampleProductVariant", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        available = available ?: throw Util.missingProperty("available", "available", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SampleCartItemDto?) {
    // A null value is rejected because this adapter has no null form. Wrapping it with nullSafe
    // writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("sampleProductVariant")
    sampleProductVariantAdapter.toJson(writer, value_.sampleProductVariant)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("available")
    booleanAdapter.toJson(writer, value_.available)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(SampleCartItemDto)"
}
