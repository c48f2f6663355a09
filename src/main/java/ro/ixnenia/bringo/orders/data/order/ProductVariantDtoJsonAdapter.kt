/*
 * Converts ProductVariantDto to and from JSON objects with Moshi, handing each property to a
 * sub-adapter that is looked up once when this adapter is built. fromJson reads keys in any order
 * and throws on explicit nulls for non-null properties. It also clears a mask bit for each of
 * tracked, onHand and campaigns that it reads. A full mask leads to a direct constructor call, and
 * any other mask to a cached reflective constructor. toJson writes the properties in a fixed
 * order.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import jsonwriting.JsonValueWriter
import userprofile.BooleanJsonWriters
import userprofile.JsonLongWriter
import java.lang.reflect.Constructor

class ProductVariantDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductVariantDto>() {
  /**
   * The position of each key is the index selectName returns, so the when branches in fromJson
   * must stay in step with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "code",
      "product",
      "store",
      "tracked",
      "onHand",
      "campaigns"
  )

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val productAdapter: JsonAdapter<ProductDto> = moshi.adapter(ProductDto::class.java,
      emptySet(), "product")

  private val storeAdapter: JsonAdapter<OrderStoreDto?> = moshi.adapter(OrderStoreDto::class.java,
      emptySet(), "store")

  private val trackedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "tracked")

  private val onHandAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "onHand")

  private val campaignsAdapter: JsonAdapter<List<CampaignWrapperDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CampaignWrapperDto::class.java),
      emptySet(), "campaigns")

  /**
   * Looked up on the first read that leaves a mask bit set, then reused; volatile so other threads
   * see the stored value.
   */
  @Volatile
  private var constructorCache: Constructor<ProductVariantDto>? = null

  /**
   * Capacity 39 equals the length of the appended text.
   */
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(ProductVariantDto)") }

  override fun toJson(writer: JsonWriter, value: ProductVariantDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // The helper is given the next key, "code", and no name call precedes the code value below.
    JsonLongWriter.writeLong(value.id, idAdapter, writer, "code")
    codeAdapter.toJson(writer, value.code)
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.name("store")
    storeAdapter.toJson(writer, value.store)
    writer.name("tracked")
    // These helpers are likewise given the keys that follow them, "onHand" and "campaigns", and
    // those values are written without a name call of their own.
    BooleanJsonWriters.writeBoolean(value.tracked, trackedAdapter, writer, "onHand")
    JsonValueWriter.writeInt(value.onHand, onHandAdapter, writer, "campaigns")
    campaignsAdapter.toJson(writer, value.campaigns)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ProductVariantDto {
    var tmp0: Long? = null
    var tmp1: String? = null
    var tmp2: ProductDto? = null
    var tmp3: OrderStoreDto? = null
    var tmp4: Boolean? = false
    var tmp5: Int? = 0
    var tmp6: List<CampaignWrapperDto>? = null
    reader.beginObject()
    // mască de biți: un bit șters arată că parametrul cu valoare implicită a fost citit
    var lengthCounter: Int = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          val result0 = idAdapter.fromJson(reader)
          tmp0 = result0
          if (tmp0 == null) {
            throw Util.unexpectedNull(
                "id",
                "id", reader)
          }
        }

        1 -> {
          val result1 = codeAdapter.fromJson(reader)
          tmp1 = result1
          if (tmp1 == null) {
            throw Util.unexpectedNull(
                "code",
                "code", reader)
          }
        }

        2 -> {
          val result2 = productAdapter.fromJson(reader)
          tmp2 = result2
          if (tmp2 == null) {
            throw Util.unexpectedNull(
                "product",
                "product", reader)
          }
        }

        3 -> {
          // store accepts null, has no null check and clears no bit, so it never affects which
          // constructor path runs.
          val result3 = storeAdapter.fromJson(reader)
          tmp3 = result3
        }

        4 -> {
          val result4 = trackedAdapter.fromJson(reader)
          tmp4 = result4
          if (tmp4 == null) {
            throw Util.unexpectedNull(
                "tracked",
                "tracked", reader)
          }
          // 0x10 is bit 4, the position of tracked among the constructor parameters; onHand and
          // campaigns clear bits 5 and 6.
          lengthCounter = lengthCounter.and(0x10.inv())
        }

        5 -> {
          val result5 = onHandAdapter.fromJson(reader)
          tmp5 = result5
          if (tmp5 == null) {
            throw Util.unexpectedNull(
                "onHand",
                "onHand", reader)
          }
          lengthCounter = lengthCounter.and(0x20.inv())
        }

        6 -> {
          val result6 = campaignsAdapter.fromJson(reader)
          tmp6 = result6
          if (tmp6 == null) {
            throw Util.unexpectedNull(
                "campaigns",
                "campaigns", reader)
          }
          lengthCounter = lengthCounter.and(0x40.inv())
        }

        else -> {
        }
      }
    }

    reader.endObject()
    // -113 is -1 with 0x10, 0x20 and 0x40 cleared, meaning all three of tracked, onHand and
    // campaigns were read; reading only tracked leaves -17 and takes the reflective path.
    if (lengthCounter == -113) {
      return ProductVariantDto(
          id = tmp0 ?: throw Util.missingProperty("id", "id", reader),
          code = tmp1 ?: throw Util.missingProperty("code", "code", reader),
          product = tmp2 ?: throw Util.missingProperty("product", "product", reader),
          store = tmp3,
          tracked = tmp4 as Boolean,
          onHand = tmp5 as Int,
          campaigns = tmp6 as List<CampaignWrapperDto>
      )
    } else {
      // The lookup lists the seven property types, then the Int mask and marker type that Kotlin
      // adds to constructors with default parameters; a set bit makes that constructor use the
      // parameter's default.
      val localConstructor = this.constructorCache ?: ProductVariantDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, ProductDto::class.java, OrderStoreDto::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Required properties are still checked first, so a missing id, code or product throws
      // before reflection runs; the trailing null fills the marker slot.
      return localConstructor.newInstance(tmp0 ?: throw Util.missingProperty("id",
          "id", reader), tmp1 ?: throw Util.missingProperty("code", "code", reader), tmp2 ?:
      throw Util.missingProperty("product", "product", reader),
          tmp3,
          tmp4, tmp5, tmp6, lengthCounter, null)
    }
  }
}
