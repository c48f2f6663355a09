/*
 * One points-history entry: date, points, name and optional original date.
 */
package app.loyalty.bo

data class PointsHistoryItemBo(
    val date: String,
    val points: Int,
    val name: String,
    val originalDate: String?
)
