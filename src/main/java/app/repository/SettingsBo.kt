/*
 * Holds app-wide limits, feature switches and per-key Translation texts as one value object, with
 * a default for every field.
 */
package app.repository

data class SettingsBo(
    val cartItemMaxQuantity: Int = Int.MAX_VALUE,
    val cartMaxNumberOfItems: Int = Int.MAX_VALUE,
    val cartMaxNumberOfItemsEnabled: Boolean = false,
    val smartlookEnabled: Boolean = false,
    val phoneSmsValidationEnabled: Boolean = true,
    val maxCashPaymentAmount: Int = Int.MAX_VALUE,
    val forceUpdateNeeded: Boolean = false,
    val systemOverload: Boolean = false,
    val maintenanceMode: Boolean = false,
    val loyaltyEnabled: Boolean = true,
    val evreVelEnabled: Boolean = true,
    val flashCartEnabled: Boolean = false,
    val allowAppReviews: Boolean = false,
    val enableReferrals: Boolean = false,
    val enableContactOptOut: Boolean = false,
    val pointPrice: Int = 0,
    val minNumberOfBottles: Int = 0,
    val maxNumberOfBottles: Int = 0,
    val sgrEnabledHoursBeforeStoreClosed: Int = 0,
    val enableAccountRecoverySmsFlow: Boolean = false,
    val adsPrivateEnabled: Boolean = false,
    val enableBenefits: Boolean = false,
    var appLastVersion: Long? = null,
    val translations: Map<String, Translation> = mutableMapOf()
) {
    /**
     * Text bundle for one key of translations; it has no defaults, so every field must be
     * supplied.
     */
    data class Translation(
        val appUpdateTitle: String,
        val appUpdateMessage: String,
        val orderDisclaimerMessage: String,
        val orderPlacedSuccessfullyMessage: String,
        val systemOverloadMessage: String,
        val maintenanceModeMessage: String,
        val greetingMessage: String,
        val sgrCollectDescription: String,
        val pointsPayDescription: String,
        val orderCopyLifetime: Int
    )
}
