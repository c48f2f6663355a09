/*
 * Holds app settings parsed from JSON and resolves their localized texts. lazyPayload normalizes
 * the translation keys to bare language codes and picks the entry for the current app language,
 * falling back to "ro" and then to the first entry. It returns a copy with six message fields
 * taken from that entry. The result is computed once, so a later change of locale leaves it
 * unchanged.
 */
package ro.ixnenia.bringo.settings.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.locale2.LocaleListener
import java.util.Locale

@JsonClass(generateAdapter = true)
data class SettingsDto(
    val cartItemMaxQuantity: Int = Int.MAX_VALUE,
    val cartMaxNumberOfItems: Int? = Int.MAX_VALUE,
    val cartMaxNumberOfItemsEnabled: Boolean? = false,
    val smartLookEnabled: Boolean? = false,
    val smsAccountValidation: Boolean = true,
    val maxCashPaymentAmount: Int = Int.MAX_VALUE,
    val preCompleteOrderMessage: String? = null,
    val completeOrderMessage: String? = null,
    val androidCurrentVersion: Long?,
    val androidForceUpdate: Boolean = false,
    val updateAppTitle: String? = null,
    val updateAppMessage: String? = null,
    val systemOverload: Boolean = false,
    val systemOverloadMessage: String? = null,
    val maintenanceMode: Boolean = false,
    val maintenanceMessage: String? = null,
    val loyaltyEnabled: Boolean? = true,
    val evreVelEnabled: Boolean? = true,
    val oneClickCartEnabled: Boolean? = false,
    val allowAppReviews: Boolean? = true,
    val enableReferrals: Boolean? = true,
    val enableContactOptOut: Boolean? = false,
    val pointPrice: Int = 0,
    val minNumberOfBottles: Int = 0,
    val maxNumberOfBottles: Int = 0,
    val sgrEnabledHoursBeforeStoreClosed: Int = 0,
    val enablePhoneAccountRecovery: Boolean? = false,
    val adsPrivateEnabled: Boolean? = false,
    val enableBenefits: Boolean? = false,
    val translations: Map<String, Translation>? = null,
) {

    /**
     * Typed Any but always holds a SettingsDto: this object when translations is null, otherwise
     * the localized copy.
     */
    val lazyPayload: Lazy<Any> = lazy {
        // Normalizing can merge keys such as "ro_RO" and "ro" into one, and mapKeys then keeps the
        // later entry's value.
        val mapping = this
            .translations
            ?.getNormalizedTranslations()
            ?: return@lazy this

        // Example: with language "en" and keys "ro_RO" and "de", the "en" lookup misses and the
        // "ro" entry is used. An empty map yields null here.
        val selectedTranslation = mapping[currentAppLocale]
            ?: mapping["ro"]
            ?: mapping.entries.firstOrNull()?.value

        // Each field takes the translation's value even when it is null, so a null selection
        // clears all six messages.
        copy(
            updateAppTitle = selectedTranslation?.updateAppTitle,
            updateAppMessage = selectedTranslation?.updateAppMessage,
            preCompleteOrderMessage = selectedTranslation?.preCompleteOrderMessage,
            completeOrderMessage = selectedTranslation?.completeOrderMessage,
            systemOverloadMessage = selectedTranslation?.systemOverloadMessage,
            maintenanceMessage = selectedTranslation?.maintenanceMessage,
        )
    }

    /**
     * greetingMessage, sgrCollectDescription and pointsPayDescription are parsed but not copied by
     * lazyPayload.
     */
    @JsonClass(generateAdapter = true)
    data class Translation(
        val locale: String? = null,
        val updateAppTitle: String? = null,
        val updateAppMessage: String? = null,
        @Json(name = "precompleteOrderMessage") val preCompleteOrderMessage: String? = null,
        val completeOrderMessage: String? = null,
        val systemOverloadMessage: String? = null,
        val maintenanceMessage: String? = null,
        val greetingMessage: String? = null,
        val sgrCollectDescription: String? = null,
        val pointsPayDescription: String? = null,
    )
}

/** The language of the app locale (the device's while none is set), the key translations are looked up by. */
private val currentAppLocale: String
    get() = (LocaleListener.LocaleHolder.locale ?: Locale.getDefault()).language

/** The translations keyed by language only: "ro_RO" and "ro-RO" both become "ro". */
private fun Map<String, SettingsDto.Translation>.getNormalizedTranslations(): Map<String, SettingsDto.Translation> =
    mapKeys { it.key.substringBefore('_').substringBefore('-').lowercase(Locale.ROOT) }
