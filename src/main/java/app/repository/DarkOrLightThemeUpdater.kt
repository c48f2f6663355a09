/*
 * Passes the ThemeMode given at construction to the view model's settings repository through
 * updateTimestamp each time update runs.
 */
package app.repository

import app.settings2.ThemeMode

class DarkOrLightThemeUpdater(
    private val viewModel: SettingsViewModel,
    private val theme: ThemeMode
) {

    suspend fun update() {
        viewModel.settingsRepository.updateTimestamp(theme)
    }
}
