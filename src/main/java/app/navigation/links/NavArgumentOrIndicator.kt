package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.navigation.NavType

/**
 * Kind 0 sets up a required string argument defaulting to "". Any other kind expects a DrawScope
 * and draws nothing.
 */
internal class NavArgumentOrIndicator(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // A receiver of the wrong type for the kind throws ClassCastException.
                val navArg = receiver as NavArgumentBuilder
                navArg.type = NavType.StringType
                navArg.nullable = false
                navArg.defaultValue = ""
            }
            // Empty drawing callback
            else -> receiver as DrawScope
        }
    }
}
