/*
 * Converts ItemBoughtDto to and from JSON with Moshi. fromJson reads each known name by its index
 * in options and records in mask0 which optional fields were present. It then builds the object
 * either with the plain constructor or with a cached reflective constructor that fills in defaults
 * for absent fields. toJson always writes all three names.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemBoughtDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ItemBoughtDto>() {
  /**
   * selectName returns these positions, so the order must match when branches 0, 1 and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "loyaltyProductId",
      "promotionId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * This boxed-Long adapter lets a JSON null become a Kotlin null, and both optional fields share
   * it.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "loyaltyProductId")

  /**
   * The defaults constructor is looked up lazily and cached, and a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ItemBoughtDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ItemBoughtDto"})"

  override fun fromJson(reader: JsonReader): ItemBoughtDto {
    var id: Long? = null
    var loyaltyProductId: Long? = null
    var promotionId: Long? = null
    // Cleared bits mark the defaulted parameters that were present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws, because id cannot be null.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          loyaltyProductId = nullableLongAdapter.fromJson(reader)
          // Clearing bit 1 records that the field was present, even when its value is null.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          promotionId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 has every bit set except 1 and 2, so both optional fields were present. If only
    // promotionId was present the mask is -5, and the code falls through to the defaults
    // constructor.
    if (mask0 == -7) {
      return ItemBoughtDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          loyaltyProductId = loyaltyProductId,
          promotionId = promotionId
      )
    }
    // A set bit in the mask passed to this constructor makes it use that parameter's default
    // value.
    val localConstructor: Constructor<ItemBoughtDto> = this.constructorRef
        ?: ItemBoughtDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        loyaltyProductId,
        promotionId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ItemBoughtDto?) {
    // Null input is rejected here, and a nullSafe() wrapper is needed to write nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id); writer.name("loyaltyProductId")
    nullableLongAdapter.toJson(writer, value.loyaltyProductId)
    writer.name("promotionId")
    nullableLongAdapter.toJson(writer, value.promotionId)
    writer.endObject()
  }
}
