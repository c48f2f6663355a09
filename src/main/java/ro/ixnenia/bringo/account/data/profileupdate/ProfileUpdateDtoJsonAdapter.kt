/*
 * Moshi adapter that turns a JSON object into a ProfileUpdateDto and writes one back out. fromJson
 * reads keys in any order and records in a bit mask which of the twelve properties were present.
 * If all twelve were present, it calls the normal constructor. Otherwise it calls Kotlin's
 * defaults constructor through reflection and passes the mask, so that missing properties get
 * their declared defaults. toJson writes the properties in a fixed order.
 */
package ro.ixnenia.bringo.account.data.profileupdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "BracesOnIfStatements", "ZeroLengthArrayInitialization")
class ProfileUpdateDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileUpdateDto>() {
  /**
   * The order of these names sets the index that selectName returns and the bit that fromJson
   * clears: email is index 0 and bit 0, and source is index 11 and bit 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "firstName", "lastName",
      "phoneNumber", "user", "subscribedToNewsletter", "deviceRegId",
      "externalProfileTransferEnabled", "externalProfileEnrichmentEnabled",
      "externalCommunicationEnabled", "birthday", "source")

  /**
   * One nullable String adapter serves email, firstName, lastName, phoneNumber, deviceRegId and
   * birthday.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

  private val userAdapter: JsonAdapter<ProfileUpdateUserDto?> =
      moshi.adapter(ProfileUpdateUserDto::class.java, emptySet(), "user")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "subscribedToNewsletter")

  /**
   * source is the only non-null property, so fromJson checks this adapter's result for null
   * itself.
   */
  private val sourceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")

  /**
   * Filled the first time a field is missing and then reused. Two threads can race here, and each
   * one looks up the same constructor and stores it.
   */
  @Volatile
  private var constructorCache: Constructor<ProfileUpdateDto>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProfileUpdateDto").append(')') }

  override fun fromJson(reader: JsonReader): ProfileUpdateDto {
    // -1 has all 32 bits set. Each property that is read clears its own bit, so a set bit means
    // the property's default must be used.
    var mask0 = -1
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var user: ProfileUpdateUserDto? = null
    var subscribedToNewsletter: Boolean? = null
    var deviceRegId: String? = null
    var externalProfileTransferEnabled: Boolean? = null
    var externalProfileEnrichmentEnabled: Boolean? = null
    var externalCommunicationEnabled: Boolean? = null
    var birthday: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the key in options, or -1 for a key that is not listed
      // there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = stringAdapter.fromJson(reader)
          // The bit is cleared whenever the key is present, even if its value is JSON null, so an
          // explicit null replaces the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          user = userAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          subscribedToNewsletter = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          deviceRegId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          externalProfileTransferEnabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          externalProfileEnrichmentEnabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          externalCommunicationEnabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          birthday = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // A JSON null for source fails here with a JsonDataException instead of reaching the
          // non-null property.
          source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means bits 0 to 11 are all cleared, so every key was present. Example: a body
    // with only email and source leaves 0xfffff7fe, so the reflective branch runs. At this point
    // source has passed the null check, so the cast to String below holds.
    if (mask0 == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProfileUpdateDto(
        email = email,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        user = user,
        subscribedToNewsletter = subscribedToNewsletter,
        deviceRegId = deviceRegId,
        externalProfileTransferEnabled = externalProfileTransferEnabled,
        externalProfileEnrichmentEnabled = externalProfileEnrichmentEnabled,
        externalCommunicationEnabled = externalCommunicationEnabled,
        birthday = birthday,
        source = source as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProfileUpdateDto> = this.constructorCache ?:
          ProfileUpdateDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              ProfileUpdateUserDto::class.java, Boolean::class.javaObjectType, String::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorCache = it }
      // The final null fills the slot for the marker parameter. Bits of mask0 that are still set
      // tell the constructor which arguments to replace with defaults.
      return localConstructor.newInstance(email, firstName, lastName, phoneNumber, user,
          subscribedToNewsletter, deviceRegId, externalProfileTransferEnabled,
          externalProfileEnrichmentEnabled, externalCommunicationEnabled, birthday,
          source, mask0, null)
    }
  }

  /**
   * Writes all twelve names in the same order as options. Null properties go to JsonWriter as
   * nulls, and whether they appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileUpdateDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("subscribedToNewsletter")
    booleanAdapter.toJson(writer, value_.subscribedToNewsletter)
    writer.name("deviceRegId")
    stringAdapter.toJson(writer, value_.deviceRegId)
    writer.name("externalProfileTransferEnabled")
    booleanAdapter.toJson(writer, value_.externalProfileTransferEnabled)
    writer.name("externalProfileEnrichmentEnabled")
    booleanAdapter.toJson(writer, value_.externalProfileEnrichmentEnabled)
    writer.name("externalCommunicationEnabled")
    booleanAdapter.toJson(writer, value_.externalCommunicationEnabled)
    writer.name("birthday")
    stringAdapter.toJson(writer, value_.birthday)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
