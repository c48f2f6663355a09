/*
 * Skipping the cookie policy sets the repository's sync state to true.
 */
package app.repository

suspend fun skipCookiePolicyCoroutine(viewModel: SettingsViewModel) {
   viewModel.settingsRepository.updateSyncState(true);
}
