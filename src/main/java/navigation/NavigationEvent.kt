package navigation

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

/**
 * What the NavigationManager asks the NavHost to do (app.di2.NavigationEventCollector does it).
 */
sealed class NavigationEvent {
    /** Go back one screen. */
    data object Back : NavigationEvent()

    /**
     * Go back to [route] (null: one screen back), handing [args] to the screen that is shown
     * then; [restoreState] also pops [route] itself.
     */
    data class Navigate(
        val route: String?,
        val args: Map<String, Any?>,
        val restoreState: Boolean,
    ) : NavigationEvent()

    /** Go to [route] with the options [builder] sets. */
    data class NavigateSafe(
        val route: String,
        val builder: NavOptionsBuilder.() -> Unit,
    ) : NavigationEvent()

    /** Open the destination that handles [uri]. */
    data class DeepLink(val uri: Uri, val options: NavOptions?) : NavigationEvent()
}
