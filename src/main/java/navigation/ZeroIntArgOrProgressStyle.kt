/*
 * Variant 0 makes the received navigation argument a non-nullable Int that defaults to 0; any
 * other variant returns without touching its input.
 */
package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class ZeroIntArgOrProgressStyle(val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val opts = p1 as NavArgumentBuilder
                opts.type = NavType.IntType
                opts.nullable = false
                opts.defaultValue = 0
            }
            else -> {
                // empty receiver lambda handed to LinearProgressIndicator
            }
        }
    }
}
