/*
 * Variant 0 sets the received navigation argument to a string type with an empty-string default
 * and returns Unit. Any other variant rebuilds a WebViewState from a saved map and returns it.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import webview.WebContent
import webview.WebViewState
import n1.p3_2

class WebPageStateMapper(val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val opts = p1 as NavArgumentBuilder
                opts.type = NavType.StringType
                val na = opts.a
                na.b = false
                opts.defaultValue = ""
                return Unit
            }
            else -> {
                // rebuilds a WebViewState from its saved map
                val map = p1 as Map<String, Any?>
                // A missing key yields null for the title, the last-loaded value and the bundle,
                // because each cast is to a nullable type; a value of any other type throws
                // ClassCastException.
                val state = WebViewState(WebContent.NavigatorOnly)
                val title = map["pagetitle"] as String?
                val u = state.d as p3_2<String?>
                u.value = title
                val lastLoaded = map["lastloaded"] as String?
                val u2 = state.a as p3_2<String?>
                u2.value = lastLoaded
                state.g = map["bundle"] as Bundle?
                return state
            }
        }
    }
}
