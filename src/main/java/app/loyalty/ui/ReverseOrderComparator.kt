/*
 * Sorts promotions newest first by swapping the arguments to compareValues, so any null createdAt
 * sorts last.
 */
package app.loyalty.ui

import app.loyalty.bo.PromotionBo
import kotlin.Comparator
import kotlin.comparisons.compareValues

class ReverseOrderComparator<T> : Comparator<PromotionBo> {
    override fun compare(
        a: PromotionBo,
        b: PromotionBo,
    ): Int = compareValues(b.createdAt, a.createdAt)
}
