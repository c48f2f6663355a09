/*
 * Reads and writes VoucherDto as a JSON object with the keys id, promotionCoupon, used, createdAt
 * and expiresAt, and hands each value to an adapter obtained from Moshi. While reading, fromJson
 * records in a bit mask which of the defaultable fields appeared. It then builds the object with
 * either the plain constructor or a reflective constructor that applies defaults. toJson always
 * writes all five keys in the same order.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class VoucherDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VoucherDto>() {
  /**
   * The position of each name is the case number that selectName returns in fromJson, so
   * reordering these names requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
	  "promotionCoupon", "used", "createdAt", "expiresAt")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
	  emptySet(), "id")

  private val promotionCouponAdapter: JsonAdapter<PromotionCouponDto> =
	  moshi.adapter(PromotionCouponDto::class.java, emptySet(), "promotionCoupon")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "used")

  /**
   * Shared by createdAt and expiresAt in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * Filled lazily on the first read that needs defaults. Volatile lets other threads see the
   * stored lookup, and a race only repeats the lookup.
   */
  @Volatile
  private var constructor_: Constructor<VoucherDto>? = null

  override fun fromJson(reader: JsonReader): VoucherDto {
	// Shared prologue; its result seeds the default for "used"
	var used: Int? = 0.also { reader.beginObject() }
	var id: Long? = null
	var promotionCoupon: PromotionCouponDto? = null
	var createdAt: String? = null
	var expiresAt: String? = null
	// A cleared bit marks a defaulted property that was read from the JSON
	var mask0 = -1
	while (reader.hasNext()) {
	  when (reader.selectName(options)) {
		// An explicit JSON null for id or promotionCoupon fails here with unexpectedNull, while an
		// absent key fails later with missingProperty.
		0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
		1 -> promotionCoupon = promotionCouponAdapter.fromJson(reader)
			?: throw Util.unexpectedNull("promotionCoupon", "promotionCoupon", reader)
		2 -> {
		  used = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("used", "used", reader)
		  // Clears bit 2, and the createdAt and expiresAt branches clear bits 3 and 4, so bits 0
		  // and 1 always stay set.
		  mask0 = mask0 and 0xfffffffb.toInt()
		}
		3 -> {
		  // A JSON null is kept here, unlike for id, promotionCoupon and used.
		  createdAt = stringAdapter.fromJson(reader)
		  mask0 = mask0 and 0xfffffff7.toInt()
		}
		4 -> {
		  expiresAt = stringAdapter.fromJson(reader)
		  mask0 = mask0 and 0xffffffef.toInt()
		}
		-1 -> {
		  // Unknown keys are skipped together with their values, so extra fields never fail the
		  // read.
		  reader.skipName()
		  reader.skipValue()
		}
	  }
	}
	reader.endObject()
	// With all three defaultable keys read, -1 with bits 2, 3 and 4 cleared equals 0xffffffe3.
	if (mask0 == 0xffffffe3.toInt()) {
	  // Every defaulted property was present, so the primary constructor suffices
	  return VoucherDto(
		id ?: throw Util.missingProperty("id", "id", reader),
		promotionCoupon ?: throw Util.missingProperty("promotionCoupon", "promotionCoupon", reader),
		used!!,
		createdAt,
		expiresAt
	  )
	}
	// Example: JSON that has used but lacks createdAt and expiresAt leaves mask0 at 0xfffffffb.
	// Bits 3 and 4 are still set, so the constructor applies the defaults for those two fields and
	// takes used as read.
	val localConstructor: Constructor<VoucherDto> = this.constructor_
		?: VoucherDto::class.java.getDeclaredConstructor(Long::class.java,
			PromotionCouponDto::class.java, Int::class.java, String::class.java, String::class.java,
			Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor_ = it }
	return localConstructor.newInstance(
	  id ?: throw Util.missingProperty("id", "id", reader),
	  promotionCoupon ?: throw Util.missingProperty("promotionCoupon", "promotionCoupon", reader),
	  used,
	  createdAt,
	  expiresAt,
	  mask0,
	  null
	)
  }

  override fun toJson(writer: JsonWriter, value_: VoucherDto?) {
	if (value_ == null) {
	  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	// createdAt and expiresAt are passed to stringAdapter as they are, so their keys are written
	// even when the values are null.
	writer.beginObject()
	writer.name("id")
	longAdapter.toJson(writer, value_.id); writer.name("promotionCoupon")
	promotionCouponAdapter.toJson(writer, value_.promotionCoupon)
	writer.name("used")
	intAdapter.toJson(writer, value_.used); writer.name("createdAt")
	stringAdapter.toJson(writer, value_.createdAt)
	writer.name("expiresAt")
	stringAdapter.toJson(writer, value_.expiresAt)
	writer.endObject()
  }

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(VoucherDto)") }
}
