/*
 * Builds the cart screen in Jetpack Compose. cartRoute gets an activity-scoped CartViewModel,
 * collects its ui state and hands it to cartContent. cartContent stacks a lazy list above a
 * checkout bar that stays in place: an empty-cart prompt, the store section, shared-cart invite
 * and participant cards, cart lines, a delete button and sponsored banners. User input leaves as
 * UiEvent values through one callback. Confirm dialogs are driven by nullable MutableState
 * holders: a non-null value shows the dialog, and confirm or dismiss sets it back to null.
 * Lifecycle observers registered through DisposableEffect issue refreshes on every resume and are
 * removed when their effect is disposed.
 */
package app.orders.ui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.TextButton
import androidx.compose.foundation.lazy.items
import app.banner2.ApiEndpoint
import app.banner2.CheckoutRenderer
import composables.LocalComposableInstancesProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.orders.data.CartViewModel
import app.orders.data.CartViewState
import components.AppTopBar
import components.InfoMessage
import app.ui.components2.PrimaryButton
import app.ui.components2.SecondaryButton
import components.StatusBadge
import app.ui.lazylist.UiEvent
import app.ui.components.showConfirmDialog
import app.ui.support.ScreenScaffold
import app.ui.components.formatPrice
import compose.navigation.NavDestination
import kotlinx.coroutines.launch
import app.orders.mapping.OrderStore
import app.orders.mapping.OrderItem
import androidx.hilt.navigation.compose.hiltViewModel
import ro.ixnenia.bringo.ma.R
import app.languages.LanguageStore
import app.cart.mapping.CartParticipantBo
import app.util3.findActivity
import components.StoreLogo
import app.orders.ui2.CartDialog

// ── Layout ───────────────────────────────────────────────────────────────────
val gapSmall = 12.dp
/**
 * gapLarge is the outer padding for most sections in this file, and gapSmall above is the tighter
 * inner padding.
 */
val gapLarge = 20.dp

// ── Store section within cart ────────────────────────────────────────────────

@Composable
fun storeSection(
    hasDiscount: Boolean,
    localCartId: String,
    store: OrderStore,
    onAction: (UiEvent) -> Unit,
) {
    // The section stacks the store header card, then an optional scrolling row of sub-store logos,
    // then an optional link to the parent mall. It ends with an 8dp divider that sets it apart
    // from the shared-cart items below.
    Column {
        // hasDiscount is inverted, so the header's title and info text show only when it is false.
        // The image path comes from buildUrl with the medium cache prefix, and a null image gives
        // a null url. A tap sends OpenStore with the store's rootId rather than its own id.
        storeHeader(
            isSingleItemVisible = !hasDiscount,
            imageUrl = store.image?.buildUrl("cache/sylius_medium/"),
            storeName = store.name,
            onClick = { onAction(CartAction.OpenStore(localCartId, store.slug, store.rootId, store.name, store.type, store.vendorName, false)) },
        )
        // Mall sub-stores
        val mallStores = store.children
        // Only a store with children gets the mall block. An empty children list skips the label,
        // the logo row and the trailing spacer.
        if (mallStores.isNotEmpty()) {
            Text(
                text = stringResource(R.string.orders_cart_mall_stores),
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
            // Horizontal scrolling lets any number of sub-store logos share one row. Each logo
            // carries its own 20dp start padding, so the first one lines up with the label above.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(vertical = 8.dp),
            ) {
                for (mallStore in mallStores) {
                    // Each logo opens that child with its own slug, id, name and vendorCode. The
                    // type comes from the enclosing store, and the logo is drawn with a null url.
                    StoreLogo(
                        modifier = Modifier
                            .padding(start = 20.dp)
                            .width(44.dp)
                            .clickable { onAction(CartAction.OpenStore(localCartId, mallStore.slug, mallStore.id, mallStore.name, store.type, mallStore.vendorCode, false)) },
                        url = null,
                    )
                }
            }
            Spacer(modifier = Modifier.height(gapLarge))
        }
        // Store that belongs to a mall: show the mall it belongs to
        if (store.rootId != store.id) {
            // This row is drawn whenever rootId differs from id. A tap opens store.parent, and
            // when parent is null the tap does nothing while the row is still shown.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { store.parent?.let { mall -> onAction(CartAction.OpenStore(localCartId, mall.slug, mall.id, mall.name, store.type, mall.vendorCode, false)) } }
                    .padding(horizontal = gapLarge),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                StoreLogo(
                    modifier = Modifier.width(44.dp),
                    url = null,
                )
                Text(
                    text = stringResource(R.string.orders_cart_mall_stores_2),
                    modifier = Modifier.padding(start = 20.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(gapLarge))
        }
        // An 8dp divider is used between every major block on this screen, here and in the
        // campaign list and participant cards.
        HorizontalDivider(thickness = 8.dp)
    }
}

// ── Campaign list ────────────────────────────────────────────────────────────

@Composable
fun campaignList(campaigns: List<String>) {
    // The list is drawn as a thick divider, then a bold heading formatted with the campaign count,
    // then a shipping icon beside a numbered column. Numbering starts at 1, so ["A", "B"] reads
    // "1. A" and "2. B". An empty list still shows the heading, with 0 as its count.
    Column {
        HorizontalDivider(thickness = 8.dp)
        Text(
            text = stringResource(R.string.orders_cart_campaigns, campaigns.size),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = gapLarge, top = gapLarge, end = gapLarge),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(modifier = Modifier.padding(horizontal = 20.dp)) {
            Image(
                painter = painterResource(R.drawable.orders_ic_shipping),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                campaigns.forEachIndexed { i, campaign ->
                    Text(
                        text = "${i + 1}. $campaign",
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}

// ── Shared cart card ─────────────────────────────────────────────────────────

@Composable
fun evreVelCard(
    backgroundColor: Color,
    isMyCart: Boolean,
    userCart: CartParticipantBo,
    itemCount: Int,
) {
    // Each participant gets one 60dp row holding an initial in a colored circle, a bold item-count
    // line and a badge for some states. The top divider is skipped only for the current user's
    // card, so that card sits directly under the invite item.
    Column {
        if (!isMyCart) {
            HorizontalDivider(thickness = 8.dp)
        }
        val userCartState = userCart.state
        // Declined and refused carts are dimmed
        val alpha = if (userCartState != "Declined" && userCartState != "Refused") {
            // For states other than Declined and Refused, full opacity is used when the content
            // luminance is above 0.5 in a light theme or below 0.5 in a dark one. Otherwise the
            // alpha is 0.87. For example, white content (luminance 1.0) in a light theme gives 1f.
            // The light-theme test reads the Material 2 colors, not the Material 3 scheme.
            val luminance = LocalContentColor.current.luminance()
            val highContrast = if (androidx.compose.material.MaterialTheme.colors.isLight) luminance > 0.5 else luminance < 0.5
            if (highContrast) 1f else 0.87f
        } else {
            // Declined and Refused rows drop to 0.38, which dims the whole row, badge included.
            0.38f
        }
        Row(
            modifier = Modifier
                .alpha(alpha)
                .height(60.dp)
                .padding(horizontal = gapLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar shows the uppercased first character of the customer name. An empty name
            // yields an empty string from take(1), which leaves the circle blank.
            Surface(shape = CircleShape, color = backgroundColor) {
                Text(
                    text = userCart.customer.name.take(1).uppercase(),
                    modifier = Modifier.padding(8.dp),
                )
            }
            // The current user's card shows a localized label instead of a name. That label, or
            // the other participant's name, is the first format argument of the count string, and
            // itemCount is the second.
            val ownerName = if (!isMyCart) {
                userCart.customer.name
            } else {
                stringResource(R.string.orders_shared_cart_my_cart_items)
            }
            Text(
                text = stringResource(R.string.orders_shared_cart_items_num, ownerName, itemCount),
                modifier = Modifier
                    .padding(horizontal = gapLarge)
                    .weight(1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // The state is a single string, so at most one of these three badges appears. Any
            // state other than Finished, Refused or Declined shows no badge.
            if (userCartState == "Finished") {
                StatusBadge(
                    text = stringResource(R.string.orders_shared_cart_state_ready),
                    color = MaterialTheme.colorScheme.secondary,
                )
            }
            if (userCartState == "Refused") {
                StatusBadge(
                    text = stringResource(R.string.orders_shared_cart_state_refused),
                    color = MaterialTheme.colorScheme.error,
                )
            }
            if (userCartState == "Declined") {
                StatusBadge(
                    text = stringResource(R.string.orders_shared_cart_state_declined),
                    color = MaterialTheme.colorScheme.error,
                )
            }
        }
    }
}

// ── Root ─────────────────────────────────────────────────────────────────────

@Composable
fun cartRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    activeCartId: Long,
    localCartId: String,
    isDialogShown: Boolean,
) {
    // The view model is scoped to the hosting activity, so it outlives this destination. The cast
    // throws if findActivity yields null or an activity that is not a ViewModelStoreOwner.
    val owner = LocalContext.current.findActivity() as ViewModelStoreOwner
    val viewModel = hiltViewModel<CartViewModel>(viewModelStoreOwner = owner)
    // collectAsState subscribes to uiState, and each new value recomposes this function and
    // everything it passes the state to.
    val state = viewModel.uiState.collectAsState()
    // This registers a resume observer that submits RefreshCart with the active cart id.
    collectCartEffects(viewModel)
    // The keys include whether a current user exists, so setActiveCart runs again when a user
    // appears or goes away, as well as when either cart id changes.
    LaunchedEffect(activeCartId, localCartId, state.value.currentUser != null) { viewModel.setActiveCart(activeCartId, localCartId) }
    // This scope belongs to this composition. The resume observer below and the navigation handler
    // both launch on it.
    val effectScope = rememberCoroutineScope()

    // The cart still waits for an approval before it can be checked out
    val awaitingApproval = remember(state.value) {
        val cart = state.value.cart
        mutableStateOf(
            cart != null && !state.value.isCheckoutEnabled && !state.value.loading,
        )
    }
    // This holds the id of a cart that was seen while awaiting approval. Nothing here sets it back
    // to null, so once it is set every later resume asks for RefreshCartAndParticipants.
    val pendingSessionId = remember { mutableStateOf<Long?>(null) }
    val sessionId = state.value.cart?.id
    // The effect reruns when the cart id or the approval flag changes, and it writes only while
    // the flag is true. It copies the current cart id, which can be null, leaving the holder
    // unset.
    LaunchedEffect(sessionId, awaitingApproval.value) {
        if (awaitingApproval.value) {
            pendingSessionId.value = state.value.cart?.id
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the pending id, so a new id disposes the old observer before a new
    // one is added. Only one such observer is registered at a time.
    DisposableEffect(lifecycleOwner, pendingSessionId.value) {
        val observer = LifecycleEventObserver { _, event ->
            val id = pendingSessionId.value
            if (event == Lifecycle.Event.ON_RESUME && id != null) {
                // The launch runs on the composition's scope, so it is cancelled if this screen
                // leaves composition first. A resume with no pending id does nothing here.
                effectScope.launch { viewModel.submitAction(CartAction.RefreshCartAndParticipants) }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // An empty localCartId falls back to the state's activeCartId. The handler is remembered per
    // view model, so it keeps the navDestinations and scope from the first composition that used
    // that view model.
    cartContent(
        viewState = state.value,
        localCartId = localCartId.ifEmpty { state.value.activeCartId },
        isDialogShown = isDialogShown,
        navDestinations = navDestinations,
        callbacks = remember(viewModel) { NavigationActionHandler(viewModel, navDestinations, effectScope, viewModel.analytics) },
    )
}

// ── Content ──────────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun cartContent(
    viewState: CartViewState,
    localCartId: String,
    isDialogShown: Boolean,
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    callbacks: (UiEvent) -> Unit,
) {
    // This sends UiEvent.Refresh to callbacks on every resume. When the screen is reached through
    // cartRoute, one resume therefore produces both this event and the RefreshCart submitted in
    // collectCartEffects.
    observeLifecycle(callbacks)

    val noticesShown = remember { mutableStateOf(false) }

    // Each holder below, when non-null, makes its dialog further down render. The dialogs clear
    // the holder to null on confirm or dismiss.
    val finishEvreVel = remember { mutableStateOf<Long?>(null) }
    val quitEvreVel = remember { mutableStateOf<Long?>(null) }
    val deleteEvreVel = remember { mutableStateOf<String?>(null) }
    val inviteOpen = remember { mutableStateOf(false) }
    val deleteCartId = remember { mutableStateOf<String?>(null) }
    val deleteProduct = remember { mutableStateOf<Pair<String, Long>?>(null) }
    val detailsVisible = remember { mutableStateOf(false) }
    val expandedStoreIds = remember { mutableStateListOf<Long>() }
    val campaignsExpanded = rememberSaveable { mutableStateOf(false) }

    // The details sheet stays up while the flag is true, and its dismiss callback sets the flag
    // back to false.
    if (detailsVisible.value) {
        CartDetailsSheet(
            cart = viewState.cart,
            onDismiss = { detailsVisible.value = false },
        )
    }

    val activity: Activity? = LocalContext.current.findActivity()
    // When there is no activity, no size class is computed, and the null height class then selects
    // the pinned behaviour.
    val windowSizeClass = if (activity == null) null else calculateWindowSizeClass(activity)
    val heightSizeClass = windowSizeClass?.heightSizeClass
    // Compact screens collapse the top bar while scrolling
    val scrollBehavior = if (heightSizeClass == null || heightSizeClass != WindowHeightSizeClass.Compact) {
        // Any height class except Compact, or none at all, keeps the bar pinned. Only a Compact
        // height switches to exit-until-collapsed.
        TopAppBarDefaults.pinnedScrollBehavior()
    } else {
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    }

    // The same scrollBehavior object goes to both the top bar and the scaffold, so they share one
    // scroll state.
    ScreenScaffold(
        topBar = {
            cartTopBar(
                viewState = viewState,
                scrollBehavior = scrollBehavior,
                onAction = callbacks,
            )
        },
        loading = viewState.loading,
        scrollBehavior = scrollBehavior,
    ) {
        // The list scrolls; the checkout bar stays at the bottom of the screen.
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list all the height that remains after the checkout bar is
            // measured. That is how the bar keeps its place below a list of any length.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                item {
                    // This is always the first list item, but it draws nothing unless a cart
                    // exists and has zero items.
                    emptyCartContent(viewState = viewState, onAction = callbacks)
                }
                // The store section is added only when both the cart and its store are non-null.
                // Its hasDiscount argument receives isDialogShown.
                viewState.cart?.store?.let { store ->
                    item {
                        storeSection(
                            hasDiscount = isDialogShown,
                            localCartId = localCartId,
                            store = store,
                            onAction = callbacks,
                        )
                    }
                }
                // The shared cart: its invite button, then the people sharing it (its owner first)
                // once someone was invited.
                item { with(EvreVelInviteItem(viewState, { inviteOpen.value = true }, { callbacks(CartAction.OpenEvreVelInfo) })) { invoke() } }
                // Cards appear only with two or more participants, so a lone participant gets
                // none. With three participants there are three cards, and the one at index 0 is
                // drawn as the current user's.
                if (viewState.participants.size > 1) viewState.participants.forEachIndexed { index, participant ->
                    // The first is the signed-in user (the owner or a guest), listed as the current user.
                    val customerId = if (index == 0) viewState.currentUser?.userId else participant.customer.id
                    // The count is the number of cart lines whose customerId matches. For index 0
                    // the signed-in user's id is used instead of the participant's own id, and
                    // with no current user that id is null.
                    item { evreVelCard(MaterialTheme.colorScheme.secondary, index == 0, participant, viewState.cart?.items.orEmpty().count { it.customerId == customerId }) }
                }
                // Cart lines, the delete button and the banners are added only when a cart exists.
                viewState.cart?.let { cart ->
                    val lines = cart.items.toMutableList()
                    // There is one lazy item per cart line, identified by position only. The lines
                    // are copied into a new MutableList each time this block runs.
                    // CartItemsContent's result is then called with this item scope and the index.
                    items(lines.size) { index -> CartItemsContent(lines, cart, callbacks, viewState, lines)(this, index) }
                    item {
                        // This only sets the holder to localCartId, which opens the confirm
                        // dialog. Nothing is deleted until the dialog is confirmed.
                        TextButton(modifier = Modifier.padding(horizontal = gapLarge), onClick = { deleteCartId.value = localCartId }) {
                            Text(stringResource(R.string.orders_cart_delete))
                        }
                    }
                    // The sponsored products of the cart, from the products part's list renderer.
                    item {
                        // The renderer is looked up by class in the provider map from the
                        // composition local. A missing or wrongly typed entry makes error throw
                        // IllegalStateException, with the class named in the message, during
                        // composition.
                        val renderer = LocalComposableInstancesProvider.current.providers[CheckoutRenderer::class.java] as? CheckoutRenderer
                            ?: error("Unable to find '${CheckoutRenderer::class.java}' provider.")
                        // renderSelector returns a function that is called right away with
                        // currentComposer and 0, so the banner content is emitted inside this list
                        // item. The cart id selects the banner endpoint.
                        renderer.renderSelector(ApiEndpoint.BannersCart(cart.id), navDestinations, null, currentComposer).invoke(currentComposer, 0)
                    }
                }
            }
            // The bar sits below the weighted list, outside the scroll. Its onContinue stores the
            // cart id in finishEvreVel, which opens the finish dialog instead of acting directly.
            checkoutBar(
                viewState = viewState,
                onAction = callbacks,
                onContinue = { finishEvreVel.value = viewState.cart?.id },
            )
        }
    }

    // Each dialog call below composes nothing while its holder is null.
    finishEvreVelDialog(
        finishEvreVel = finishEvreVel,
        onAction = callbacks,
    )
    quitEvreVelDialog(
        quitEvreVel = quitEvreVel,
        onAction = callbacks,
    )
    deleteEvreVelDialog(
        deleteEvreVel = deleteEvreVel,
        onAction = callbacks,
    )
    deleteStoreDialog(
        deleteProduct = deleteProduct,
        onAction = callbacks,
    )
    confirmDeleteDialog(
        deleteCartId = deleteCartId,
        onAction = callbacks,
    )
    // The invite sheet needs both a cart and the open flag. Closing it clears the flag and then
    // sends RefreshCartAndParticipants.
    viewState.cart?.takeIf { inviteOpen.value }?.let { cart ->
        EvreVelInviteSheet(cart) {
            inviteOpen.value = false
            callbacks(CartAction.RefreshCartAndParticipants)
        }
    }
    // Checkout waits while guests are still shopping: the dialog offers to finish their carts.
    CartDialog(localCartId, viewState.error, callbacks)
}

// ── Single store item in list ────────────────────────────────────────────────

@Composable
fun storeItemCard(
    index: Int,
    isDialogShown: Boolean,
    store: OrderItem,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    callEmployee: () -> Unit,
) {
    // The weighted spacer pushes the edit and call buttons to the far right of the card. While
    // isDialogShown is true those buttons are left out, and only the logo and the card-wide tap
    // target remain.
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
    ) {
        Row(
            modifier = Modifier.padding(gapSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StoreLogo(
                modifier = Modifier.size(44.dp),
                url = null,
            )
            Spacer(modifier = Modifier.weight(1f))
            if (!isDialogShown) {
                IconButton(onClick = onEdit) {
                    Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                }
                IconButton(onClick = callEmployee) {
                    Icon(imageVector = Icons.Filled.Call, contentDescription = null)
                }
            }
        }
    }
}

// ── Dialogs ──────────────────────────────────────────────────────────────────

@Composable
fun confirmDeleteDialog(
    deleteCartId: MutableState<String?>,
    onAction: (UiEvent) -> Unit,
) {
    // The id is read into a local before the lambdas capture it, so onConfirm sends the id that
    // was on screen. Confirm sends DeleteCart and then clears the holder, while dismiss only
    // clears it.
    val cartId = deleteCartId.value
    if (cartId != null) {
        showConfirmDialog(
            messageText = stringResource(R.string.orders_cart_delete_confirmation_text),
            confirmText = stringResource(R.string.orders_cart_delete_ok_btn),
            dismissText = stringResource(R.string.orders_cart_delete_cancel_btn),
            onConfirm = {
                onAction(CartAction.DeleteCart(cartId))
                deleteCartId.value = null
            },
            onDismiss = { deleteCartId.value = null },
        )
    }
}

@Composable
fun finishEvreVelDialog(
    finishEvreVel: MutableState<Long?>,
    onAction: (UiEvent) -> Unit,
) {
    // Confirming sends EvreVelCompleted with the cart id that the checkout bar's complete button
    // stored, and then clears the holder.
    val sessionId = finishEvreVel.value
    if (sessionId != null) {
        showConfirmDialog(
            messageText = stringResource(
                R.string.orders_shared_cart_are_you_sure_to_finish_shared_cart,
            ),
            confirmText = stringResource(R.string.orders_on_cancel_order_action_continue),
            dismissText = stringResource(R.string.orders_on_cancel_order_action_cancel),
            onConfirm = {
                onAction(CartAction.EvreVelCompleted(sessionId))
                finishEvreVel.value = null
            },
            onDismiss = { finishEvreVel.value = null },
        )
    }
}

@Composable
fun deleteEvreVelDialog(
    deleteEvreVel: MutableState<String?>,
    onAction: (UiEvent) -> Unit,
) {
    // This follows the same flow as the cart delete dialog and also sends DeleteCart, but uses
    // shared-cart wording.
    val cartId = deleteEvreVel.value
    if (cartId != null) {
        showConfirmDialog(
            messageText = stringResource(R.string.orders_shared_cart_are_you_sure_to_delete),
            confirmText = stringResource(R.string.orders_on_cancel_order_action_continue),
            dismissText = stringResource(R.string.orders_on_cancel_order_action_cancel),
            onConfirm = {
                onAction(CartAction.DeleteCart(cartId))
                deleteEvreVel.value = null
            },
            onDismiss = { deleteEvreVel.value = null },
        )
    }
}

@Composable
fun quitEvreVelDialog(
    quitEvreVel: MutableState<Long?>,
    onAction: (UiEvent) -> Unit,
) {
    // Confirming sends EvreVelQuit for the stored id, and dismissing only clears the holder.
    val sessionId = quitEvreVel.value
    if (sessionId != null) {
        showConfirmDialog(
            messageText = stringResource(R.string.orders_shared_cart_are_you_sure_to_quit_shared_cart),
            confirmText = stringResource(R.string.orders_on_cancel_order_action_continue),
            dismissText = stringResource(R.string.orders_on_cancel_order_action_cancel),
            onConfirm = {
                onAction(CartAction.EvreVelQuit(sessionId))
                quitEvreVel.value = null
            },
            onDismiss = { quitEvreVel.value = null },
        )
    }
}

@Composable
fun deleteStoreDialog(
    deleteProduct: MutableState<Pair<String, Long>?>,
    onAction: (UiEvent) -> Unit,
) {
    // The pair holds the cart id first and the store id second. Copying both out keeps the confirm
    // lambda bound to the pair that was shown.
    val product = deleteProduct.value
    if (product != null) {
        val cartId = product.first
        val storeId = product.second
        showConfirmDialog(
            messageText = stringResource(R.string.orders_cart_delete_store_confirmation_text),
            confirmText = stringResource(R.string.orders_cart_delete_store),
            dismissText = stringResource(R.string.orders_on_cancel_order_action_cancel),
            onConfirm = {
                onAction(CartAction.DeleteStoreItems(cartId, storeId))
                deleteProduct.value = null
            },
            onDismiss = { deleteProduct.value = null },
        )
    }
}

// ── Empty state ──────────────────────────────────────────────────────────────

@Composable
fun emptyCartContent(viewState: CartViewState, onAction: (UiEvent) -> Unit) {
    // Only a loaded cart with zero items counts as empty. A null cart shows nothing here, so no
    // empty prompt appears while there is no cart.
    if (viewState.cart != null && viewState.cart.items.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(gapLarge),
            contentAlignment = Alignment.Center,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(R.string.orders_cart_empty),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(modifier = Modifier.height(gapSmall))
                // This sends OpenStoresList, and the callback handler decides where that leads.
                PrimaryButton(
                    text = stringResource(R.string.orders_start_shopping),
                    onClick = { onAction(CartAction.OpenStoresList) },
                )
            }
        }
    }
}

// ── Checkout bar ─────────────────────────────────────────────────────────────

@Composable
fun checkoutBar(
    viewState: CartViewState,
    onAction: (UiEvent) -> Unit,
    onContinue: () -> Unit,
) {
    // Nothing is drawn without a cart. The branches are tried in order. A changed or unsynced cart
    // shows a spinner. Otherwise an undeliverable cart shows an error and a disabled button.
    // Otherwise a non-owner of a shared cart gets the complete button. Any remaining case gets the
    // normal continue button.
    val cart = viewState.cart
    if (cart != null) {
        HorizontalDivider()
        Spacer(modifier = Modifier.height(gapSmall))

        // The minimum-order note appears above whichever branch follows. Amounts are in minor
        // units, so a minOrderAmount of 5000 is shown as 50.0 formatted for the current locale. A
        // missing store gives an empty name and 0.
        if (viewState.isBelowMinOrder) {
            val store = cart.store
            InfoMessage(
                text = stringResource(
                    R.string.orders_minimum_order_amount_info,
                    store?.name ?: "",
                    formatPrice(
                        (store?.minOrderAmount ?: 0) / 100.0,
                        LanguageStore.languageStore.current.value.locale,
                    ),
                ),
                color = MaterialTheme.colorScheme.primary,
            )
            Spacer(modifier = Modifier.height(gapSmall))
        }

        // This check comes first, so a cart that is changed or not yet synced never shows any
        // continue or complete button.
        if (cart.isChanged || !cart.isSynced) {
            val primary = MaterialTheme.colorScheme.primary
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = primary.copy(alpha = 0.1f),
                contentColor = primary,
            ) {
                Row(
                    modifier = Modifier.padding(gapSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                }
            }
        } else if (viewState.isCartNotDeliverable) {
            InfoMessage(
                text = stringResource(R.string.orders_error_cart_not_eligible_for_delivery_at_coordinates),
                color = MaterialTheme.colorScheme.error,
            )
            Spacer(modifier = Modifier.height(gapSmall))
            // The button is disabled with an empty click handler, so the total stays visible while
            // checkout cannot start.
            SecondaryButton(
                modifier = Modifier.padding(horizontal = gapLarge),
                enabled = false,
                text = stringResource(
                    R.string.orders_cart_continue,
                    formatPrice(cart.total / 100.0, LanguageStore.languageStore.current.value.locale),
                ),
                onClick = {},
            )
        } else if (viewState.participants.isNotEmpty() && !viewState.isOwnedByCurrentUser) {
            // This branch is reached when participants exist and the current user does not own the
            // cart. The button calls onContinue, which leads to the finish dialog instead of
            // checkout.
            PrimaryButton(
                modifier = Modifier.padding(horizontal = gapLarge),
                text = stringResource(R.string.orders_shared_cart_complete),
                onClick = onContinue,
            )
        } else {
            // The button is enabled only when the state allows checkout and nothing is loading.
            // For example, isCheckoutEnabled true with loading true keeps it disabled. Continue
            // sends the cart's storeRegionId and id.
            val isEnabled = viewState.isCheckoutEnabled && !viewState.loading
            PrimaryButton(
                modifier = Modifier.padding(horizontal = gapLarge),
                text = stringResource(
                    R.string.orders_cart_continue,
                    formatPrice(cart.total / 100.0, LanguageStore.languageStore.current.value.locale),
                ),
                enabled = isEnabled,
                onClick = { onAction(CartAction.Continue(cart.storeRegionId, cart.id)) },
            )
        }
        Spacer(modifier = Modifier.height(gapSmall))
    }
}

// ── Loyalty points ───────────────────────────────────────────────────────────

@Composable
fun loyaltyPointsSection(
    rewardPoints: Int,
    progress: Float,
    calculationData: Int,
    minimumAmount: Int,
    limitAmount: Int,
) {
    // The heading shows rewardPoints. The progress row appears only when minimumAmount is
    // positive, and the text at the bottom depends on the same check.
    Text(
        text = stringResource(R.string.orders_cart_loyalty_points, rewardPoints),
        modifier = Modifier.padding(start = gapLarge, end = gapLarge, bottom = 6.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp),
    )
    Spacer(modifier = Modifier.height(8.dp))
    Column(modifier = Modifier.padding(horizontal = 20.dp)) {
        if (minimumAmount > 0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.fillMaxWidth(),
                        trackColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                        drawStopIndicator = {},
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        Surface(
                            shape = MaterialTheme.shapes.small,
                            color = MaterialTheme.colorScheme.primary,
                        ) {
                            Text(
                                text = calculationData.toString(),
                                modifier = Modifier.padding(horizontal = 6.dp),
                            )
                        }
                        // Keeps the current points marker at the end of the filled part
                        if (progress < 1f) {
                            // fillMaxWidth takes its fraction from the width left after the badge.
                            // With progress 0.25 the spacer takes three quarters of that width,
                            // and End arrangement puts the badge near the quarter mark. At
                            // progress 1 or more the spacer is skipped and the badge sits at the
                            // right end.
                            Spacer(modifier = Modifier.fillMaxWidth(1f - progress))
                        }
                    }
                }
                Surface(
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                ) {
                    Text(
                        text = minimumAmount.toString(),
                        modifier = Modifier.padding(horizontal = 6.dp),
                    )
                }
            }
        }
    }
    Spacer(modifier = Modifier.height(4.dp))
    // With a positive minimum, the text combines a plural phrase for minimumAmount points with
    // limitAmount in minor units. For example, a limitAmount of 2500 appears as 25.0 in the
    // locale's format. Otherwise a fixed limit message is shown.
    val text = if (minimumAmount > 0) {
        stringResource(
            R.string.orders_cart_loyalty_points_earn,
            pluralStringResource(R.plurals.orders_points, minimumAmount, minimumAmount),
            formatPrice(limitAmount / 100.0, LanguageStore.languageStore.current.value.locale),
        )
    } else {
        stringResource(R.string.orders_cart_loyalty_points_limit)
    }
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 20.dp),
        color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.75f),
        style = MaterialTheme.typography.bodyMedium,
    )
}

// ── Lifecycle observers ──────────────────────────────────────────────────────

@Composable
fun collectCartEffects(viewModel: CartViewModel) {
    // The active cart id is read from uiState when the resume happens, not when the observer is
    // registered. The effect is keyed only on the lifecycle owner, so the observer is replaced
    // only when that owner changes.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.submitAction(CartAction.RefreshCart(viewModel.uiState.value.activeCartId))
            }
        }
        // Adding an observer to a lifecycle that is already resumed replays events up to
        // ON_RESUME, so registering it on a visible screen triggers a refresh at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun observeLifecycle(callbacks: (UiEvent) -> Unit) {
    // The effect is keyed only on the lifecycle owner, so the observer keeps the callbacks
    // captured when it was registered. A new callbacks lambda is not picked up until the owner
    // changes.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                callbacks(UiEvent.Refresh)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

// ── Cart top bar ─────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun cartTopBar(
    viewState: CartViewState,
    scrollBehavior: TopAppBarScrollBehavior,
    onAction: (UiEvent) -> Unit,
) {
    // The title is the cart's store name, or empty when there is no cart or store. Back hides the
    // soft keyboard first, when a controller exists, and then sends UiEvent.Back.
    val keyboardController = LocalSoftwareKeyboardController.current
    AppTopBar(
        title = {
            Text(text = viewState.cart?.store?.name ?: "")
        },
        scrollBehavior = scrollBehavior,
        onBack = {
            keyboardController?.hide()
            onAction(UiEvent.Back)
        },
    )
}

// ── Store header ─────────────────────────────────────────────────────────────

@Composable
fun storeHeader(
    isSingleItemVisible: Boolean,
    imageUrl: String?,
    storeName: String,
    onClick: () -> Unit,
) {
    // When isSingleItemVisible is true, a heading and an info line come first. The info line's
    // alpha is 0.74 or 0.6, using the same luminance test as the participant cards. The card with
    // the logo and name is always drawn, and the whole row is its tap target.
    Column(modifier = Modifier.padding(gapLarge)) {
        if (isSingleItemVisible) {
            Text(
                text = stringResource(R.string.orders_shared_cart_store),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(8.dp))
            val luminance = LocalContentColor.current.luminance()
            val highContrast = if (androidx.compose.material.MaterialTheme.colors.isLight) luminance > 0.5 else luminance < 0.5
            Text(
                text = stringResource(R.string.orders_shared_cart_store_info),
                modifier = Modifier.alpha(if (highContrast) 0.74f else 0.6f),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(gapSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // imageUrl can be null, for example when the store has no image, and it is passed
                // to StoreLogo unchanged.
                StoreLogo(modifier = Modifier.size(44.dp), url = imageUrl)
                Spacer(modifier = Modifier.width(gapSmall))
                Text(text = storeName, style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
