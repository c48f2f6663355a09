/*
 * Asks the view model's settings repository to refresh its settings and suspends until that
 * refresh returns.
 */
package app.repository

import kotlinx.coroutines.coroutineScope

class SettingsLoader(
    private val viewModel: SettingsViewModel
) {

    suspend fun load() {
        val repository = viewModel.settingsRepository
        // coroutineScope makes load wait for any child coroutines started inside it before
        // returning.
        coroutineScope {
            repository.refreshSettings()
        }
    }
}
