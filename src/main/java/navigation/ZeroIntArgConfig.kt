package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Int argument defaulting to 0, with nullable set to false.
 */
class ZeroIntArgConfig : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(opts: NavArgumentBuilder) {
        opts.type = NavType.IntType
        opts.nullable = false
        opts.defaultValue = 0
    }
}
