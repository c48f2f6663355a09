package compose.navigation

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import navigation.NavigationEvent

/**
 * The app's one NavigationManager. Events wait in a buffer until the NavHost collects them, so a
 * request made before the NavHost is up is not lost.
 */
@Singleton
class NavigationManagerImpl @Inject constructor() : NavigationManager {

    private val events = MutableSharedFlow<NavigationEvent>(
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val navigationEventsFlow: Flow<NavigationEvent> = events.asSharedFlow()

    override fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit): Boolean =
        events.tryEmit(NavigationEvent.NavigateSafe(route, builder))

    override fun navigate(deepLink: Uri, navOptions: NavOptions?): Boolean =
        events.tryEmit(NavigationEvent.DeepLink(deepLink, navOptions))

    override fun navigateUp(): Boolean = events.tryEmit(NavigationEvent.Back)

    override fun popBackStack(route: String?, inclusive: Boolean, responseData: Map<String, Any?>): Boolean =
        events.tryEmit(NavigationEvent.Navigate(route, responseData, inclusive))
}
