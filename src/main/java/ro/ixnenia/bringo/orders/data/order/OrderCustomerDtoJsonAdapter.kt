/*
 * Reads and writes OrderCustomerDto as a JSON object with keys id, firstName, lastName, email and
 * sgrFraud, using Moshi adapters obtained once in the constructor. fromJson collects the values
 * into locals and tracks in a bit mask which of the two defaulted fields appeared. It builds the
 * object directly when both did, or else through Kotlin's defaults constructor. toJson writes all
 * five keys in a fixed order.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class OrderCustomerDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderCustomerDto>() {
  /**
   * Positions here are the indices selectName returns in fromJson, so reordering names means
   * reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firstName", "lastName",
      "email", "sgrFraud")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "sgrFraud")

  /**
   * Defaults constructor, looked up reflectively when first needed and then cached.
   */
  @Volatile
  private var constructorRef: Constructor<OrderCustomerDto>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OrderCustomerDto)"

  override fun fromJson(reader: JsonReader): OrderCustomerDto {
    var id: Long? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var sgrFraud: Boolean? = false
    // Bit 3 stands for email and bit 4 for sgrFraud, matching their parameter positions; reading a
    // key clears its bit, and a bit still set tells the defaults constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here; a key that never appears fails only after
        // the object ends, through missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("firstName",
            "firstName", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("lastName",
            "lastName", reader)
        3 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sgrFraud = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("sgrFraud", "sgrFraud",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 means bits 3 and 4 are both cleared; JSON with email but no sgrFraud leaves
    // 0xfffffff7 and takes the else branch.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderCustomerDto(
          id = id ?: throw missingProperty("id", "id", reader),
          firstName = firstName ?: throw missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw missingProperty("lastName", "lastName", reader),
          email = email,
          sgrFraud = sgrFraud!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderCustomerDto> = this.constructorRef ?:
          OrderCustomerDto::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With bit 4 still set, the constructor ignores the sgrFraud passed and uses its default
      // false; the final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          firstName ?: throw missingProperty("firstName", "firstName", reader),
          lastName ?: throw missingProperty("lastName", "lastName", reader),
          email,
          sgrFraud,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderCustomerDto?) {
    if (value_ == null) {
      // A null value needs the nullSafe wrapper, so this adapter on its own never writes a JSON
      // null for the whole object.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("sgrFraud")
    booleanAdapter.toJson(writer, value_.sgrFraud)
    writer.endObject()
  }
}
