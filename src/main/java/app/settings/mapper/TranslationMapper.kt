/*
 * Converts a translation DTO into the business translation in two steps. The companion map renames
 * fields and turns nulls into empty strings without touching resources; the instance map only
 * delegates to it. localize then fills each blank field from a string resource looked up, through
 * the application context, in the given language's locale. Callers run map first and pass its
 * result to localize, as the settings mappers do.
 */
package app.settings.mapper

import app.di2.BringoApplicationBase
import app.languages2.LanguagesDataSource
import app.repository.SettingsBo
import app.util3.ActivityUtils
import mapper.list.Mapper
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.settings.data.SettingsDto

class TranslationMapper(
    private val context: BringoApplicationBase,
) : Mapper<SettingsDto.Translation, SettingsBo.Translation> {

    /**
     * Delegates to the companion, so the injected context plays no part in this step.
     */
    override suspend fun map(source: SettingsDto.Translation) = TranslationMapper.map(source)

    // blank messages are replaced by the localized default string; a failed lookup yields an empty string
    fun localize(translation: SettingsBo.Translation, language: LanguagesDataSource): SettingsBo.Translation {
        // Each lookup passes this language's locale to getLocalizedString, so the defaults are
        // asked for in that translation's own language.
        val currentLocale = language.locale
        // copy leaves orderCopyLifetime and any field not listed unchanged.
        return translation.copy(
            appUpdateTitle = if (translation.appUpdateTitle.isNotBlank()) {
                translation.appUpdateTitle
            } else {
                // For example, a title of "  " counts as blank, so it becomes
                // settings_app_update_title in that locale. If the lookup throws, the title is "",
                // which is still blank, so a later localize call would try the lookup again.
                runCatching { ActivityUtils.getLocalizedString(context, currentLocale, R.string.settings_app_update_title) }.getOrNull().orEmpty()
            },
            appUpdateMessage = if (translation.appUpdateMessage.isNotBlank()) {
                translation.appUpdateMessage
            } else {
                runCatching { ActivityUtils.getLocalizedString(context, currentLocale, R.string.settings_app_update_message) }.getOrNull().orEmpty()
            },
            orderDisclaimerMessage = if (translation.orderDisclaimerMessage.isNotBlank()) {
                translation.orderDisclaimerMessage
            } else {
                runCatching { ActivityUtils.getLocalizedString(context, currentLocale, R.string.settings_order_disclaimer_message) }.getOrNull().orEmpty()
            },
            orderPlacedSuccessfullyMessage = if (translation.orderPlacedSuccessfullyMessage.isNotBlank()) {
                translation.orderPlacedSuccessfullyMessage
            } else {
                // This field uses the short variant of the order-placed string.
                runCatching { ActivityUtils.getLocalizedString(context, currentLocale, R.string.settings_order_placed_successfully_message_short) }.getOrNull().orEmpty()
            },
            systemOverloadMessage = if (translation.systemOverloadMessage.isNotBlank()) {
                translation.systemOverloadMessage
            } else {
                runCatching { ActivityUtils.getLocalizedString(context, currentLocale, R.string.settings_system_overload_message) }.getOrNull().orEmpty()
            },
            maintenanceModeMessage = if (translation.maintenanceModeMessage.isNotBlank()) {
                translation.maintenanceModeMessage
            } else {
                runCatching { ActivityUtils.getLocalizedString(context, currentLocale, R.string.settings_maintenance_mode_message) }.getOrNull().orEmpty()
            },
            greetingMessage = if (translation.greetingMessage.isNotBlank()) {
                translation.greetingMessage
            } else {
                runCatching { ActivityUtils.getLocalizedString(context, currentLocale, R.string.settings_default_greeting) }.getOrNull().orEmpty()
            },
            sgrCollectDescription = if (translation.sgrCollectDescription.isNotBlank()) {
                translation.sgrCollectDescription
            } else {
                // The two SGR texts use paired resources: settings_default_sgr_collect here, and
                // settings_default_sgr_pay for pointsPayDescription.
                runCatching { ActivityUtils.getLocalizedString(context, currentLocale, R.string.settings_default_sgr_collect) }.getOrNull().orEmpty()
            },
            pointsPayDescription = if (translation.pointsPayDescription.isNotBlank()) {
                translation.pointsPayDescription
            } else {
                runCatching { ActivityUtils.getLocalizedString(context, currentLocale, R.string.settings_default_sgr_pay) }.getOrNull().orEmpty()
            },
        )
    }

    /**
     * Needs no context, so it can run without a TranslationMapper instance.
     */
    companion object {
        /**
         * Null fields become empty strings here, and no resource lookup happens. Several fields
         * are renamed, e.g. preCompleteOrderMessage becomes orderDisclaimerMessage.
         */
        fun map(
            translation: SettingsDto.Translation,
        ) = SettingsBo.Translation(
            appUpdateTitle = translation.updateAppTitle.orEmpty(),
            appUpdateMessage = translation.updateAppMessage.orEmpty(),
            orderDisclaimerMessage = translation.preCompleteOrderMessage.orEmpty(),
            orderPlacedSuccessfullyMessage = translation.completeOrderMessage.orEmpty(),
            systemOverloadMessage = translation.systemOverloadMessage.orEmpty(),
            maintenanceModeMessage = translation.maintenanceMessage.orEmpty(),
            greetingMessage = translation.greetingMessage.orEmpty(),
            sgrCollectDescription = translation.sgrCollectDescription.orEmpty(),
            pointsPayDescription = translation.pointsPayDescription.orEmpty(),
            // The payload carries no order-copy lifetime; 0 as in the stored settings' default.
            orderCopyLifetime = 0,
        )

    }
}
