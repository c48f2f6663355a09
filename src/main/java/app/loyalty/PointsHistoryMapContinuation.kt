/*
 * Turns a points history response into its business form through the data source's mapper.
 */
package app.loyalty

import ro.ixnenia.bringo.loyalty.data.model.PointsHistoryResponse

//region pointsHistorylMapContinuation
internal suspend fun LoyaltyRemoteDataSource.pointsHistoryMapContinuation(
        response: PointsHistoryResponse?
) = response?.let {
    // A null response skips the mapper and yields null.
    pointsHistoryResponseMapper.get()
            .map(it)
}

//endregion pointsHistorylMapContinuation
