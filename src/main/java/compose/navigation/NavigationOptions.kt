package compose.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * Options for NavigationManager.navigate: `NavigationOptions()` navigates plainly,
 * `NavigationOptions { popUpTo = route; inclusive = true }` first pops back to route.
 */
class NavigationOptions @JvmOverloads constructor(
    configure: NavigationOptions.() -> Unit = {},
) : (NavOptionsBuilder) -> Unit {
    var popUpTo: String? = null
    var inclusive: Boolean = false

    init {
        configure()
    }

    override fun invoke(builder: NavOptionsBuilder) {
        popUpTo?.let { route ->
            builder.popUpTo(route) { inclusive = this@NavigationOptions.inclusive }
        }
    }
}
