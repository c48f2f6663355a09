/*
 * Wraps a Flow so that it is collected only while the current lifecycle is at least STARTED.
 */
package app.ui.lazylist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * The wrapped flow is remembered per flow and lifecycle, so recomposition does not rebuild it
 * unless one of them changes.
 */
@Composable
fun <T> flowWithLifecycle(flow: Flow<T>): Flow<T> {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val minActiveState = Lifecycle.State.STARTED
    return remember(flow, lifecycle) {
        flow.flowWithLifecycle(lifecycle, minActiveState)
    }
}
