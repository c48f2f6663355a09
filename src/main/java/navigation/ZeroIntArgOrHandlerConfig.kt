/*
 * Variant 0 sets the received navigation argument to an Int type with default 0; any other variant
 * casts its input to j0_2 and passes it to g0_2.h.
 */
package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import h3.g0_2
import h3.j0_2

class ZeroIntArgOrHandlerConfig(val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val opts = p1 as NavArgumentBuilder
                opts.type = NavType.IntType
                opts.a.b = false
                opts.defaultValue = 0
            }
            else -> g0_2.h(p1 as j0_2)
        }
    }
}
