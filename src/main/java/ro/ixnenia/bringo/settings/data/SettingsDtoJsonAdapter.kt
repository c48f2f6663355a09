/*
 * Converts between JSON objects and SettingsDto through Moshi, in both directions. fromJson walks
 * the object key by key and matches each name against the options table. It decodes the value with
 * one of seven delegate adapters and clears that field's bit in an Int mask. At the end it calls
 * the constructor directly when every key except possibly androidCurrentVersion was seen;
 * otherwise it reflectively calls Kotlin's default-argument constructor, so absent fields take
 * their declared defaults. toJson writes all 30 fields back under the same keys in the same order.
 * The options list, the when indices, the mask bits and the reflective parameter list all follow
 * one field order and must change together.
 */
package ro.ixnenia.bringo.settings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes every delegate adapter from the given Moshi instance at construction; apart from the
 * cached constructor it keeps no state between calls.
 */
class SettingsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SettingsDto>() {
    @Volatile
    private var constructorRef: Constructor<SettingsDto>? = null

    /**
     * Key table for selectName: a key's position here is the index the when in fromJson branches
     * on, and for every key except androidCurrentVersion it is also the bit it clears (index n
     * clears 1 shl n). A new key therefore needs a place in constructor order, a branch and a bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cartItemMaxQuantity",
        "cartMaxNumberOfItems",
        "cartMaxNumberOfItemsEnabled",
        "smartLookEnabled",
        "smsAccountValidation",
        "maxCashPaymentAmount",
        "preCompleteOrderMessage",
        "completeOrderMessage",
        "androidCurrentVersion",
        "androidForceUpdate",
        "updateAppTitle",
        "updateAppMessage",
        "systemOverload",
        "systemOverloadMessage",
        "maintenanceMode",
        "maintenanceMessage",
        "loyaltyEnabled",
        "evreVelEnabled",
        "oneClickCartEnabled",
        "allowAppReviews",
        "enableReferrals",
        "enableContactOptOut",
        "pointPrice",
        "minNumberOfBottles",
        "maxNumberOfBottles",
        "sgrEnabledHoursBeforeStoreClosed",
        "enablePhoneAccountRecovery",
        "adsPrivateEnabled",
        "enableBenefits",
        "translations",
    )

    /**
     * Non-null Int delegate shared by all six required Int fields; the callers turn a JSON null
     * from it into an exception.
     */
    private val cartItemMaxQuantityAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "cartItemMaxQuantity")

    /**
     * Nullable Int delegate, used only for cartMaxNumberOfItems.
     */
    private val cartMaxNumberOfItemsAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "cartMaxNumberOfItems")

    /**
     * Nullable Boolean delegate shared by all eleven optional flags, smartLookEnabled and
     * enableBenefits among them.
     */
    private val cartMaxNumberOfItemsEnabledAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "cartMaxNumberOfItemsEnabled")

    /**
     * Primitive Boolean delegate for the four required flags: smsAccountValidation,
     * androidForceUpdate, systemOverload and maintenanceMode.
     */
    private val smsAccountValidationAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "smsAccountValidation")

    /**
     * Nullable String delegate shared by all six message and title fields.
     */
    private val preCompleteOrderMessageAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "preCompleteOrderMessage")

    /**
     * Nullable Long delegate, used only for androidCurrentVersion.
     */
    private val androidCurrentVersionAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "androidCurrentVersion")

    /**
     * Decodes translations as a Map with String keys; each value goes through whatever adapter
     * Moshi resolves for SettingsDto.Translation.
     */
    private val translationsAdapter: JsonAdapter<Map<String, SettingsDto.Translation>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, SettingsDto.Translation::class.java), kotlin.collections.emptySet(), "translations")

    override fun toString(): String = "GeneratedJsonAdapter(${"SettingsDto"})"

    /**
     * Reads one JSON object into SettingsDto. A required Int or Boolean key that carries null
     * throws through Util.unexpectedNull. An absent key never throws, because its value then comes
     * from the constructor default. Unknown keys are skipped, and a repeated key overwrites the
     * earlier value and clears the same bit again.
     */
    override fun fromJson(reader: JsonReader): SettingsDto {
        // Required primitives start at 0 or false only so the reflective call gets a non-null
        // argument. When their bit stays set, the default-argument constructor ignores this value
        // and uses the declared default.
        var cartItemMaxQuantity: Int? = 0
        var cartMaxNumberOfItems: Int? = null
        var cartMaxNumberOfItemsEnabled: Boolean? = null
        var smartLookEnabled: Boolean? = null
        var smsAccountValidation: Boolean? = false
        var maxCashPaymentAmount: Int? = 0
        var preCompleteOrderMessage: String? = null
        var completeOrderMessage: String? = null
        var androidCurrentVersion: Long? = null
        var androidForceUpdate: Boolean? = false
        var updateAppTitle: String? = null
        var updateAppMessage: String? = null
        var systemOverload: Boolean? = false
        var systemOverloadMessage: String? = null
        var maintenanceMode: Boolean? = false
        var maintenanceMessage: String? = null
        var loyaltyEnabled: Boolean? = null
        var evreVelEnabled: Boolean? = null
        var oneClickCartEnabled: Boolean? = null
        var allowAppReviews: Boolean? = null
        var enableReferrals: Boolean? = null
        var enableContactOptOut: Boolean? = null
        var pointPrice: Int? = 0
        var minNumberOfBottles: Int? = 0
        var maxNumberOfBottles: Int? = 0
        var sgrEnabledHoursBeforeStoreClosed: Int? = 0
        var enablePhoneAccountRecovery: Boolean? = null
        var adsPrivateEnabled: Boolean? = null
        var enableBenefits: Boolean? = null
        var translations: Map<String, SettingsDto.Translation>? = null
        // All 32 bits start set; each field read clears its own bit, so a bit still set at the end
        // means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, nested or not, must be consumed so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required Int throws instead of storing null; the same
                    // guard protects every primitive field below.
                    cartItemMaxQuantity = cartItemMaxQuantityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cartItemMaxQuantity", "cartItemMaxQuantity", reader)
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    // Nullable fields accept an explicit null and still clear their bit, so a null
                    // in the JSON replaces the constructor default instead of keeping it.
                    cartMaxNumberOfItems = cartMaxNumberOfItemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    cartMaxNumberOfItemsEnabled = cartMaxNumberOfItemsEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }
                3 -> {
                    // smartLookEnabled reuses the nullable Boolean delegate declared for
                    // cartMaxNumberOfItemsEnabled; delegates are picked by type, not by key.
                    smartLookEnabled = cartMaxNumberOfItemsEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    smsAccountValidation = smsAccountValidationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("smsAccountValidation", "smsAccountValidation", reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> {
                    maxCashPaymentAmount = cartItemMaxQuantityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxCashPaymentAmount", "maxCashPaymentAmount", reader)
                    mask0 = mask0 and 0x0020.inv()
                }
                6 -> {
                    preCompleteOrderMessage = preCompleteOrderMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }
                7 -> {
                    completeOrderMessage = preCompleteOrderMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }
                8 -> {
                    // Unlike every other branch, this one clears no bit, so bit 8 (0x0100) stays
                    // set on every path; the full-match value below expects it set.
                    androidCurrentVersion = androidCurrentVersionAdapter.fromJson(reader)
                }
                9 -> {
                    androidForceUpdate = smsAccountValidationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("androidForceUpdate", "androidForceUpdate", reader)
                    mask0 = mask0 and 0x0200.inv()
                }
                10 -> {
                    updateAppTitle = preCompleteOrderMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0400.inv()
                }
                11 -> {
                    updateAppMessage = preCompleteOrderMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0800.inv()
                }
                12 -> {
                    systemOverload = smsAccountValidationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("systemOverload", "systemOverload", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    systemOverloadMessage = preCompleteOrderMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    maintenanceMode = smsAccountValidationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maintenanceMode", "maintenanceMode", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    maintenanceMessage = preCompleteOrderMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    loyaltyEnabled = cartMaxNumberOfItemsEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    evreVelEnabled = cartMaxNumberOfItemsEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    oneClickCartEnabled = cartMaxNumberOfItemsEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    allowAppReviews = cartMaxNumberOfItemsEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    enableReferrals = cartMaxNumberOfItemsEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    enableContactOptOut = cartMaxNumberOfItemsEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    pointPrice = cartItemMaxQuantityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pointPrice", "pointPrice", reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    minNumberOfBottles = cartItemMaxQuantityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minNumberOfBottles", "minNumberOfBottles", reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    maxNumberOfBottles = cartItemMaxQuantityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("maxNumberOfBottles", "maxNumberOfBottles", reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    sgrEnabledHoursBeforeStoreClosed = cartItemMaxQuantityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sgrEnabledHoursBeforeStoreClosed", "sgrEnabledHoursBeforeStoreClosed", reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    enablePhoneAccountRecovery = cartMaxNumberOfItemsEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    adsPrivateEnabled = cartMaxNumberOfItemsEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    enableBenefits = cartMaxNumberOfItemsEnabledAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    // Index 29 clears the highest field bit, 0x20000000; no branch touches bits 30
                    // and 31, so they stay set.
                    translations = translationsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object.
        reader.endObject()
        // 0xc0000100 has bits 31, 30 and 8 set and bits 0 through 29 otherwise clear, so it
        // matches when every key except possibly androidCurrentVersion was read. A payload with
        // all 30 keys still gives 0xc0000100, because case 8 clears nothing. Leave out
        // "translations" and bit 29 stays set, giving 0xe0000100, which takes the reflective path.
        return if (mask0 == 0xc0000100.toInt()) {
            // All keys were present, so the plain constructor gets every value. The !! calls
            // cannot fail: each required field either started non-null or passed its null check
            // when read.
            SettingsDto(
                cartItemMaxQuantity = cartItemMaxQuantity!!,
                cartMaxNumberOfItems = cartMaxNumberOfItems,
                cartMaxNumberOfItemsEnabled = cartMaxNumberOfItemsEnabled,
                smartLookEnabled = smartLookEnabled,
                smsAccountValidation = smsAccountValidation!!,
                maxCashPaymentAmount = maxCashPaymentAmount!!,
                preCompleteOrderMessage = preCompleteOrderMessage,
                completeOrderMessage = completeOrderMessage,
                androidCurrentVersion = androidCurrentVersion,
                androidForceUpdate = androidForceUpdate!!,
                updateAppTitle = updateAppTitle,
                updateAppMessage = updateAppMessage,
                systemOverload = systemOverload!!,
                systemOverloadMessage = systemOverloadMessage,
                maintenanceMode = maintenanceMode!!,
                maintenanceMessage = maintenanceMessage,
                loyaltyEnabled = loyaltyEnabled,
                evreVelEnabled = evreVelEnabled,
                oneClickCartEnabled = oneClickCartEnabled,
                allowAppReviews = allowAppReviews,
                enableReferrals = enableReferrals,
                enableContactOptOut = enableContactOptOut,
                pointPrice = pointPrice!!,
                minNumberOfBottles = minNumberOfBottles!!,
                maxNumberOfBottles = maxNumberOfBottles!!,
                sgrEnabledHoursBeforeStoreClosed = sgrEnabledHoursBeforeStoreClosed!!,
                enablePhoneAccountRecovery = enablePhoneAccountRecovery,
                adsPrivateEnabled = adsPrivateEnabled,
                enableBenefits = enableBenefits,
                translations = translations,
            )
        } else {
            // Looks up Kotlin's default-argument constructor: the 30 field types in declaration
            // order, then one Int mask, then the marker type. Any change to SettingsDto's
            // constructor parameters must be mirrored here, or the lookup throws
            // NoSuchMethodException.
            val localConstructor: Constructor<SettingsDto> = this.constructorRef ?:
                SettingsDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType!!, Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, String::class.java, String::class.java, Long::class.javaObjectType, Boolean::class.javaPrimitiveType!!, String::class.java, String::class.java, Boolean::class.javaPrimitiveType!!, String::class.java, Boolean::class.javaPrimitiveType!!, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stores the resolved constructor so later calls skip the reflective lookup.
                    this.constructorRef = it
                }
            // The mask tells the constructor which parameters take their declared defaults in
            // place of the placeholder; the trailing null fills the marker slot. For example, a
            // payload with only cartItemMaxQuantity leaves the mask at 0xfffffffe. The constructor
            // then falls back to declared defaults for every other parameter that has one.
            localConstructor.newInstance(
                cartItemMaxQuantity,
                cartMaxNumberOfItems,
                cartMaxNumberOfItemsEnabled,
                smartLookEnabled,
                smsAccountValidation,
                maxCashPaymentAmount,
                preCompleteOrderMessage,
                completeOrderMessage,
                androidCurrentVersion,
                androidForceUpdate,
                updateAppTitle,
                updateAppMessage,
                systemOverload,
                systemOverloadMessage,
                maintenanceMode,
                maintenanceMessage,
                loyaltyEnabled,
                evreVelEnabled,
                oneClickCartEnabled,
                allowAppReviews,
                enableReferrals,
                enableContactOptOut,
                pointPrice,
                minNumberOfBottles,
                maxNumberOfBottles,
                sgrEnabledHoursBeforeStoreClosed,
                enablePhoneAccountRecovery,
                adsPrivateEnabled,
                enableBenefits,
                translations,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all 30 SettingsDto fields as one JSON object, using the same delegates and keys that
     * fromJson reads. A null value throws instead of writing JSON null, so callers that need null
     * support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: SettingsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table. Whether null properties appear as
        // explicit nulls depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cartItemMaxQuantity")
        cartItemMaxQuantityAdapter.toJson(writer, value.cartItemMaxQuantity)
        writer.name("cartMaxNumberOfItems")
        cartMaxNumberOfItemsAdapter.toJson(writer, value.cartMaxNumberOfItems)
        writer.name("cartMaxNumberOfItemsEnabled")
        cartMaxNumberOfItemsEnabledAdapter.toJson(writer, value.cartMaxNumberOfItemsEnabled)
        writer.name("smartLookEnabled")
        cartMaxNumberOfItemsEnabledAdapter.toJson(writer, value.smartLookEnabled)
        writer.name("smsAccountValidation")
        smsAccountValidationAdapter.toJson(writer, value.smsAccountValidation)
        writer.name("maxCashPaymentAmount")
        cartItemMaxQuantityAdapter.toJson(writer, value.maxCashPaymentAmount)
        writer.name("preCompleteOrderMessage")
        preCompleteOrderMessageAdapter.toJson(writer, value.preCompleteOrderMessage)
        writer.name("completeOrderMessage")
        preCompleteOrderMessageAdapter.toJson(writer, value.completeOrderMessage)
        writer.name("androidCurrentVersion")
        androidCurrentVersionAdapter.toJson(writer, value.androidCurrentVersion)
        writer.name("androidForceUpdate")
        smsAccountValidationAdapter.toJson(writer, value.androidForceUpdate)
        writer.name("updateAppTitle")
        preCompleteOrderMessageAdapter.toJson(writer, value.updateAppTitle)
        writer.name("updateAppMessage")
        preCompleteOrderMessageAdapter.toJson(writer, value.updateAppMessage)
        writer.name("systemOverload")
        smsAccountValidationAdapter.toJson(writer, value.systemOverload)
        writer.name("systemOverloadMessage")
        preCompleteOrderMessageAdapter.toJson(writer, value.systemOverloadMessage)
        writer.name("maintenanceMode")
        smsAccountValidationAdapter.toJson(writer, value.maintenanceMode)
        writer.name("maintenanceMessage")
        preCompleteOrderMessageAdapter.toJson(writer, value.maintenanceMessage)
        writer.name("loyaltyEnabled")
        cartMaxNumberOfItemsEnabledAdapter.toJson(writer, value.loyaltyEnabled)
        writer.name("evreVelEnabled")
        cartMaxNumberOfItemsEnabledAdapter.toJson(writer, value.evreVelEnabled)
        writer.name("oneClickCartEnabled")
        cartMaxNumberOfItemsEnabledAdapter.toJson(writer, value.oneClickCartEnabled)
        writer.name("allowAppReviews")
        cartMaxNumberOfItemsEnabledAdapter.toJson(writer, value.allowAppReviews)
        writer.name("enableReferrals")
        cartMaxNumberOfItemsEnabledAdapter.toJson(writer, value.enableReferrals)
        writer.name("enableContactOptOut")
        cartMaxNumberOfItemsEnabledAdapter.toJson(writer, value.enableContactOptOut)
        writer.name("pointPrice")
        cartItemMaxQuantityAdapter.toJson(writer, value.pointPrice)
        writer.name("minNumberOfBottles")
        cartItemMaxQuantityAdapter.toJson(writer, value.minNumberOfBottles)
        writer.name("maxNumberOfBottles")
        cartItemMaxQuantityAdapter.toJson(writer, value.maxNumberOfBottles)
        writer.name("sgrEnabledHoursBeforeStoreClosed")
        cartItemMaxQuantityAdapter.toJson(writer, value.sgrEnabledHoursBeforeStoreClosed)
        writer.name("enablePhoneAccountRecovery")
        cartMaxNumberOfItemsEnabledAdapter.toJson(writer, value.enablePhoneAccountRecovery)
        writer.name("adsPrivateEnabled")
        cartMaxNumberOfItemsEnabledAdapter.toJson(writer, value.adsPrivateEnabled)
        writer.name("enableBenefits")
        cartMaxNumberOfItemsEnabledAdapter.toJson(writer, value.enableBenefits)
        // translations goes through the Map delegate, which writes each entry as a nested object
        // under its String key.
        writer.name("translations")
        translationsAdapter.toJson(writer, value.translations)
        writer.endObject()
    }
}
