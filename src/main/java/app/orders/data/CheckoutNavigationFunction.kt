/*
 * Declares a checkout navigation handler that returns false for every intent, and a builder for a
 * non-nullable string navigation argument with a default.
 */
package app.orders.data

import android.content.Intent
import androidx.navigation.NavArgumentBuilder

val checkoutNavigationFunction: (Intent) -> Boolean = { false }

val pointsReturnActivityLauncher: NavArgumentBuilder.() -> Unit = {
    type = androidx.navigation.NavType.StringType
    nullable = false
    defaultValue = ""
}
