/*
 * Reads and writes CartItemAddDto JSON, delegating each field to an adapter fetched from Moshi
 * when this adapter is built. variantCode and quantity must be present and non-null. notes and
 * config have Kotlin defaults, so reading records in mask1 which of them appeared. When both
 * appeared the normal constructor is called. Otherwise a reflective call to the default-arguments
 * constructor lets Kotlin fill in the omitted ones, and that constructor is cached in
 * constructorRef after the first lookup.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartItemAddDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CartItemAddDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("variantCode", "quantity",
      "notes", "config")

  private val variantCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "variantCode")

  private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "quantity")

  private val notesAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "notes")

  private val configAdapter: JsonAdapter<List<ProductConfigOptionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ProductConfigOptionDto::class.java), emptySet(), "config")

  /**
   * Cached across calls and volatile so other threads see the stored reference; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  var constructorRef: Constructor<CartItemAddDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CartItemAddDto)"

  override fun fromJson(reader: JsonReader): CartItemAddDto {
    var variantCode: String? = null
    var quantity: Int? = null
    var notes: String? = null
    var config: List<ProductConfigOptionDto>? = null
    // All bits set means every defaulted parameter still takes its default; clearing a bit marks
    // that parameter as read from JSON.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          variantCode = variantCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "variantCode", "variantCode", reader)
        }
        1 -> {
          quantity = quantityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
              "quantity", reader)
        }
        2 -> {
          notes = notesAdapter.fromJson(reader)
          // Clears bit 2 for notes, the third constructor parameter, even when the JSON value is
          // null.
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          config = configAdapter.fromJson(reader)
          // Clears bit 3 for config, the fourth parameter.
          mask1 = mask1 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, which happens only when both notes and config
    // were present.
    if (mask1 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CartItemAddDto(
          variantCode = variantCode ?: throw Util.missingProperty("variantCode", "variantCode",
              reader),
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          notes = notes,
          config = config
      )
    } else {
      // Example: JSON with only notes leaves mask1 at 0xfffffffb with bit 3 still set, so this
      // constructor substitutes config's default. The extra Int and marker parameters match the
      // signature of the Kotlin default-arguments constructor.
      val localConstructor: Constructor<CartItemAddDto> = this.constructorRef ?: CartItemAddDto::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          variantCode ?: throw Util.missingProperty("variantCode", "variantCode", reader),
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          notes,
          config,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: CartItemAddDto?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variantCode")
    variantCodeAdapter.toJson(writer, `value`.variantCode)
    writer.name("quantity")
    quantityAdapter.toJson(writer, `value`.quantity)
    writer.name("notes")
    notesAdapter.toJson(writer, `value`.notes)
    writer.name("config")
    configAdapter.toJson(writer, `value`.config)
    writer.endObject()
  }
}
