package app.loyalty.bo

import mapper.list.Mapper
import ro.ixnenia.bringo.loyalty.data.model.PointsHistoryResponse

/**
 * One list of the points received (positive) and spent (negative, the sum of the purchase's
 * items), newest first.
 */
class PointsHistoryResponseMapper : Mapper<PointsHistoryResponse, List<PointsHistoryItemBo>> {
    override suspend fun map(from: PointsHistoryResponse): List<PointsHistoryItemBo> {
        val received = from.received.orEmpty().map {
            PointsHistoryItemBo(it.createdAt.orEmpty(), it.totalPoints, it.name.orEmpty(), it.createdAt)
        }
        val used = from.used.orEmpty().map { spent ->
            PointsHistoryItemBo(spent.createdAt.orEmpty(), -spent.items.sumOf { it.points }, spent.name.orEmpty(), spent.createdAt)
        }
        return (received + used).sortedByDescending { it.date }
    }
}
