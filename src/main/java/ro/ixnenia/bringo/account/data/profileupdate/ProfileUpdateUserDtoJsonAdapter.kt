/*
 * Moshi adapter for ProfileUpdateUserDto. It works the same way as ProfileUpdateDtoJsonAdapter but
 * has a single property: fromJson skips unknown keys and tracks plainPassword in bit 0 of a mask.
 * toJson always writes the plainPassword name.
 */
package ro.ixnenia.bringo.account.data.profileupdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "BracesOnIfStatements", "ZeroLengthArrayInitialization")
class ProfileUpdateUserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileUpdateUserDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plainPassword")

  private val plainPasswordAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "plainPassword")

  @Volatile
  private var constructorCache: Constructor<ProfileUpdateUserDto>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProfileUpdateUserDto").append(')') }

  override fun fromJson(reader: JsonReader): ProfileUpdateUserDto {
    // With only one property, the mask ends as either -1 (key missing) or 0xfffffffe (key present,
    // even with a null value).
    var mask0 = -1
    var plainPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          plainPassword = plainPasswordAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Reached when plainPassword was present, so the value read is used directly.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProfileUpdateUserDto(
        plainPassword = plainPassword
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProfileUpdateUserDto> = this.constructorCache ?:
          ProfileUpdateUserDto::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // Taken only when plainPassword was missing. The cached constructor then applies
                  // the declared null default because bit 0 is still set.
                  this.constructorCache = it }
      return localConstructor.newInstance(plainPassword, mask0, null)
    }
  }

  /**
   * A null value throws instead of writing JSON null. A null plainPassword is passed on to the
   * writer as a null value.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileUpdateUserDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plainPassword")
    plainPasswordAdapter.toJson(writer, value_.plainPassword)
    writer.endObject()
  }
}
