package compose.navigation

import android.net.Uri
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.NavigationEvent

/**
 * The app's one NavigationManager. Events wait in a buffer until the NavHost collects them, so a
 * request made before the NavHost is up is not lost.
 */
@Singleton
class NavigationManagerImpl @Inject constructor() : NavigationManager {

    private val events = Channel<NavigationEvent>(Channel.BUFFERED)

    override val navigationEventsFlow: Flow<NavigationEvent> = events.receiveAsFlow()

    override fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit): Boolean =
        events.trySend(NavigationEvent.NavigateSafe(route, builder)).isSuccess

    override fun navigate(deepLink: Uri, navOptions: NavOptions?): Boolean =
        events.trySend(NavigationEvent.DeepLink(deepLink, navOptions)).isSuccess

    override fun navigateUp(): Boolean = events.trySend(NavigationEvent.Back).isSuccess

    override fun popBackStack(route: String?, inclusive: Boolean, responseData: Map<String, Any?>): Boolean =
        events.trySend(NavigationEvent.Navigate(route, responseData, inclusive)).isSuccess
}
