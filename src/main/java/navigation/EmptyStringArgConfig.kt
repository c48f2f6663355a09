package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * String argument defaulting to the empty string, with nullable false.
 */
class EmptyStringArgConfig : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(opts: NavArgumentBuilder) {
        opts.type = NavType.StringType
        opts.nullable = false
        opts.defaultValue = ""
    }
}
