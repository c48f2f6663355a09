/*
 * Converts UserProfileDto to and from a JSON object with Moshi, matching each key against a fixed
 * name table and handing each value to an adapter for its type. fromJson fills one local per
 * property, rejects JSON nulls for non-null properties, and clears a bit in a mask for every
 * defaulted property it reads. After the object ends, the mask decides the constructor: the
 * primary one when every defaulted property was read, otherwise a defaults constructor found by
 * reflection once and kept in a volatile field. toJson writes all 22 properties in the table's
 * order, with the enabled property under the key "user".
 */
package ro.ixnenia.bringo.account.data.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UserProfileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfileDto>() {
    /**
     * selectName returns a key's position in this list, and fromJson's branches 0 to 21 depend on
     * these positions, so a reordering here must be mirrored there; position 10, "user", fills the
     * enabled property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "firstName", "lastName", "email", "phoneNumber", "phoneValid",
        "subscribedToNewsletter", "isNew", "anonymizeRequest", "anonymous", "user",
        "deviceRegId", "createdAt", "social", "source",
        "externalCommunicationEnabled", "externalProfileTransferEnabled", "externalProfileEnrichmentEnabled",
        "availableFulfilledReferrals", "fulfilledReferrals", "eligibleForLoyalty", "birthday",
    )
    /**
     * Each adapter serves every property of its type, not only the one named in its last argument;
     * stringAdapter, for example, also reads lastName, email and phoneNumber.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "phoneValid")
    private val enabledAdapter: JsonAdapter<UserProfileDto.Enabled> = moshi.adapter(UserProfileDto.Enabled::class.java, emptySet(), "enabled")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceRegId")
    /**
     * The boxed Boolean type, unlike booleanAdapter's primitive one, lets the three external flags
     * hold a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "externalCommunicationEnabled")
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "availableFulfilledReferrals")
    @Volatile private var constructorCache: Constructor<UserProfileDto>? = null

    override fun fromJson(reader: JsonReader): UserProfileDto {
        var userId: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        // phoneValid and the three Int counters start at non-null placeholders because the
        // defaults constructor takes primitives for them, and newInstance cannot unbox a null;
        // when a key is absent, its mask bit stays set and the constructor's default replaces the
        // placeholder.
        var phoneValid: Boolean? = false
        var subscribedToNewsletter: Boolean? = null
        var isNew: Boolean? = null
        var anonymizeRequest: Boolean? = null
        var anonymous: Boolean? = null
        var enabled: UserProfileDto.Enabled? = null
        var deviceRegId: String? = null
        var createdAt: String? = null
        var social: String? = null
        var source: String? = null
        var externalCommunicationEnabled: Boolean? = null
        var externalProfileTransferEnabled: Boolean? = null
        var externalProfileEnrichmentEnabled: Boolean? = null
        // The 0 is copied into the next two counters, so all three start at 0.
        var availableFulfilledReferrals: Int? = 0
        var fulfilledReferrals: Int? = availableFulfilledReferrals
        var eligibleForLoyalty: Int? = fulfilledReferrals
        var birthday: String? = null
        // A cleared bit marks a defaulted parameter whose value was read from the JSON
        var mask: Int = -1

        // Keys may come in any order and may repeat; a repeated key overwrites the earlier value
        // and clears the same bit again, which leaves the mask unchanged.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that is not in options yields -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                // A JSON null for a non-null property fails at once with unexpectedNull, while an
                // absent key is caught only after the loop.
                0 -> { userId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
                1 -> { firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader) }
                2 -> { lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader) }
                // Bit n stands for constructor parameter n: email is parameter 3, so 8 (1 shl 3)
                // is cleared; bits 3 to 5 and 12 to 21 are the only ones this loop ever clears.
                3 -> { email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader); mask = mask and 8.inv() }
                4 -> { phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader); mask = mask and 16.inv() }
                5 -> { phoneValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneValid", "phoneValid", reader); mask = mask and 32.inv() }
                6 -> { subscribedToNewsletter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribedToNewsletter", "subscribedToNewsletter", reader) }
                7 -> { isNew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNew", "isNew", reader) }
                8 -> { anonymizeRequest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anonymizeRequest", "anonymizeRequest", reader) }
                9 -> { anonymous = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("anonymous", "anonymous", reader) }
                // Neither "user" nor "deviceRegId" clears a bit; when its key is absent, the local
                // stays null.
                10 -> enabled = enabledAdapter.fromJson(reader)
                11 -> deviceRegId = nullableStringAdapter.fromJson(reader)
                12 -> { createdAt = nullableStringAdapter.fromJson(reader); mask = mask and 4096.inv() }
                13 -> { social = nullableStringAdapter.fromJson(reader); mask = mask and 8192.inv() }
                14 -> { source = nullableStringAdapter.fromJson(reader); mask = mask and 16384.inv() }
                15 -> { externalCommunicationEnabled = nullableBooleanAdapter.fromJson(reader); mask = mask and 32768.inv() }
                16 -> { externalProfileTransferEnabled = nullableBooleanAdapter.fromJson(reader); mask = mask and 65536.inv() }
                17 -> { externalProfileEnrichmentEnabled = nullableBooleanAdapter.fromJson(reader); mask = mask and 131072.inv() }
                // The counters reject a JSON null like the other non-null properties, even though
                // they are defaulted.
                18 -> { availableFulfilledReferrals = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableFulfilledReferrals", "availableFulfilledReferrals", reader); mask = mask and 262144.inv() }
                19 -> { fulfilledReferrals = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfilledReferrals", "fulfilledReferrals", reader); mask = mask and 524288.inv() }
                20 -> { eligibleForLoyalty = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibleForLoyalty", "eligibleForLoyalty", reader); mask = mask and 1048576.inv() }
                21 -> { birthday = nullableStringAdapter.fromJson(reader); mask = mask and 2097152.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Every defaulted parameter was present, so the primary constructor can be used
        if (mask == -4190265) {
            // -4190265 is -1 with the 13 defaulted bits cleared: those bits sum to 56 + 4096 *
            // 1023 = 4190264, and -1 - 4190264 = -4190265. Reaching here means email, phoneNumber,
            // phoneValid and the counters were all read and checked non-null, so the casts and !!
            // hold; a missing required key still throws missingProperty.
            return UserProfileDto(
                userId ?: throw Util.missingProperty("id", "id", reader),
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                email as String, phoneNumber as String,
                phoneValid!!,
                subscribedToNewsletter ?: throw Util.missingProperty("subscribedToNewsletter", "subscribedToNewsletter", reader),
                isNew ?: throw Util.missingProperty("isNew", "isNew", reader),
                anonymizeRequest ?: throw Util.missingProperty("anonymizeRequest", "anonymizeRequest", reader),
                anonymous ?: throw Util.missingProperty("anonymous", "anonymous", reader),
                enabled,
                deviceRegId,
                createdAt, social, source,
                externalCommunicationEnabled, externalProfileTransferEnabled, externalProfileEnrichmentEnabled,
                availableFulfilledReferrals!!, fulfilledReferrals!!, eligibleForLoyalty!!,
                birthday,
            )
        } else {
            // Synthetic defaults constructor: the mask tells which defaults to apply
            var ctor = constructorCache
            if (ctor == null) {
                // The types follow the 22 constructor parameters in order, then the int mask and
                // the DefaultConstructorMarker; a change to UserProfileDto's parameters must be
                // repeated here and in the newInstance arguments.
                ctor = UserProfileDto::class.java.getDeclaredConstructor(
                    java.lang.Long.TYPE, String::class.java, String::class.java, String::class.java, String::class.java,
                    java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE,
                    UserProfileDto.Enabled::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Integer.TYPE, Integer.TYPE, Integer.TYPE, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorCache = ctor
            }
            // Required properties still throw missingProperty when absent; JSON without "isNew",
            // for example, fails here. Defaulted properties are passed even when unread (email
            // null, counters 0), and the constructor uses its default for each defaulted position
            // whose mask bit is still set; null fills the marker argument.
            return ctor.newInstance(
                userId ?: throw Util.missingProperty("id", "id", reader),
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                email, phoneNumber, phoneValid, subscribedToNewsletter ?: throw Util.missingProperty("subscribedToNewsletter", "subscribedToNewsletter", reader),
                isNew ?: throw Util.missingProperty("isNew", "isNew", reader),
                anonymizeRequest ?: throw Util.missingProperty("anonymizeRequest", "anonymizeRequest", reader),
                anonymous ?: throw Util.missingProperty("anonymous", "anonymous", reader),
                enabled, deviceRegId, createdAt, social, source,
                externalCommunicationEnabled, externalProfileTransferEnabled, externalProfileEnrichmentEnabled,
                Integer.valueOf(availableFulfilledReferrals!!), Integer.valueOf(fulfilledReferrals!!), Integer.valueOf(eligibleForLoyalty!!),
                birthday, Integer.valueOf(mask), null,
            )
        }
    }

    /**
     * Writes only a non-null profile; a nullable value has to go through an adapter wrapped with
     * nullSafe(), otherwise this throws.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written in the order of options; the nullable ones go through the
        // nullable adapters, so a null value is handed to the writer rather than rejected.
        writer.name("id"); idAdapter.toJson(writer, value_.id)
        writer.name("firstName"); stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName"); stringAdapter.toJson(writer, value_.lastName)
        writer.name("email"); stringAdapter.toJson(writer, value_.email)
        writer.name("phoneNumber"); stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("phoneValid"); booleanAdapter.toJson(writer, value_.phoneValid)
        writer.name("subscribedToNewsletter"); booleanAdapter.toJson(writer, value_.subscribedToNewsletter)
        writer.name("isNew"); booleanAdapter.toJson(writer, value_.isNew)
        writer.name("anonymizeRequest"); booleanAdapter.toJson(writer, value_.anonymizeRequest)
        writer.name("anonymous"); booleanAdapter.toJson(writer, value_.anonymous)
        // The enabled property is written under "user", the same key fromJson reads it from.
        writer.name("user"); enabledAdapter.toJson(writer, value_.enabled)
        writer.name("deviceRegId"); nullableStringAdapter.toJson(writer, value_.deviceRegId)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("social"); nullableStringAdapter.toJson(writer, value_.social)
        writer.name("source"); nullableStringAdapter.toJson(writer, value_.source)
        writer.name("externalCommunicationEnabled"); nullableBooleanAdapter.toJson(writer, value_.externalCommunicationEnabled)
        writer.name("externalProfileTransferEnabled"); nullableBooleanAdapter.toJson(writer, value_.externalProfileTransferEnabled)
        writer.name("externalProfileEnrichmentEnabled"); nullableBooleanAdapter.toJson(writer, value_.externalProfileEnrichmentEnabled)
        writer.name("availableFulfilledReferrals"); integerAdapter.toJson(writer, value_.availableFulfilledReferrals)
        writer.name("fulfilledReferrals"); integerAdapter.toJson(writer, value_.fulfilledReferrals)
        writer.name("eligibleForLoyalty"); integerAdapter.toJson(writer, value_.eligibleForLoyalty)
        writer.name("birthday"); nullableStringAdapter.toJson(writer, value_.birthday)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(UserProfileDto)") }
}
