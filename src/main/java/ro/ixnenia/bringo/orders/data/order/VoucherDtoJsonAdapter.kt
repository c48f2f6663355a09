/*
 * Converts VoucherDto to and from JSON, where id is required and promotionCoupon may be null or
 * absent. Reading collects values by key, skips unknown keys, and builds the object only after the
 * closing brace.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoucherDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VoucherDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "promotionCoupon")

  /**
   * Typed as non-null Long; a JSON null for id is turned into an unexpectedNull error below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val nullableVoucherPromotionDtoAdapter: JsonAdapter<VoucherPromotionDto?> =
      moshi.adapter(VoucherPromotionDto::class.java, emptySet(), "promotionCoupon")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("VoucherDto").append(')') }

  override fun fromJson(reader: JsonReader): VoucherDto {
    var id: Long? = null
    var promotionCoupon: VoucherPromotionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A null value or a missing key both leave promotionCoupon null, since the class gives it
        // no default.
        1 -> promotionCoupon = nullableVoucherPromotionDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"promotionCoupon":null} the id check throws missingProperty, because id has no default.
    return VoucherDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        promotionCoupon = promotionCoupon
    )
  }

  /**
   * Both keys are always written, even when promotionCoupon is null.
   */
  override fun toJson(writer: JsonWriter, value_: VoucherDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("promotionCoupon")
    nullableVoucherPromotionDtoAdapter.toJson(writer, value_.promotionCoupon)
    writer.endObject()
  }
}
