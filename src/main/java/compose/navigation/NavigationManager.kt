package compose.navigation

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import kotlinx.coroutines.flow.Flow
import navigation.NavigationEvent

/**
 * Navigation asked for from outside the composition (view models, receivers): each call becomes a
 * [NavigationEvent] on [navigationEventsFlow], which the NavHost collects (app.di2.HandleNavigation).
 * The calls return whether the request was taken.
 */
interface NavigationManager {
    val navigationEventsFlow: Flow<NavigationEvent>

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit = {}): Boolean

    fun navigate(deepLink: Uri, navOptions: NavOptions? = null): Boolean

    fun navigateUp(): Boolean

    fun popBackStack(
        route: String? = null,
        inclusive: Boolean = false,
        responseData: Map<String, Any?> = emptyMap(),
    ): Boolean
}
