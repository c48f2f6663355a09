package navigation

import android.os.Bundle
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.google.accompanist.web.WebContent
import com.google.accompanist.web.WebViewState
import androidx.compose.runtime.MutableState
/**
 * Variant 0 builds a String argument and returns Unit. Other variants rebuild a WebViewState from
 * a map.
 */
class WebPageStateMapper(val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val opts = p1 as NavArgumentBuilder
                opts.type = NavType.StringType
                val na = opts
                na.nullable = false
                opts.defaultValue = ""
                return Unit
            }
            else -> {
                // rebuilds a WebViewState from its saved map
                val map = p1 as Map<String, Any?>
                val state = WebViewState(WebContent.NavigatorOnly)
                // A missing key reads as null, but a present value of another type makes the cast
                // throw.
                val title = map["pagetitle"] as String?
                val u = state.d as MutableState<String?>
                u.value = title
                val lastLoaded = map["lastloaded"] as String?
                val u2 = state.a as MutableState<String?>
                u2.value = lastLoaded
                state.viewState = map["bundle"] as Bundle?
                return state
            }
        }
    }
}
