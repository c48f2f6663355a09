package app.orders.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import app.ui.components.ScrollableBox
import destinations.ScreenDestination
import app.orders.ui.OrderScreenIntent
import app.orders.data.OrderViewModel
import app.orders.data.OrderViewState
import ro.ixnenia.bringo.ma.R
import util.findActivity

@Composable
fun showOrderReference(
    orderCode: String,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = HorizontalContentPadding)) {
        Text(
            text = stringResource(R.string.orders_label_order_reference),
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.g,
            style = MaterialTheme.typography.k,
        )
        Text(
            text = orderCode,
            color = MaterialTheme.colorScheme.o.copy(alpha = 0.7f),
            fontWeight = FontWeight.f,
            style = MaterialTheme.typography.k,
        )
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun showOrderDetails(
    orderState: OrderViewState,
    onIntent: (OrderScreenIntent) -> Unit,
) {
    val activity = LocalContext.current.findActivity()
    // With no activity there is no window size class, so showActions is false.
    val windowSizeClass = activity?.let { calculateWindowSizeClass(it) }
    // Actions are shown when the window has a compact height but a wider-than-compact width.
    val showActions = windowSizeClass != null &&
        windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact &&
        windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact

    val error = orderState.error
    val validationError = orderState.validationError

    ScrollableBox(
        {
            FilteredListContent(
                orderState = orderState,
                showActions = showActions,
                dispatch = onIntent
            )
        },
        orderState.isLoading,
        scrollableContent = {
            OrderScreenContent(
                orderState = orderState,
                showActions = showActions,
                dispatch = onIntent
            )
        }
    )

    // Keying on the error resets the flag whenever a different error arrives, so each new error
    // reopens the dialog, while a dismissal survives configuration changes until the error
    // changes.
    val showDialog = rememberSaveable(error) { mutableStateOf(orderState.error != null) }
    if (showDialog.value) {
        showAlertDialog(
            state = showDialog,
            message = error?.second ?: "",
            onDismiss = {},
        )
    }

    // Keyed like the error dialog: a new validation error reopens it, and a dismissed one stays
    // closed across recreation.
    val showValidationDialog = rememberSaveable(validationError) {
        mutableStateOf(orderState.validationError != null)
    }
    if (showValidationDialog.value) {
        showMessageDialog(
            state = showValidationDialog,
            message = validationError?.second ?: "",
            onChange = { dontShowAgain ->
                onIntent(OrderScreenIntent.ValidationErrorDismissed(dontShowAgain = dontShowAgain))
            },
            onDismiss = {},
        )
    }
}

@Composable
fun showOrderEntry(
    navDestinations: Map<Class<out ScreenDestination>, ScreenDestination>,
    entry: NavBackStackEntry
) {
    val viewModel = hiltViewModel<OrderViewModel>()

    val orderState by viewModel.uiState.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Removing the observer on dispose keeps the view model from staying attached to an old
    // lifecycle owner when the owner changes.
    DisposableEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(viewModel)
        onDispose { lifecycleOwner.lifecycle.removeObserver(viewModel) }
    }
    val appReviewPromptAtMs = remember { mutableStateOf<Long?>(null) }
    if (orderState.canRequestAppReview) {
        // Keyed on the back-stack entry, so the coroutine starts once per entry rather than on
        // every recomposition; it is cancelled if review becomes unavailable and this block leaves
        // composition.
        LaunchedEffect(entry) {
            registerAppReviewCoroutine(
                entry = entry,
                appReviewPromptAtMs = appReviewPromptAtMs,
                orderState = orderState,
            )
        }
    }
    // The time is compared only when this composable recomposes, so the prompt can appear later
    // than the stored time.
    appReviewPromptAtMs.value?.let { promptAtMs ->
        if (System.currentTimeMillis() > promptAtMs) {
            showRatingRequest(appReviewPromptAtMs)
            viewModel.submitAction(OrderAction.AppReviewRequestShown)
        }
    }

    val showOrderId = rememberSaveable { mutableStateOf(false) }
    if (showOrderId.value) {
        showOrderIdDialog(
            state = showOrderId,
            message = orderState.order?.id?.toString() ?: ""
        )
    }

    val context = LocalContext.current
    // Rebuilt on each recomposition so the handler sees the latest order state.
    val orderDispatch = OrderActionHandler(viewModel, context, showOrderId, orderState, navDestinations)

    showOrderDetails(orderState, orderDispatch)
}
