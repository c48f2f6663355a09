/*
 * Writes a SettingsBo into a SettingsBoProto builder through BaseUpdater's applySettings hook,
 * while defaultInstance returns the empty message. The scalar fields are overwritten with the
 * incoming values, a missing app version falls back to the installed version code, and the
 * translations map is rebuilt from scratch. applySettings casts its generic arguments, so callers
 * must pass a SettingsBoProto.Builder and a SettingsUpdater.Params.
 */
package ro.ixnenia.bringo.settings

import androidx.datastore.core.DataStore
import com.google.protobuf.GeneratedMessageLite
import datastore.BaseUpdater
import app.di2.BringoApplicationBase
import app.repository.SettingsBo
import app.util3.ActivityUtils

/**
 * The context is read only to stamp the installed app's version code when settings carry no version.
 */
class SettingsUpdater(
    val context: BringoApplicationBase,
    dataStore: DataStore<Any>
) : BaseUpdater(dataStore) {

    override fun defaultInstance(): GeneratedMessageLite<*, *> = SettingsBoProto.getDefaultInstance()

    /**
     * Mutates the builder in place; fields of the proto that are not assigned below keep whatever
     * the builder already held.
     */
    override fun applySettings(builder: GeneratedMessageLite.Builder<*, *>, params: Any) {
        // An unchecked cast that throws ClassCastException for any other builder type; the params
        // cast below behaves the same way.
        builder as SettingsBoProto.Builder
        params as Params

        with(params.settings) {
            // None of these fields falls back to the stored value, so every incoming value
            // replaces what the builder held.
            builder.maxCashPaymentAmount = maxCashPaymentAmount
            builder.pointPrice = pointPrice
            builder.enableAccountRecoverySmsFlow = enableAccountRecoverySmsFlow
            builder.adsPrivateEnabled = adsPrivateEnabled
            builder.enableBenefits = enableBenefits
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
            // A null version falls back to the installed app's version code, so the stored record
            // always has one.
            builder.appLastVersion = appLastVersion
                ?: ActivityUtils.getAppVersionCode(context)

            // The stored translations are replaced as a whole
            builder.clearTranslations()
            // Each entry becomes a new SettingsBoTranslationProto built from the matching fields
            // of value and stored under the same key; an empty map leaves the translations empty
            // after the clear above.
            translations.forEach { (key, value) ->
                builder.putTranslations(key, SettingsBoTranslationProto.newBuilder()
                    .apply {
                        appUpdateTitle = value.appUpdateTitle
                        appUpdateMessage = value.appUpdateMessage
                        orderDisclaimerMessage = value.orderDisclaimerMessage
                        orderPlacedSuccessfullyMessage = value.orderPlacedSuccessfullyMessage
                        systemOverloadMessage = value.systemOverloadMessage
                        maintenanceModeMessage = value.maintenanceModeMessage
                        greetingMessage = value.greetingMessage
                        sgrCollectDescription = value.sgrCollectDescription
                        pointsPayDescription = value.pointsPayDescription
                        orderCopyLifetime = value.orderCopyLifetime
                    }.build())
            }
        }
    }

    /**
     * Wraps the SettingsBo that applySettings reads; the cast in applySettings requires exactly
     * this type.
     */
    data class Params(
        val settings: SettingsBo
    )

}
