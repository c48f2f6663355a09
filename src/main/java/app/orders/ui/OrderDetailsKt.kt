/*
 * Compose UI for an order details screen, built from a stateful entry point down to plain rows.
 * showOrderEntry gets an OrderViewModel through Hilt, collects its state and ties a lifecycle
 * observer to the current owner. It also drives an app-review prompt and an order-id dialog, then
 * wraps the view model in an OrderActionHandler and hands both to showOrderDetails.
 * showOrderDetails lays out a ScrollableBox with ActionRow as its top bar and raises message
 * sheets for errors and validation alerts. The smaller composables render participants, status
 * events and the order reference, and user actions travel back up through the onEvent and onIntent
 * callbacks.
 */
package app.orders.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components.showMessageSheet
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.orders.mapping.OrderBo
import app.orders.mapping.OrderEventBo
import app.orders.mapping.DeliveryInfo
import app.orders.data.OrderItemsStatus
import app.ui.lazylist.UiEvent
import app.ui.support.TopBar
import app.ui.components.formatPriceUs
import java.util.Locale
import ro.ixnenia.bringo.ma.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.ui.components.ScrollableBox
import compose.navigation.NavDestination
import app.orders.ui.OrderScreenIntent
import app.orders.data.OrderViewModel
import app.orders.data.OrderViewState
import app.util3.findActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

// region Scaffold
@Composable
fun ColumnScope.WeightedRow(
    order: OrderBo,
    itemsStatus: OrderItemsStatus,
    onEvent: (UiEvent) -> Unit,
) {
    // weight(1f) gives the list the height left over after the parent Column's fixed siblings,
    // which is why this function needs a ColumnScope receiver. orderDetailsItems receives the same
    // onEvent, so item clicks reach the caller by the same path as the top bar.
    LazyColumn(
        modifier = Modifier.weight(1f),
        contentPadding = PaddingValues(top = 16.dp, bottom = 0.dp),
    ) {
        orderDetailsItems(order = order, onEvent = onEvent, itemsStatus = itemsStatus)
    }
}
// endregion

// region Action Row
@Composable
fun ActionRow(
    order: OrderBo,
    enabled: Boolean,
    onEvent: (UiEvent) -> Unit,
) {
    // The controller is read during composition because the navigation lambda runs later, outside
    // it. The ?. call skips hiding when there is no controller, and hiding happens before
    // UiEvent.Back is sent.
    val keyboardController = LocalSoftwareKeyboardController.current
    TopBar(
        title = { OrderDetailsTitle(enabled = enabled, order = order) },
        actions = { OrderDetailsActions(order = order, onEvent = onEvent, enabled = enabled) },
        onNavigationClick = {
            keyboardController?.hide()
            onEvent(UiEvent.Back)
        },
    )
}
// endregion

// region Participants
@Composable
internal fun OrderParticipantCard(
    modifier: Modifier,
    role: DeliveryInfo.ParticipantRole,
    enabled: Boolean = true,
    user: DeliveryInfo,
    amount: Color = MaterialTheme.colorScheme.onBackground,
    changed: Boolean = true,
    onClick: () -> Unit,
) {
    // Clickability follows changed, not enabled, and so does the caret further down, so the arrow
    // is shown exactly when the row reacts to taps. The caller's modifier is chained after the
    // padding, so it applies inside the padded, clickable area.
    Row(
        modifier = Modifier
            .clickable(enabled = changed, onClick = onClick)
            .padding(horizontal = spacing)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // enabled only decides whether the role header is shown; the avatar and name are drawn
            // either way.
            if (enabled) {
                // Label chosen by the role's position in its enum
                val label = when (role.ordinal) {
                    // Ordinal 0 maps to coordinated, 1 to picked and 2 to delivered. Reordering
                    // the enum changes which label appears, and a constant with ordinal 3 or
                    // higher throws during composition.
                    0 -> R.string.orders_label_coordinated_by
                    1 -> R.string.orders_label_picked_by
                    2 -> R.string.orders_label_delivered_by
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(
                    text = stringResource(label),
                    fontWeight = FontWeight.W700,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(4.dp))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 40dp tile whose border and surface share the same 12dp rounded shape, so the
                // outline follows the clip. aspectRatio with matchHeightConstraintsFirst keeps the
                // tile square.
                Surface(
                    modifier = Modifier
                        .size(40.dp)
                        .border(
                            0.5.dp,
                            MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                            RoundedCornerShape(12.dp),
                        )
                        .aspectRatio(1f, matchHeightConstraintsFirst = true),
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.background,
                ) {
                    UserAvatar(user = user)
                }
                Spacer(Modifier.width(8.dp))
                // This column takes the rest of the row width and is drawn at 60% opacity as a
                // whole, so the amount color is also faded.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .alpha(0.6f),
                ) {
                    Text(
                        text = user.name,
                        color = amount,
                        fontWeight = FontWeight.W700,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The rating row appears only for positive ratings, so 0 or a negative value
                    // hides it. For example, 4.5f is passed on as AmountText(4.5).
                    if (user.rating > 0f) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            AmountText(user.rating.toDouble())
                        }
                    }
                }
                if (changed) {
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(R.drawable.orders_ic_caret_right_24),
                        contentDescription = null,
                        modifier = Modifier.height(16.dp),
                        tint = MaterialTheme.colorScheme.onBackground,
                    )
                }
            }
        }
    }
}

/**
 * The dialog is drawn whenever this is composed, and visible is only written, never read here, so
 * callers must check it themselves. With back-press and outside-click dismissal turned off, those
 * gestures do not trigger the reset in onDismissRequest. ParticipantDialogContent gets the same
 * state object. usePlatformDefaultWidth = false lets the content choose its own width.
 */
@Composable
fun DismissibleSheet(
    visible: MutableState<Boolean>,
    recipientUser: DeliveryInfo,
    items: Int,
) {
    Dialog(
        onDismissRequest = { visible.value = false },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        ParticipantDialogContent(items = items, user = recipientUser, visible = visible)
    }
}

/**
 * Emits a star icon followed by the value formatted with formatPriceUs, with no container of its
 * own, so the caller's Row places them side by side. requiredSize keeps the icon at 16dp whatever
 * constraints arrive.
 */
@Composable
fun AmountText(amount: Double) {
    Icon(
        imageVector = Icons.Filled.Star,
        contentDescription = null,
        modifier = Modifier
            .padding(end = 4.dp)
            .requiredSize(16.dp),
    )
    Text(
        text = formatPriceUs(amount),
        fontWeight = FontWeight.W600,
        style = MaterialTheme.typography.bodyMedium,
    )
}

// endregion

// region Status List
@Composable
fun OrderStatusList(
    list: List<OrderEventBo>,
    isPickUpIntervalSet: Boolean,
    formattedClientPickUpInterval: String,
) {
    // An empty list renders nothing, not even the header. Everything is emitted straight into the
    // caller's layout scope.
    if (list.isEmpty()) return
    Text(
        text = stringResource(R.string.orders_label_order_status),
        modifier = Modifier.padding(horizontal = spacing),
        fontWeight = FontWeight.W700,
        style = MaterialTheme.typography.bodyLarge,
    )
    Spacer(Modifier.height(4.dp))

    list.forEachIndexed { i, order ->
        Row(
            modifier = Modifier.padding(horizontal = spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The first event is drawn with its own colors
            if (i == 0) {
                // Only index 0 passes secondary and white colors; later rows use
                // showPickUpInterval's own defaults. Every row gets the same interval flag and
                // text.
                showPickUpInterval(
                    order,
                    isPickUpIntervalSet,
                    formattedClientPickUpInterval,
                    MaterialTheme.colorScheme.secondary,
                    Color.White,
                )
            } else {
                showPickUpInterval(order, isPickUpIntervalSet, formattedClientPickUpInterval)
            }
        }
    }
}
// endregion

@Composable
fun showOrderReference(
    orderCode: String,
) {
    // The label takes weight 1f, which pushes the code to the end of the row; a long label wraps
    // inside its share instead of crowding out the code.
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = HorizontalContentPadding)) {
        Text(
            text = stringResource(R.string.orders_label_order_reference),
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = orderCode,
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun showOrderDetails(
    orderState: OrderViewState,
    onIntent: (UiEvent) -> Unit,
) {
    val activity = LocalContext.current.findActivity()
    // findActivity can yield null, and then showActions is false. For example, a landscape phone
    // with a compact height and a medium width gives true, while a portrait phone with a compact
    // width gives false.
    val windowSizeClass = activity?.let { calculateWindowSizeClass(it) }
    // Actions are shown when the window has a compact height but a wider-than-compact width.
    val showActions = windowSizeClass != null &&
        windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact &&
        windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact

    val error = orderState.error
    val validationError = orderState.orderInfoAlertMessage

    // The top bar is shown only once an order exists. The content slot calls the function returned
    // by OrderScreenContent with this Column's scope.
    ScrollableBox(
        {
            orderState.order?.let { ActionRow(it, showActions, onIntent) }
        },
        orderState.loading,
        content = {
            Column { OrderScreenContent(orderState, showActions, onIntent)(this) }
        }
    )

    // Keyed on error, the flag is recreated as true whenever a new error value arrives, so a
    // dismissed sheet comes back only for a different error. rememberSaveable keeps a dismissal
    // across configuration changes. An error with a null message shows an empty text.
    val showDialog = rememberSaveable(error) { mutableStateOf(orderState.error != null) }
    if (showDialog.value) {
        showMessageSheet(
            messageText = error?.message ?: "",
            onDismiss = { showDialog.value = false },
        )
    }

    // The same keying rule applies to the alert pair, whose second element is the title. Dismissal
    // forwards the dontShowAgain choice as an intent, and onSend does nothing.
    val showValidationDialog = rememberSaveable(validationError) {
        mutableStateOf(orderState.orderInfoAlertMessage != null)
    }
    if (showValidationDialog.value) {
        showMessageDialog(
            showDialog = showValidationDialog,
            title = validationError?.second ?: "",
            setShowDialog = { dontShowAgain ->
                onIntent(OrderScreenIntent.ValidationErrorDismissed(dontShowAgain = dontShowAgain))
            },
            onSend = {},
        )
    }
}

@Composable
fun showOrderEntry(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry
) {
    val viewModel = hiltViewModel<OrderViewModel>()

    // The State object itself is kept so that satisfactionStateCoroutine and OrderActionHandler
    // can read later values instead of one snapshot, while orderState serves reads during
    // composition.
    val orderStateRef = viewModel.state.collectAsState()
    val orderState by orderStateRef
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // A fresh observer and an empty Job reference are made for each lifecycle owner. Removing
        // the observer on dispose keeps a replaced owner from holding the old one.
        val observer = OrderScreenLifecycleObserver(viewModel, Ref.ObjectRef<Job?>())
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // null means no prompt is scheduled; plain remember drops the schedule on a configuration
    // change.
    val appReviewPromptAtMs = remember { mutableStateOf<Long?>(null) }
    if (orderState.enableAppRating) {
        // Keyed on entry and started only while enableAppRating is true; if the flag turns false,
        // the effect leaves composition and its coroutine is cancelled.
        LaunchedEffect(entry) {
            satisfactionStateCoroutine(
                navController = entry,
                timestampState = appReviewPromptAtMs,
                orderState = orderStateRef,
            )
        }
    }
    appReviewPromptAtMs.value?.let { promptAtMs ->
        if (System.currentTimeMillis() > promptAtMs) {
            showRatingRequest(appReviewPromptAtMs)
            LaunchedEffect(promptAtMs) {
                viewModel.submitAction(OrderScreenIntent.AppReviewRequestShown)
            }
        }
    }

    // Saved with rememberSaveable so an open order-id dialog survives configuration changes. Its
    // body is the id as text, or empty while no order is loaded.
    val showOrderId = rememberSaveable { mutableStateOf(false) }
    if (showOrderId.value) {
        showAlertDialog(
            orderId = showOrderId,
            bodyText = orderState.order?.id?.toString() ?: ""
        )
    }

    val context = LocalContext.current
    // A new handler is built on every recomposition and receives the dialog flag, the live state
    // and the destinations, and it serves as the onIntent callback for the whole screen.
    val orderDispatch = OrderActionHandler(viewModel, context, showOrderId, orderStateRef, navDestinations)

    showOrderDetails(orderState, orderDispatch)
}
