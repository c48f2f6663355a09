/*
 * Converts CustomerServiceUrlResponse to and from a JSON object with a single support_link key,
 * using Moshi. fromJson reads names through the prebuilt options and keeps a bit mask recording
 * whether support_link was seen. It then picks either the plain constructor or Kotlin's
 * default-argument constructor, which it looks up by reflection and caches. toJson always writes
 * the one key.
 */
package ro.ixnenia.bringo.customerservice.data.simple

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [CustomerServiceUrlResponse].
 */
public class CustomerServiceUrlResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerServiceUrlResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("support_link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "support_link")

  @Volatile
  private var cachedConstructor: Constructor<CustomerServiceUrlResponse>? = null

  public override fun fromJson(reader: JsonReader): CustomerServiceUrlResponse {
    var support_link: String? = null
    // Starts with every bit set; bit 0 is cleared once support_link is read, so any bit still set
    // marks a parameter that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here rather than being replaced by the empty
          // default.
          support_link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("support_link",
              "support_link", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Example: for {"support_link":"x"} the mask ends as -2 and the plain constructor gets "x";
    // for {} it stays -1 and the branch below runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      CustomerServiceUrlResponse(
        support_link = support_link as String
      )
    } else {
      // Some values are missing, so the defaults are applied through the synthetic constructor
      val localConstructor: Constructor<CustomerServiceUrlResponse> = this.cachedConstructor ?:
          CustomerServiceUrlResponse::class.java.getDeclaredConstructor(String::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Concurrent first calls may each look the constructor up; the volatile field makes a
        // stored one visible to other threads.
        this.cachedConstructor = it
      }
      // Bit 0 still set tells the default-argument constructor to ignore the null passed for
      // support_link and use its empty default; the trailing null fills the marker parameter.
      localConstructor.newInstance(
        support_link, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: CustomerServiceUrlResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("support_link")
    stringAdapter.toJson(writer, value.support_link)
    writer.endObject()
  }

  /**
   * Capacity 48 is exactly the length of "GeneratedJsonAdapter(CustomerServiceUrlResponse)".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CustomerServiceUrlResponse").append(')')
    }
}
