/*
 * Variant 0 makes the received navigation argument a non-nullable string defaulting to the empty
 * string; every other variant ignores its input.
 */
package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class WebViewNoOpConsumer(val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val opts = p1 as NavArgumentBuilder
                opts.type = NavType.StringType
                opts.nullable = false
                opts.defaultValue = ""
            }
            else -> {
                // the WebView callback does nothing
            }
        }
    }
}
