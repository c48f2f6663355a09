/*
 * Re-sends a NavigateSafe event through the navigation manager after 2.5 seconds. Each run
 * increments the shared loginRetryCount, which the event collector checks before scheduling
 * another retry.
 */
package app.di2

import kotlinx.coroutines.delay
import navigation.NavigationEvent
import compose.navigation.NavigationManager

// Retries a failed navigation after a short delay
class DelayedNavigation(private val navigationManager: NavigationManager, private val event: NavigationEvent.NavigateSafe) {
    suspend fun run() {
        delay(2500)
        loginRetryCount++
        navigationManager.navigate(event.route, event.builder)
    }
}
