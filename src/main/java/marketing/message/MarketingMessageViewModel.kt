/*
 * Exposes the state of a marketing message screen. The title, message and image URL are decoded
 * once from the saved state, with a missing key giving null. They are then paired with the loading
 * flag and the error stream in one StateFlow, so every emitted state carries the same NavArgs.
 */
package marketing.message

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.util3.decodeBase64
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph.MarketingMessageNode.NavArgs

class MarketingMessageViewModel(
    savedStateHandle: SavedStateHandle, errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    // Navigation arguments arrive encoded in the saved state and are decoded here.
    val navArgs: NavArgs = NavArgs(
        savedStateHandle.get<String>("title")?.let { decodeBase64(10, it) },
        savedStateHandle.get<String>("message")?.let { decodeBase64(10, it) },
        savedStateHandle.get<String>("imageUrl")?.let { decodeBase64(10, it) },
    )

    /**
     * This emits only after both flows have emitted once, and until then subscribers see the
     * initial state with loading false and no error. Upstream collection stops five seconds after
     * the last subscriber leaves.
     */
    val state: StateFlow<MarketingMessageViewState> = combine(
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { loading, errorInfo ->
        MarketingMessageViewState(
            navArgs = navArgs,
            loading = loading,
            error = errorInfo?.let { handleError(it) },
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        MarketingMessageViewState(navArgs = navArgs),
    )
}
