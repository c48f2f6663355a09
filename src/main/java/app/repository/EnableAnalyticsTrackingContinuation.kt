/*
 * Stores the given enabled flag via the repository's updateFlag, then invokes onComplete if
 * present.
 */
package app.repository

class EnableAnalyticsTrackingContinuation(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    private val onComplete: (() -> Unit)?,
) {
    suspend fun execute() {
        viewModel.settingsRepository.updateFlag(enabled)

        onComplete?.invoke()
    }
}
