/*
 * With variant 0 it is a grid span callback that makes an item span two cells. Any other variant
 * builds a "###,###.##" decimal format for the given Locale.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.ui.components.createDecimalFormat
import java.util.Locale

class FormatLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> {
                p1 as LazyGridItemSpanScope
                GridItemSpan(2)
            }
            else -> createDecimalFormat("###,###.##", p1 as Locale)
        }
    }
}
