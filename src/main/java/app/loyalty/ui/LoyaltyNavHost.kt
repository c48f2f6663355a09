package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.loyalty.BenefitsViewModel
import app.loyalty.BenefitsViewState
import app.ui.components.ScrollableBox
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import compose.navigation.NavDestination

/**
 * Route-level wrapper: the view model is scoped to the hosting activity.
 */
@Composable
fun LoyaltyRoute(
    offerId: Long,
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
) {
    val activity = ActivityUtils.findActivity(LocalContext.current)
    // The cast throws if the found activity is not a ViewModelStoreOwner.
    val owner = activity as ViewModelStoreOwner

    // The view model is scoped to the activity, so every route in that activity shares one
    // instance.
    val viewModel: BenefitsViewModel = hiltViewModel(owner)
    val state by viewModel.state.collectAsState()

    LoyaltyScreen(
        feed = state,
        offerId = offerId,
        onEvent = { event ->
            viewModel.submitAction(event)
        },
    )
}

@Composable
fun LoyaltyScreen(
    feed: BenefitsViewState,
    offerId: Long,
    onEvent: (UiEvent) -> Unit,
) {
    // With no keys, the target is looked up once from the first feed. Later changes to the voucher
    // list or offerId don't refresh it. It is null when the list is null or holds no matching id.
    // The id is the user voucher's (the generated tab's); its promotion is shown.
    val target = remember { feed.userVouchers?.firstOrNull { it.id == offerId }?.promotion }
    PromotionScaffold(feed, target, onEvent)
}
