/*
 * Builds the business settings object from the settings payload. The map method first merges the
 * current language's translation with message texts taken from the payload and writes the merged
 * result back into the translation map. It then converts every entry whose language is available
 * through TranslationMapper, which fills still-blank texts from app resources. Scalar fields are
 * copied, with nulls replaced by fixed defaults or, for the last version, by the installed app's
 * version code.
 */
package app.settings.mapper

import app.di2.BringoApplicationBase
import app.languages.LanguagesInteractor
import app.languages2.LanguagesDataSource
import app.repository.SettingsBo
import app.util3.ActivityUtils
import mapper.list.Mapper
import ro.ixnenia.bringo.settings.data.SettingsDto

class SettingsDtoSettingsBoMapper(
    private val context: BringoApplicationBase,
    private val translationMapper: TranslationMapper,
    private val languagesInteractor: LanguagesInteractor,
) : Mapper<SettingsDto, SettingsBo> {
    override suspend fun map(dto: SettingsDto): SettingsBo {

        val languages = languagesInteractor.getCurrentLanguage()

        val currentLanguageKey = languages.languageName

        // The cast does not copy, so when it succeeds this is the dto's own map and the write-back
        // below changes it. Anything else, including null, gives a fresh empty map, so only the
        // current language can end up in the result.
        @Suppress("UNCHECKED_CAST")
        val genericTranslations = dto.translations as? MutableMap<String, SettingsDto.Translation> ?: mutableMapOf()
        val payload = dto.lazyPayload.value as SettingsDto
        // Payload-level texts act as the default translation. Greeting, SGR collect and points pay
        // texts are not set here, so they hold whatever the Translation constructor defaults them
        // to.
        val translationFallbackDto = SettingsDto.Translation(
            updateAppTitle = payload.updateAppTitle,
            updateAppMessage = payload.updateAppMessage,
            preCompleteOrderMessage = payload.preCompleteOrderMessage,
            completeOrderMessage = payload.completeOrderMessage,
            systemOverloadMessage = payload.systemOverloadMessage,
            maintenanceMessage = payload.maintenanceMessage,
        )
        // A language with no entry gets the fallback itself, so every field below then resolves to
        // the payload value.
        val translationDto = genericTranslations.getOrDefault(currentLanguageKey, translationFallbackDto)

        // fall back to the default translation if the message is not set
        val updateTitle = translationDto.updateAppTitle.takeIfNotBlank() ?: translationFallbackDto.updateAppTitle
        // A field blank in both keeps the fallback's value, which may still be null or blank;
        // TranslationMapper later replaces those with resource strings.
        val updateMessage = translationDto.updateAppMessage.takeIfNotBlank() ?: translationFallbackDto.updateAppMessage
        val orderDisclaimerMessage = translationDto.preCompleteOrderMessage.takeIfNotBlank() ?: translationFallbackDto.preCompleteOrderMessage
        val orderPlacedSuccessfullyMessage = translationDto.completeOrderMessage.takeIfNotBlank() ?: translationFallbackDto.completeOrderMessage
        val systemOverloadMessage = translationDto.systemOverloadMessage.takeIfNotBlank() ?: translationFallbackDto.systemOverloadMessage
        val maintenanceModeMessage = translationDto.maintenanceMessage.takeIfNotBlank() ?: translationFallbackDto.maintenanceMessage
        val greetingMessage = translationDto.greetingMessage.takeIfNotBlank() ?: translationFallbackDto.greetingMessage
        val sgrCollectDescription = translationDto.sgrCollectDescription.takeIfNotBlank() ?: translationFallbackDto.sgrCollectDescription
        val pointsPayDescription = translationDto.pointsPayDescription.takeIfNotBlank() ?: translationFallbackDto.pointsPayDescription

        // Writing back under the same key makes the loop over entries below see the merged
        // translation instead of the raw one.
        genericTranslations[currentLanguageKey] = translationDto.copy(
            updateAppTitle = updateTitle,
            updateAppMessage = updateMessage,
            preCompleteOrderMessage = orderDisclaimerMessage,
            completeOrderMessage = orderPlacedSuccessfullyMessage,
            systemOverloadMessage = systemOverloadMessage,
            maintenanceMessage = maintenanceModeMessage,
            greetingMessage = greetingMessage,
            sgrCollectDescription = sgrCollectDescription,
            pointsPayDescription = pointsPayDescription,
        )


        // Null flags default to false except loyaltyEnabled and evreVelEnabled, which default to
        // true. A null cartMaxNumberOfItems becomes Int.MAX_VALUE. Fields passed without ?: keep
        // the dto's own nullability.
        return SettingsBo(
            cartItemMaxQuantity = dto.cartItemMaxQuantity,
            cartMaxNumberOfItems = dto.cartMaxNumberOfItems ?: Int.MAX_VALUE,
            cartMaxNumberOfItemsEnabled = dto.cartMaxNumberOfItemsEnabled ?: false,
            smartlookEnabled = dto.smartLookEnabled ?: false,
            phoneSmsValidationEnabled = dto.smsAccountValidation,
            maxCashPaymentAmount = dto.maxCashPaymentAmount,
            forceUpdateNeeded = dto.androidForceUpdate,
            systemOverload = dto.systemOverload,
            maintenanceMode = dto.maintenanceMode,
            loyaltyEnabled = dto.loyaltyEnabled ?: true,
            evreVelEnabled = dto.evreVelEnabled ?: true,
            flashCartEnabled = dto.oneClickCartEnabled ?: false,
            allowAppReviews = dto.allowAppReviews ?: false,
            enableReferrals = dto.enableReferrals ?: false,
            enableContactOptOut = dto.enableContactOptOut ?: false,
            pointPrice = dto.pointPrice,
            minNumberOfBottles = dto.minNumberOfBottles,
            maxNumberOfBottles = dto.maxNumberOfBottles,
            sgrEnabledHoursBeforeStoreClosed = dto.sgrEnabledHoursBeforeStoreClosed,
            enableAccountRecoverySmsFlow = dto.enablePhoneAccountRecovery ?: false,
            adsPrivateEnabled = dto.adsPrivateEnabled ?: false,
            enableBenefits = dto.enableBenefits ?: false,
            appLastVersion = dto.androidCurrentVersion ?: ActivityUtils.getAppVersionCode(context),
            translations = genericTranslations.entries.mapNotNull { (languageName: String, translationDto: SettingsDto.Translation) ->
                val language: LanguagesDataSource? = languagesInteractor.getAvailableLanguages()
                    .firstOrNull { it.languageName == languageName }
                // skip translations whose language is not among the available languages
                val actualLanguage: LanguagesDataSource = language ?: return@mapNotNull null
                // getAvailableLanguages is called again for each entry. For example, entries for
                // "en" and "fr" with only "en" available yield a one-entry map keyed "en".
                val translation: SettingsBo.Translation = translationMapper.map(translationDto)
                actualLanguage.languageName to translationMapper.localize(translation, actualLanguage)
            }.toMap(),
        ).also { println("xxx SettingsDtoSettingsBoMapper.map: ${it.smartlookEnabled} ${dto.smartLookEnabled}") }
    }

}

/** The text, or null when it is null or blank. */
private fun String?.takeIfNotBlank(): String? = takeIf { !it.isNullOrBlank() }
