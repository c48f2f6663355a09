package app.loyalty

import app.core.errors.ErrorInfo

class PointsHistoryStateCollector(private val viewModel: PointsHistoryViewModel) {
    suspend operator fun invoke(
        pointsList: List<ItemBoughtBo>?,
        loading: Boolean,
        error: ErrorInfo<*>?
    ): PointsHistoryViewState {
        return PointsHistoryViewState(
            pointsList = pointsList,
            loading = loading,
            error = error?.let { viewModel.handleError(it) }
        )
    }
}
