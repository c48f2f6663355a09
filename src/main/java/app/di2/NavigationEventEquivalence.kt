package app.di2

import android.os.SystemClock
import navigation.NavigationEvent

/**
 * Treats an event equal to the one handed on just before, within 700 ms, as a duplicate (a double
 * tap). Back is never a duplicate: each one is a step back.
 */
class NavigationEventEquivalence : (NavigationEvent, NavigationEvent) -> Boolean {
    // The event last handed on and when; the first event of the flow is never compared, so its
    // time is not known and a repeat of it is kept.
    private var passed: NavigationEvent? = null
    private var passedAt = 0L

    override fun invoke(prev: NavigationEvent, current: NavigationEvent): Boolean {
        val now = SystemClock.uptimeMillis()
        val duplicate = current !is NavigationEvent.Back && prev == current &&
            passed === prev && now - passedAt < 700
        if (!duplicate) {
            passed = current
            passedAt = now
        }
        return duplicate
    }
}
