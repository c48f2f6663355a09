/*
 * Reloads benefits when login or screen-enabled state changes, and does nothing while the screen
 * is disabled. Logging out clears the error dialog and the pending-refresh flag instead of
 * reloading.
 */
package app.loyalty

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class BenefitsRefreshJob(
    private val viewModel: BenefitsViewModel
) {

    suspend fun run() {
        combine(
            viewModel.accountInteractor.observeLoggedIn(),
            viewModel.settingsInteractor.observeScreenEnabled()
        ) { isLoggedIn, screenEnabled ->
            if (screenEnabled) {
                if (!isLoggedIn) {
                    viewModel.errorDialog.value = null
                    viewModel.hasPendingRefresh = false
                } else {
                    // Waits 350 ms, then calls reload().
                    delay(350)
                    viewModel.reload()
                }
            }
        }.collect()
    }
}
