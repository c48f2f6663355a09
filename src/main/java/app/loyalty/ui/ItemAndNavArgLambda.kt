/*
 * One function object serves two roles chosen by kind: a grid span that fills the whole line, or a
 * non-nullable Int navigation argument defaulting to 0.
 */
package app.loyalty.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class ItemAndNavArgLambda(
    private val kind: Int,
) : Function1<Any?, Any?> {
    // kind 0 computes a grid item span; any other kind configures a navigation argument
    override fun invoke(receiver: Any?): Any? =
        when (kind) {
            0 -> {
                // The receiver must match kind, otherwise this cast throws.
                val item = receiver as LazyGridItemSpanScope
                GridItemSpan(item.maxLineSpan)
            }
            else -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.IntType
                builder.nullable = false
                builder.defaultValue = 0
                Unit
            }
        }
}
