/*
 * Renders the order details screen in Compose: a tab row, a tracking or status card for active
 * orders, the content of the selected tab and a contact bar, and it logs a screen view for the
 * visible tab. User actions leave these composables only as UiEvent values passed to the callbacks
 * lambda. The rating, message, app-review and confirmation dialogs are driven by MutableState
 * flags that each dialog clears when it is answered or dismissed. Saved state keyed on order
 * properties decides whether the rating and message dialogs open again after recomposition or
 * restore. orderActions builds the invoice and repeat-order buttons.
 */
package orderdetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import analytics.ScreenTracker
import buttons.PrimaryButton
import buttons.SecondaryButton
import app.ui.components.ConfirmDialog
import app.ui.lazylist.UiEvent
import model.Order
import ro.ixnenia.bringo.ma.R
import state.OrderDetailsState

/**
 * Reads the order's status and flags once per composition, lays out the column and then the
 * post-order dialogs, and sends every user action out through callbacks.
 */
@Composable
fun OrderDetailsContent(
    uiState: OrderDetailsState,
    order: Order,
    isEmbedded: Boolean,
    callbacks: (UiEvent) -> Unit
) {
    // The state is saveable, so the chosen tab survives configuration changes. It starts on
    // DETAILS.
    val selectedTab = rememberSaveable { mutableStateOf(OrderTab.DETAILS) }
    val status = order.status
    val cancelReason = order.cancelReason
    val orderId = order.id
    val vendor = order.vendor
    Column(Modifier.fillMaxSize()) {
        // The tab row is hidden while an embedded active order is still being processed.
        if (!(order.isActive() && order.isProcessing() && isEmbedded)) {
            // The setter lambda writes selectedTab, which recomposes the screen and switches both
            // the tab content and the tracked screen name.
            OrderTabRow(uiState, selectedTab.value) { selectedTab.value = it }
            Spacer(Modifier.height(8.dp))
            HorizontalDivider()
        }
        if (order.isActive() && !order.isProcessing()) {
            if (order.hasLiveTracking()) {
                // The shopper can be rated only if they are not yet rated, a shopper or courier
                // exists, and no rating was submitted in uiState. A rated shopper gives false even
                // when a courier is present.
                val canRateShopper = !order.isShopperRated &&
                    (order.hasShopper() || order.hasCourier()) &&
                    !uiState.isRatingSubmitted
                OrderTrackingCard(order, uiState.isRatingSubmitted, canRateShopper) {
                    callbacks(OrderDetailsEvent.OpenTracking)
                }
            } else {
                OrderStatusCard(order)
            }
        }

        // LinkedHashMap keeps insertion order. vendor_name is added only for a non-null, non-blank
        // name, so a blank name logs an empty map.
        val properties = LinkedHashMap<String, Any>()
        val vendorName = vendor?.name?.takeIf { !it.isBlank() }
        if (vendorName != null) {
            properties["vendor_name"] = vendorName
        }
        // The screen name depends on the tab and on processing. For example, DETAILS with an
        // active processing order logs "Active Order - Processing".
        when (selectedTab.value) {
            OrderTab.DETAILS -> {
                if (order.isActive() && order.isProcessing()) {
                    ScreenTracker.TrackScreenView("Active Order - Processing", properties)
                } else {
                    ScreenTracker.TrackScreenView("Active Order - Details", properties)
                }
            }
            OrderTab.PRODUCTS -> ScreenTracker.TrackScreenView("Active Order - Products", properties)
        }

        // This uses the same condition as the screen name above, so a processing active order gets
        // the processing tab rather than the full details tab.
        when (selectedTab.value) {
            OrderTab.DETAILS -> {
                if (order.isActive() && order.isProcessing()) {
                    OrderProcessingTab(order, callbacks)
                } else {
                    OrderDetailsTab(order, uiState.isLoading, isEmbedded, callbacks)
                }
            }
            OrderTab.PRODUCTS -> OrderProductsTab(order, uiState.productsState, callbacks)
        }

        // The contact bar shows only for active orders that are not embedded. Its label says store
        // for click-and-collect orders and shopper otherwise.
        if (order.isActive() && !isEmbedded) {
            HorizontalDivider()
            OrderContactBar(
                order.canCall(),
                order.canChat(),
                if (order.isClickAndCollect()) {
                    stringResource(R.string.orders_action_call_store)
                } else {
                    stringResource(R.string.orders_action_call_shopper)
                },
                order.phoneNumber(),
                false,
                callbacks
            )
        }
    }

    // The saved flag is recomputed whenever any of these four keys changes.
    // uiState.isRatingSubmitted is not a key, so a change to it alone leaves the current value in
    // place.
    val showRating = rememberSaveable(
        order.isActive(),
        order.source == "bringo",
        order.isRateable(),
        order.isRated()
    ) {
        // The initial value is true only for an inactive order whose source is "bringo", that is
        // rateable, is not rated and has no submitted rating.
        mutableStateOf(
            !order.isActive() && order.source == "bringo" && order.isRateable() && !order.isRated() &&
                !uiState.isRatingSubmitted
        )
    }
    if (showRating.value) {
        val rating = order.rating
        // With a null rating, no dialog appears even though the flag remains true.
        if (rating != null) {
            OrderRatingDialog(showRating, rating, order.ratingValue)
            // The effect is keyed on orderId, so RatingShown is sent once per order while the
            // dialog stays composed, not on every recomposition.
            LaunchedEffect(orderId) {
                callbacks(OrderDetailsEvent.RatingShown(orderId))
            }
        }
    }

    // Once the dialog is dismissed, it stays closed until one of the three key conditions changes
    // value.
    val showMessage = rememberSaveable(status == "expired", order.isCancelled(), order.isCompleted()) {
        mutableStateOf(status == "expired" || order.isCancelled() || order.isCompleted())
    }
    if (showMessage.value == true) {
        // The message precedence is expired first, then cancelled, then completed. Expired orders
        // pick a click-and-collect variant when it applies.
        val message = if (status == "expired") {
            if (order.isClickAndCollect()) {
                stringResource(R.string.orders_message_order_expired_cc)
            } else {
                stringResource(R.string.orders_message_order_expired)
            }
        } else if (order.isCancelled()) {
            val vendorPhone = vendor?.phone
            // The detailed cancellation text needs both a non-blank reason and a non-blank vendor
            // phone. Otherwise the generic cancellation text is used.
            if (!cancelReason.isBlank() && vendorPhone != null && !vendorPhone.isBlank()) {
                stringResource(
                    R.string.orders_message_order_cancelled_with_details,
                    cancelReason,
                    vendor?.phone ?: ""
                )
            } else {
                stringResource(R.string.orders_message_order_cancelled)
            }
        } else if (order.isCompleted()) {
            stringResource(R.string.orders_message_order_completed)
        } else {
            ""
        }
        OrderMessageDialog(showMessage, message, {})
    }

    // Fires once each time the products flag turns on while the order has products.
    val openProducts = remember(uiState.openProducts) {
        // A new state is created each time uiState.openProducts changes. It starts true only when
        // the flag is set and the order has products.
        mutableStateOf(uiState.openProducts && !order.products.isEmpty())
    }
    if (openProducts.value) {
        // The flag is cleared during composition before the event is sent, so later recompositions
        // with the same uiState do not resend it.
        openProducts.value = false
        callbacks(OrderDetailsEvent.OpenProducts(orderId))
    }
}

/**
 * Does nothing while ratingRequested is null. Any non-null value shows the dialog, and both
 * buttons reset the value to null, which hides it.
 */
@Composable
fun showRatingRequest(ratingRequested: MutableState<Long?>) {
    val context = LocalContext.current
    ratingRequested.value ?: return
    val title = stringResource(R.string.orders_app_rating_request)
    val onOkay = stringResource(R.string.orders_app_rating_request_ok)
    val onNegative = stringResource(R.string.orders_app_rating_request_later)
    // The lambda is remembered per context. It clears the request first, so the dialog closes even
    // when no activity handles the link.
    val onRate = remember(context) {
        {
            ratingRequested.value = null
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
    ConfirmDialog(title, onOkay, onNegative, onRate, { ratingRequested.value = null })
}

/**
 * OK reports true and Cancel reports false. Dismissing outside the buttons calls onSend instead of
 * setShowDialog. Every path clears showDialog.
 */
@Composable
fun showMessageDialog(showDialog: MutableState<Boolean>,
                      title: String,
                      setShowDialog: (Boolean) -> Unit,
                      onSend: () -> Unit
) {
    AlertDialog(
        onDismissRequest = {
            showDialog.value = false
            onSend()
        },
        confirmButton = {
            TextButton(onClick = {
                showDialog.value = false
                setShowDialog(true)
            }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = {
                showDialog.value = false
                setShowDialog(false)
            }) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        text = { Text(title) }
    )
}

/**
 * Each path clears showDialog and reports the choice. Dismissing outside the buttons counts as
 * false, the same as Cancel.
 */
@Composable
fun showConfirmDialog(
    showDialog: MutableState<Boolean>,
    setShowDialog: (Boolean) -> Unit,
) {
    AlertDialog(
        onDismissRequest = {
            showDialog.value = false
            setShowDialog(false)
        },
        confirmButton = {
            TextButton(onClick = {
                showDialog.value = false
                setShowDialog(true)
            }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = {
                showDialog.value = false
                setShowDialog(false)
            }) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        text = { Text(stringResource(R.string.orders_cancel_order_confirmation)) }
    )
}

/**
 * The download-invoice button and its spacer appear only for completed orders. The repeat-order
 * button always appears.
 */
@Composable
fun orderActions(
    modifier: Modifier = Modifier,
    order: Order,
    callbacks: (UiEvent) -> Unit
) {
    Column(modifier) {
        Spacer(Modifier.height(12.dp))
        if (order.isCompleted()) {
            SecondaryButton(
                modifier = Modifier.padding(horizontal = ScreenHorizontalPadding).height(46.dp),
                title = stringResource(R.string.orders_download_invoice),
                asset = R.drawable.orders_ic_download,
                onClick = {
                    callbacks(OrderDetailsEvent.DownloadInvoice)
                })

            Spacer(Modifier.height(12.dp))
        }

        PrimaryButton(
            modifier = Modifier.padding(horizontal = ScreenHorizontalPadding).height(46.dp),
            title = stringResource(R.string.orders_repeat_order),
            asset = R.drawable.orders_ic_repeat,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.05f)
                    .compositeOver(MaterialTheme.colorScheme.surface),
                contentColor = MaterialTheme.colorScheme.primary
            ),
            onClick = {
                callbacks(OrderDetailsEvent.RepeatOrder)
            })
    }
}
