/*
 * Converts BearerTokenDto to and from JSON with keys token, refresh_token and timestamp. fromJson
 * reads the keys into locals and records in mask0 which defaulted parameters it has seen. Both
 * tokens must be present and non-null, or it throws. With timestamp present it calls the
 * constructor directly. Without it, it calls Kotlin's defaults constructor through reflection, so
 * timestamp takes its default value.
 */
package ro.ixnenia.bringo.network.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ReplaceJavaStaticMethodWithKotlinAnalog",
  "unused"
)
public class BearerTokenDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BearerTokenDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "refresh_token",
      "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  /**
   * This Long adapter is non-null, so a JSON null for timestamp is rejected below instead of
   * falling back to the default.
   */
  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  @Volatile
  private var constructorRef: Constructor<BearerTokenDto>? = null

  public override fun fromJson(reader: JsonReader): BearerTokenDto {
    // 0L is a placeholder passed to the defaults constructor when timestamp is absent. The set
    // mask bit tells that constructor to ignore it.
    var timestamp: Long? = 0L
    reader.beginObject()
    var accessToken: String? = null
    var refreshToken: String? = null
    // All bits start set, meaning every defaulted parameter is still missing. Reading timestamp
    // clears bit 2 (value 4), its position as the third constructor parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here at once. An absent key is caught only when the object is
          // built, through missingProperty.
          accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
              "token", reader)
        }
        1 -> {
          refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
              "refresh_token", reader)
        }
        2 -> {
          timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          // $mask0 is inverted
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality with ~4 means the only defaulted parameter, timestamp, was read. For example,
    // {"token":"a","refresh_token":"b","timestamp":5} takes this branch and keeps 5.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BearerTokenDto(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "token", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
        timestamp = timestamp!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BearerTokenDto> = this.constructorRef ?:
          BearerTokenDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Long::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For {"token":"a","refresh_token":"b"}, mask0 is still -1, so the constructor fills
      // timestamp with System.currentTimeMillis(). The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          accessToken ?: throw Util.missingProperty("accessToken", "token", reader),
          refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
          timestamp,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BearerTokenDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  /**
   * The capacity 36 is exactly the length of the appended text.
   */
  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(BearerTokenDto)") }
}
