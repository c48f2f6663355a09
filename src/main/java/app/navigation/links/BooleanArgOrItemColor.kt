/*
 * Picks one of two uses by kind: kind 0 makes a navigation argument a non-nullable boolean that
 * defaults to true, and any other kind returns a grid item span covering the scope's full line.
 */
package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavType

internal class BooleanArgOrItemColor(private val kind: Int) : (Any?) -> Any {
    override fun invoke(receiver: Any?): Any {
        when (kind) {
            0 -> {
                val navArgument = receiver as NavArgumentBuilder
                navArgument.type = NavType.BoolType
                navArgument.nullable = false
                navArgument.defaultValue = true
                // Returns Unit because invoke must return Any; the receiver has to match the kind
                // or the cast throws ClassCastException.
                return Unit
            }
            // Item span built from the scope's span count
            else -> {
                val scope = receiver as LazyGridItemSpanScope
                // The item takes the scope's maxLineSpan.
                return GridItemSpan(scope.maxLineSpan)
            }
        }
    }
}
