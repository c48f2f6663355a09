/*
 * Passes true to the view model repository's updateVisibility when executed.
 */
package app.repository

class SkipNotificationsPermissionContinuation(
    private val viewModel: SettingsViewModel,
) {
    suspend fun execute() {
        viewModel.settingsRepository.updateVisibility(true)
    }
}
