package ro.ixnenia.bringo.settings

import androidx.datastore.core.DataStore
import com.google.protobuf.GeneratedMessageLite
import datastore.BaseUpdater
import app.di2.BringoApplicationBase
import app.repository.SettingsBo
import app.util3.ActivityUtils

/**
 * The context is read only to stamp the current time when settings carry no update timestamp.
 */
class SettingsUpdater(
    val context: BringoApplicationBase,
    dataStore: DataStore<Any>
) : BaseUpdater(dataStore) {

    override fun defaultInstance(): GeneratedMessageLite<*, *> = SettingsBoProto.getDefaultInstance()

    override fun applySettings(builder: GeneratedMessageLite.Builder<*, *>, params: Any) {
        // Throws ClassCastException unless called with a SettingsBoProto.Builder and these Params.
        builder as SettingsBoProto.Builder
        params as Params

        with(params.settings) {
            // Every field is overwritten from params, so the stored settings mirror the latest
            // SettingsBo rather than a merge.
            builder.maxCashPaymentAmount = maxCashPaymentAmount
            builder.pointPrice = pointPrice
            builder.enableAccountRecoverySmsFlow = enableAccountRecoverySmsFlow
            builder.physicalCardCostDescriptionInvisible = physicalCardCostDescriptionInvisible
            builder.physicalCardNotSelectable = physicalCardNotSelectable
            builder.sgrEnabledHoursBeforeStoreClosed = sgrEnabledHoursBeforeStoreClosed
            builder.forceUpdateNeeded = forceUpdateNeeded
            builder.systemOverload = systemOverload
            builder.maintenanceMode = maintenanceMode
            builder.loyaltyEnabled = loyaltyEnabled
            builder.evreVelEnabled = evreVelEnabled
            builder.flashCartEnabled = flashCartEnabled
            builder.allowAppReviews = allowAppReviews
            builder.enableReferrals = enableReferrals
            builder.enableContactOptOut = enableContactOptOut
            builder.minNumberOfBottles = minNumberOfBottles
            builder.maxNumberOfBottles = maxNumberOfBottles
            builder.cartItemMaxQuantity = cartItemMaxQuantity
            builder.cartMaxNumberOfItems = cartMaxNumberOfItems
            builder.cartMaxNumberOfItemsEnabled = cartMaxNumberOfItemsEnabled
            builder.smartlookEnabled = smartlookEnabled
            builder.phoneSmsValidationEnabled = phoneSmsValidationEnabled
            // A null timestamp falls back to the current time, so the stored record always has
            // one.
            builder.lastUpdatedTimestamp = lastUpdatedTimestamp
                ?: ActivityUtils.currentTimestamp(context)

            // The stored translations are replaced as a whole
            builder.clearTranslations()
            // Each entry is built as a fresh translation proto; putTranslations replaces any
            // existing entry with the same key.
            translations.forEach { (key, value) ->
                builder.putTranslations(key, SettingsBoTranslationProto.newBuilder()
                    .apply {
                        loyaltyBalanceLabel = value.loyaltyBalanceLabel
                        grantPrivacySettingsTitle = value.grantPrivacySettingsTitle
                        grantPrivacySettingsMessage = value.grantPrivacySettingsMessage
                        skipOnboarding = value.skipOnboarding
                        welcome = value.welcome
                        pickUpOnSiteLabel = value.pickUpOnSiteLabel
                        count = value.count
                        deliveryLabel = value.deliveryLabel
                        priceConditionsLabel = value.priceConditionsLabel
                        freeWithMinOrderLabel = value.freeWithMinOrderLabel
                    }.build())
            }
        }
    }

    data class Params(
        val settings: SettingsBo
    )

}
