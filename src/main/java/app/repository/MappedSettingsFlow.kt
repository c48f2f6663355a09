/*
 * Turns a flow of SettingsBoProto messages into SettingsBo values by wrapping each downstream
 * collector in a converter that copies every scalar field one to one and rebuilds the translations
 * map. The SettingsLocalDataSource is used only for its languagesInteractor, whose available
 * languages decide which translations survive. Conversion runs inside emit, so it happens on the
 * collecting coroutine once per upstream message.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.settings.SettingsBoProto

/**
 * Held only to reach its languagesInteractor while translations are rebuilt for each emitted
 * message.
 */
class MappedSettingsFlow(
    private val upstream: Flow<SettingsBoProto>,
    private val transform: SettingsLocalDataSource,
) : Flow<SettingsBo> {
    override suspend fun collect(collector: FlowCollector<SettingsBo>) {
        // A new converting collector is created for each collect call and carries the same data
        // source.
        upstream.collect(MappedSettingsFlowCollector(collector, transform))
    }

    class MappedSettingsFlowCollector(
        private val collector: FlowCollector<SettingsBo>,
        private val transform: SettingsLocalDataSource,
    ) : FlowCollector<SettingsBoProto> {
        override suspend fun emit(value: SettingsBoProto) {
            // Scalar settings pass through unchanged; any exception from the language lookup or
            // the downstream emit propagates out of collect.
            collector.emit(
                SettingsBo(
                    cartItemMaxQuantity = value.cartItemMaxQuantity,
                    cartMaxNumberOfItems = value.cartMaxNumberOfItems,
                    cartMaxNumberOfItemsEnabled = value.cartMaxNumberOfItemsEnabled,
                    smartlookEnabled = value.smartlookEnabled,
                    phoneSmsValidationEnabled = value.phoneSmsValidationEnabled,
                    maxCashPaymentAmount = value.maxCashPaymentAmount,
                    forceUpdateNeeded = value.forceUpdateNeeded,
                    systemOverload = value.systemOverload,
                    maintenanceMode = value.maintenanceMode,
                    loyaltyEnabled = value.loyaltyEnabled,
                    evreVelEnabled = value.evreVelEnabled,
                    flashCartEnabled = value.flashCartEnabled,
                    allowAppReviews = value.allowAppReviews,
                    enableContactOptOut = value.enableContactOptOut,
                    enableBenefits = value.enableBenefits,
                    enableReferrals = value.enableReferrals,
                    enableAccountRecoverySmsFlow = value.enableAccountRecoverySmsFlow,
                    adsPrivateEnabled = value.adsPrivateEnabled,
                    pointPrice = value.pointPrice,
                    minNumberOfBottles = value.minNumberOfBottles,
                    maxNumberOfBottles = value.maxNumberOfBottles,
                    sgrEnabledHoursBeforeStoreClosed = value.sgrEnabledHoursBeforeStoreClosed,
                    appLastVersion = value.appLastVersion,
                    translations = buildMap {
                        // Translations whose language name is not among the known languages are
                        // dropped.
                        // getAvailableLanguages is called again for every entry.
                        value.translationsMap.forEach { (languageName, translation) ->
                            val language = transform.languagesInteractor.getAvailableLanguages().firstOrNull {
                                // The first available language with an equal languageName wins,
                                // and any later duplicates in that list are ignored. Example:
                                // entries "en" and "xx" with only "en" available yield a one-entry
                                // map.
                                it.languageName == languageName
                            } ?: return@forEach
                            // The key is the matched language's languageName, equal to the proto
                            // key, so keys stay unique; each Translation copies the proto fields
                            // one to one.
                            put(
                                key = language.languageName,
                                value = SettingsBo.Translation(
                                    appUpdateTitle = translation.appUpdateTitle,
                                    appUpdateMessage = translation.appUpdateMessage,
                                    orderDisclaimerMessage = translation.orderDisclaimerMessage,
                                    orderPlacedSuccessfullyMessage = translation.orderPlacedSuccessfullyMessage,
                                    systemOverloadMessage = translation.systemOverloadMessage,
                                    maintenanceModeMessage = translation.maintenanceModeMessage,
                                    greetingMessage = translation.greetingMessage,
                                    sgrCollectDescription = translation.sgrCollectDescription,
                                    pointsPayDescription = translation.pointsPayDescription,
                                    orderCopyLifetime = translation.orderCopyLifetime,
                                )
                            )
                        }
                    }
                )
            )
        }
    }
}
