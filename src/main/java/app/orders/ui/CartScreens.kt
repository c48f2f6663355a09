package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.cart.ui.StoreHeader
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.cart.mapping.EvreVelInviteBo
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.platform.LocalContext
import analytics.ScreenTracker
import app.ui.components.LoadingContainer
import compose.navigation.NavDestination
import app.ui.lazylist.UiEvent
import app.util3.findActivity
import app.orders.data.CartsViewModel
import app.orders.data.CartsViewState

/**
 * Resolves the carts view model, tracks the screen and renders the collected state.
 */
@Composable
fun setupNavigation(
    navDestinations: Map<Class<out NavDestination>, NavDestination>
) {
        // The context must resolve to an activity that is an androidx.lifecycle.ViewModelStoreOwner; otherwise
        // the cast throws ClassCastException.
        val activity = LocalContext.current.findActivity()
        val owner = activity as androidx.lifecycle.ViewModelStoreOwner
        val viewModel = hiltViewModel<CartsViewModel>(owner)
        val viewStateHolder = viewModel.uiState.collectAsState()
        // The screen is tracked under the name "Carts".
        ScreenTracker.TrackScreen("Carts", null)
        val model = viewStateHolder.value
        // CartActionHandler is rebuilt only when viewModel changed.
        val callbacks = remember(viewModel) { CartActionHandler(viewModel) }
        renderCart(
            model,
            callbacks
        )
}

/**
 * Renders the carts screen and keeps the lifecycle observer registered.
 */
@Composable
fun renderCart(
    viewState: CartsViewState,
    callbacks: Function1<UiEvent, Unit>
) {
        // Created once, and later recompositions reuse it.
        val discoveryInProgress = remember { mutableStateOf(false) }
        RendererOnContentCreated(callbacks)
        LoadingContainer(
            isLoading = viewState.loading,
            showContentWhileLoading = false,
            delayMillis = 0L,
            loadingContent = null,
            content = { Column { CartsScreen(viewState, callbacks, discoveryInProgress)(this) } }
        )
}

/**
 * Registers a lifecycle effect for the current lifecycle owner that forwards to [callbacks].
 */
@Composable
fun RendererOnContentCreated(
    callbacks: Function1<UiEvent, Unit>
) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // The effect is rebuilt when the lifecycle owner or callbacks change, so it never
        // holds a stale owner.
        DisposableEffect(lifecycleOwner, callbacks, effect = LifecycleObserverEffect(lifecycleOwner, callbacks))
}

/**
 * The carts list below the title: the active-carts title, the user's carts as store tiles, then the
 * shared-cart invites.
 */
class CartListContent(
    private val viewState: CartsViewState,
    private val callbacks: Function1<UiEvent, Unit>,
    private val expandedState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        item { ActiveCartsTitleItem()(this) }
        items(viewState.carts.entries.toList(), key = { it.key }) { (cartKey, cart) ->
            StoreHeader(
                imageUrl = cart.storeLogo?.buildUrl("cache/sylius_medium/"),
                storeName = cart.storeName,
                itemsCount = cart.itemsCount,
                // The owner's name is hidden when the cart belongs to the current user.
                badge = cart.owner.let { if (it.id == viewState.currentUser?.id) null else it.name },
                onClick = { callbacks(CartAction2.OpenCart(cart.storeSlug, cart.resolvedStoreId, cartKey)) }
            )
        }
        items(viewState.invitesNewList) { invite ->
            EvreVelInviteRow(invite, callbacks)
        }
    }
}

/** The carts screen's hook before the sign-in prompt opens the login: nothing to do there. */
class CartsSettingsCallback : () -> Unit {
    override fun invoke() = Unit
}

/** What the carts screen shows through the sign-in gate to a signed-in user: nothing above the list. */
object CartsSettingsDefaults {
    val content: @Composable () -> Unit = {}
}

/**
 * One pending shared-cart invite with its accept and reject actions.
 */
@Composable
private fun EvreVelInviteRow(invite: EvreVelInviteBo, callbacks: Function1<UiEvent, Unit>) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = invite.storeName, modifier = Modifier.weight(1f))
        TextButton(onClick = { callbacks(CartAction.EvreVelReject(invite.cartId)) }) {
            Text(stringResource(R.string.orders_shared_cart_action_reject))
        }
        TextButton(onClick = { callbacks(CartAction.EvreVelAccept(invite.cartId)) }) {
            Text(stringResource(R.string.orders_shared_cart_action_accept))
        }
    }
}
