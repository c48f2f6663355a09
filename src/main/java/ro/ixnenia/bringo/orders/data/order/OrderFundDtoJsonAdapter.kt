/*
 * Converts OrderFundDto to and from JSON, using a bit mask to track which of its two defaulted
 * properties were read. If both keys appeared, the normal constructor runs. Otherwise the Kotlin
 * defaults constructor is called reflectively with the mask, so the class's own defaults fill the
 * gaps. That constructor is looked up once and then cached.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class OrderFundDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderFundDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  private val listOfItemAdapter: JsonAdapter<List<OrderFundDto.Item>?> =
      moshi.adapter<List<OrderFundDto.Item>?>(Types.newParameterizedType(List::class.java,
      OrderFundDto.Item::class.java), emptySet(), "items")

  /**
   * It is volatile so that a constructor stored by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<OrderFundDto>? = null

  override fun fromJson(reader: JsonReader): OrderFundDto {
    var type: String? = null
    var items: List<OrderFundDto.Item>? = null
    // Bit 0 stands for "type" and bit 1 for "items", and a set bit tells the defaults constructor
    // to use the declared default. Starting at -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = listOfItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only "type" is present the mask is 0xfffffffe, so bit 1 is still set and
    // items becomes emptyList(). An explicit "items": null clears the bit and keeps null.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OrderFundDto(
          type = type,
          items = items
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<OrderFundDto> = this.constructorRef ?:
          OrderFundDto::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          type,
          items,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OrderFundDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("items")
    listOfItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OrderFundDto").append(')') }
}
