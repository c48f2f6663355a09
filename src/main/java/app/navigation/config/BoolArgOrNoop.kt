/*
 * Configures a non-null boolean navigation argument defaulting to false when variant is 0; other
 * variants do nothing.
 */
package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class BoolArgOrNoop(val variant: Int) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (variant) {
            0 -> {
                // Throws ClassCastException for non-builder input.
                input as NavArgumentBuilder
                input.type = NavType.BoolType
                input.nullable = false
                input.defaultValue = false
            }

            else -> {
                // Nothing to do for this variant.
            }
        }
    }
}
