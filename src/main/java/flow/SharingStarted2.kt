package flow

import kotlinx.coroutines.flow.SharingStarted

/**
 * Sharing policies of the screen states.
 */
object SharingStarted2 {
    // Keeps the upstream running for 5 s after the last subscriber leaves (a configuration change).
    val LargeWhileSubscribed: SharingStarted = SharingStarted.WhileSubscribed(5_000)
}
