package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * String argument with an empty default and nullable false.
 */
class StringArgDefaultBlank : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(opts: NavArgumentBuilder) {
        opts.type = NavType.StringType
        opts.nullable = false
        opts.defaultValue = ""
    }
}
