/*
 * Reads and writes UserExtendedInfoResponse JSON and hands the nested "profile" object to the
 * adapter Moshi supplies for UserExtendedInfoDto. Unknown keys are skipped, and if a key repeats,
 * its last value wins.
 */
package ro.ixnenia.bringo.account.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST")
class UserExtendedInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserExtendedInfoResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("profile")

  /**
   * Resolved from moshi, which can return the generated UserExtendedInfoDtoJsonAdapter for this
   * type.
   */
  private val userExtendedInfoDtoAdapter: JsonAdapter<UserExtendedInfoDto?> =
      moshi.adapter(UserExtendedInfoDto::class.java, emptySet(), "profile")

  override fun fromJson(reader: JsonReader): UserExtendedInfoResponse? {
    reader.beginObject()
    // Stays null when the profile key is absent, so such a response still decodes, only with a
    // null profile.
    var value_: UserExtendedInfoDto? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // profile
          value_ = userExtendedInfoDtoAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Built directly, because the single property has no default value and needs no mask.
    return UserExtendedInfoResponse(
        profile = value_,
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserExtendedInfoResponse?) {
    if (value_ == null) {
      // Only a null root is rejected; a null profile inside a response is still written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile")
    // The key is always emitted, even when the profile is null.
    userExtendedInfoDtoAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }

  /**
   * The capacity 46 is exactly the length of the appended text.
   */
  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(UserExtendedInfoResponse)") }
}
