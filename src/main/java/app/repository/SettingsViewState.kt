/*
 * Immutable snapshot of everything the settings screen shows. Its defaults describe an empty
 * screen: tracking off, no settings or profile, automatic theme, not loading and no error.
 */
package app.repository

import account.core.UserProfileBo
import app.core.errors.ErrorInfo
import app.settings2.ThemeMode

data class SettingsViewState(val analyticsTrackingEnabled: Boolean = false,
                             val settings: SettingsBo? = null,
                             val darkOrLightTheme: ThemeMode = ThemeMode.AUTO,
                             val showDarkOrLightSetting: Boolean = false,
                             val userProfile: UserProfileBo? = null,
                             val loading: Boolean = false,
                             val error: ErrorInfo<*>? = null) {
   companion object {
      @JvmField
      val DEFAULT = SettingsViewState()
   }
}
