package app.loyalty

import app.core.errors.ErrorInfo
import app.loyalty.bo.PointsHistoryItemBo

//region PointsHistoryState
data class PointsHistoryViewState(
        val pointsList: List<PointsHistoryItemBo>? = null,
        val loading: Boolean = false,
        val error: ErrorInfo<*>? = null
)

//endregion PointsHistoryState
