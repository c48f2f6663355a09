/*
 * Passes true to the view model repository's updateStatus when executed.
 */
package app.repository

class SkipAnalyticsPreferenceContinuation(
    private val viewModel: SettingsViewModel,
) {
    suspend fun execute() {
        viewModel.settingsRepository.updateStatus(true)
    }
}
