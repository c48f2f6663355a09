/*
 * Hand-written Moshi adapter for ResponseSecurityCodeDto. Each of the three properties has a
 * default, so fromJson clears one mask bit per key it reads. When all three keys are found it
 * calls the constructor directly; otherwise a cached default-argument constructor fills in the
 * missing ones. One nullable-string adapter serves both message and email.
 */
package ro.ixnenia.bringo.account.data.passwordrecovery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseSecurityCodeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseSecurityCodeDto>() {
  /**
   * selectName maps these keys to 0, 1 and 2 in this order; any other key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "socialAccounts",
      "email")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The parameterized type asks Moshi for an adapter of List<String>, not a raw List.
   */
  private val socialAccountsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "socialAccounts")

  @Volatile
  private var constructorRef: Constructor<ResponseSecurityCodeDto>? = null

  override fun fromJson(reader: JsonReader): ResponseSecurityCodeDto {
    var message: String? = null
    var socialAccounts: List<String>? = null
    var email: String? = null
    // Bits 1, 2 and 4 stand for message, socialAccounts and email, and each stays set until its
    // key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            message = messageAdapter.fromJson(reader)
            // Clear the default bit of message so its default is not applied
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            // An explicit JSON null is rejected even though the property has a default; only a
            // missing key gets emptyList().
            socialAccounts = socialAccountsAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("socialAccounts", "socialAccounts", reader)
            // Clear the default bit of socialAccounts so its default is not applied
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            // email is read with messageAdapter, because both are nullable strings.
            email = messageAdapter.fromJson(reader)
            // Clear the default bit of email so its default is not applied
            mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when all three keys were read, since -1 with bits 1, 2 and 4 cleared is
    // 0xfffffff8; the cast holds because a null at key 1 has already thrown.
    return if (mask0 == 0xfffffff8.toInt()) {
      ResponseSecurityCodeDto(
        message = message,
        socialAccounts = socialAccounts as List<String>,
        email = email
      )
    } else {
      // Example: {"message":"m"} gives -1 and not 1 = 0xfffffffe, so this path runs, and the
      // constructor supplies emptyList() for socialAccounts and null for email.
      val localConstructor: Constructor<ResponseSecurityCodeDto> = this.constructorRef ?:
          ResponseSecurityCodeDto::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          message,
          socialAccounts,
          email,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseSecurityCodeDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("socialAccounts")
    // Keys are written in the same order that options lists them.
    socialAccountsAdapter.toJson(writer, value.socialAccounts)
    writer.name("email")
    messageAdapter.toJson(writer, value.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResponseSecurityCodeDto").append(')')
    }
}
