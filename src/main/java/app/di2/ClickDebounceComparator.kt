/*
 * Decides whether the current navigation event duplicates the previous one, returning true for a
 * duplicate.
 */
package app.di2

import compose.navigation.NavigationEvent

// Treats a repeat of the same click or tap within 700 ms as a duplicate.
class ClickDebounceComparator : (NavigationEvent, NavigationEvent) -> Boolean {
    override fun invoke(
        prev: NavigationEvent,
        current: NavigationEvent
    ): Boolean {
        // An Idle event is never reported as a duplicate.
        if (current is NavigationEvent.Idle) {
            return false
        }
        if (current is NavigationEvent.Click && prev is NavigationEvent.Click) {
            // Example: times 1000 and 1650 differ by 650, under 700, so a matching click is a
            // duplicate; at 1700 it is not.
            return current.time - prev.time < 700 && current.destination == prev.destination && current.options == prev.options
        }
        if (current is NavigationEvent.Tap && prev is NavigationEvent.Tap) {
            return current.time - prev.time < 700 && current.destination == prev.destination && current.options == prev.options
        }
        // Mixed pairs, such as a Tap after a Click, fall back to plain equality.
        return prev == current
    }

}
