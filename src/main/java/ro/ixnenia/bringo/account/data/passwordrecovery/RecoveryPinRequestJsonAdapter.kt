/*
 * Hand-written Moshi adapter for RecoveryPinRequest. fromJson reads the keys, records in a bit
 * mask whether pin was present, and then builds the object directly or through a cached
 * default-argument constructor. toJson always writes both keys in a fixed order.
 */
package ro.ixnenia.bringo.account.data.passwordrecovery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecoveryPinRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecoveryPinRequest>() {
  /**
   * The key order here sets the indexes that selectName returns: 0 for phoneNumber, 1 for pin, and
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "pin")

  private val phoneNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val pinAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "pin")

  /**
   * Looked up on the first call that needs the defaults path, then reused; volatile so a reference
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<RecoveryPinRequest>? = null

  override fun fromJson(reader: JsonReader): RecoveryPinRequest {
    var phoneNumber: String? = null
    var pin: String? = null
    // All bits set means every defaulted property is still missing; only bit value 2, for pin, is
    // ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            phoneNumber = phoneNumberAdapter.fromJson(reader)
            // phoneNumber has no default and is non-null, so an explicit JSON null fails here with
            // the property name instead of at construction.
            if (phoneNumber == null) {
                throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
            }
        }
        1 -> {
            pin = pinAdapter.fromJson(reader)
            // Clear the default bit of pin so its default is not applied
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when pin was read, e.g. {"phoneNumber":"1","pin":"2"} leaves -1 and not 2 =
    // 0xfffffffd, so the plain constructor is used; a missing phoneNumber throws on either path.
    return if (mask0 == 0xfffffffd.toInt()) {
      RecoveryPinRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        pin = pin
      )
    } else {
      // With pin absent the mask stays -1, and this constructor, given that mask and a null
      // marker, gives pin its declared default of null.
      val localConstructor: Constructor<RecoveryPinRequest> = this.constructorRef ?:
          RecoveryPinRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          pin,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RecoveryPinRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    phoneNumberAdapter.toJson(writer, value.phoneNumber)
    writer.name("pin")
    pinAdapter.toJson(writer, value.pin)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RecoveryPinRequest").append(')')
    }
}
