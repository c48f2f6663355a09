package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Boolean argument defaulting to false, with nullable set to false.
 */
class BooleanFalseArgConfig : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(opts: NavArgumentBuilder) {
        opts.type = NavType.BoolType
        opts.nullable = false
        opts.defaultValue = false
    }
}
