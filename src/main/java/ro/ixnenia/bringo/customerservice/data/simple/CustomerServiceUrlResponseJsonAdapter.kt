package ro.ixnenia.bringo.customerservice.data.simple

import ar.e0_2
import ar.h0_2
import ar.r_2
import ar.w_2
import cr.c_2
import java.lang.reflect.Constructor

/**
 * JSON adapter for [CustomerServiceUrlResponse].
 */
public class CustomerServiceUrlResponseJsonAdapter(
  moshi: h0_2,
) : r_2<CustomerServiceUrlResponse>() {
  private val options: w_2.a_2 = w_2.a_2.a("support_link")

  private val stringAdapter: r_2<String> = moshi.b(String::class.java, emptySet(),
      "support_link")

  @Volatile
  private var cachedConstructor: Constructor<CustomerServiceUrlResponse>? = null

  public override fun fromJson(reader: w_2): CustomerServiceUrlResponse {
    var support_link: String? = null
    // Bit 0 stays set until support_link is read. A set bit tells the synthetic constructor to
    // apply that parameter's default.
    var mask0 = -1
    reader.d()
    while (reader.r()) {
      when (reader.x0(options)) {
        -1 -> {
          reader.D0()
          reader.F0()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the "" default.
          support_link = stringAdapter.fromJson(reader) ?: throw c_2.m("support_link",
              "support_link", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> {
        }
      }
    }
    reader.k()
    // Starting from -1 and clearing bit 0 gives 0xfffffffe, so every field was present and the
    // plain constructor is enough.
    return if (mask0 == 0xfffffffe.toInt()) {
      CustomerServiceUrlResponse(
        support_link = support_link as String
      )
    } else {
      // Some values are missing, so the defaults are applied through the synthetic constructor
      val localConstructor: Constructor<CustomerServiceUrlResponse> = this.cachedConstructor ?:
          CustomerServiceUrlResponse::class.java.getDeclaredConstructor(String::class.java,
          Integer.TYPE, c_2.c).also {
        // Cached after the first reflective lookup. A concurrent race only repeats the lookup.
        this.cachedConstructor = it
      }
      localConstructor.newInstance(
        support_link, mask0, null)
    }
  }

  public override fun toJson(writer: e0_2, value: CustomerServiceUrlResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.w("support_link")
    stringAdapter.toJson(writer, value.support_link)
    writer.m()
  }

  /**
   * The capacity of 48 is 21 for "GeneratedJsonAdapter(", 26 for the class name and 1 for ')'.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CustomerServiceUrlResponse").append(')')
    }
}
