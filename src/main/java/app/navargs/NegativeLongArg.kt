/*
 * Declares a required Long navigation argument whose default is -1.
 */
package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

fun NavArgumentBuilder.NegativeLongArg() {
    type = NavType.LongType
    nullable = false
    defaultValue = -1L
}
