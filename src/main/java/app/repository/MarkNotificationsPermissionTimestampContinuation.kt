/*
 * Records the current time, as epoch seconds, through the repository's updateExpiry when executed.
 */
package app.repository

import java.time.ZonedDateTime

class MarkNotificationsPermissionTimestampContinuation(
    private val viewModel: SettingsViewModel,
) {
    suspend fun execute() {
        viewModel.settingsRepository.updateExpiry(
            ZonedDateTime.now().toEpochSecond()
        )
    }
}
