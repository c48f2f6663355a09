package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * nullable is true here to go with the null default.
 */
class NullableStringArgConfig : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(opts: NavArgumentBuilder) {
        opts.type = NavType.StringType
        opts.nullable = true
        opts.defaultValue = null
    }
}
