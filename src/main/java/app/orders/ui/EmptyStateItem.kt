package app.orders.ui

import androidx.compose.runtime.Composer
class EmptyStateItem : kotlin.jvm.functions.Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Int, Unit> {

    override operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: Composer, changed: Int) {
        // EmptyState is skipped in favour of skipToGroupEnd() when changed and 0x11 equals 16.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            EmptyState(0, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
