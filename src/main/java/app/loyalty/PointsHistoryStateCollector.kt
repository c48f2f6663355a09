/*
 * Combines the points list, loading flag and error into a PointsHistoryViewState, passing a
 * non-null error through the view model's handleError and leaving a null one null.
 */
package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.PointsHistoryItemBo

class PointsHistoryStateCollector(private val viewModel: LoyaltyViewModel2) {
    suspend operator fun invoke(
        pointsList: List<PointsHistoryItemBo>?,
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
