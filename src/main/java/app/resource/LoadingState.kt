package app.resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Whether a screen is busy. Each [show] is one piece of work in progress and each [hide] ends one,
 * so overlapping loads keep the indicator up until the last one ends; extra hides do nothing.
 */
class LoadingState {
    private val inProgress = MutableStateFlow(0)

    fun show() {
        inProgress.update { it + 1 }
    }

    fun hide() {
        inProgress.update { if (it > 0) it - 1 else 0 }
    }

    /** True while any work is in progress. */
    fun asFlow(): Flow<Boolean> = inProgress.map { it > 0 }.distinctUntilChanged()
}
