package app.pager2

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Holds pagination progress and the visibility of the content and the backdrop
class PaginationState(
    val paginationData: MutableState<PaginationData> = mutableStateOf(PaginationData(0f, 1, 0)),
    val isContentVisible: MutableTransitionState<Boolean> = MutableTransitionState(false),
    val isBackdropVisible: MutableTransitionState<Boolean> = MutableTransitionState(false)
)
