package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.Button
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.image.RemoteImage
import app.orders.data.OrderItemsStatus
import app.orders.data.OrderViewState
import app.orders.mapping.DeliveryInfo
import app.orders.mapping.OrderBo
import app.ui.lazylist.UiEvent
import analytics.ScreenTracker
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.orders.mapping.OrderEventBo
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.languages.LanguageStore
import app.ui.components.formatCurrencyComposable
import ro.ixnenia.bringo.ma.R

// Horizontal padding of the order detail rows, the same 20dp as the detail list's content padding.
val HorizontalContentPadding = 20.dp

/** The participant's picture; the silhouette stands in while it loads or when there is none. */
@Composable
fun UserAvatar(user: DeliveryInfo) {
    RemoteImage(
        user.image?.buildUrl(""),
        Modifier.fillMaxSize(),
        painterResource(id = R.drawable.orders_ic_silhouette),
        painterResource(id = R.drawable.orders_ic_silhouette),
        null
    )
}

/** The order screen's title. */
@Composable
fun OrderDetailsTitle(enabled: Boolean, order: OrderBo) {
    Text(
        text = stringResource(R.string.orders_label_order_details_long),
        fontWeight = FontWeight.W700,
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * The order screen's top bar action, shown only when enabled (a wide, short window): the order's
 * QR code, which opens the order number dialog.
 */
@Composable
fun OrderDetailsActions(order: OrderBo, onEvent: (UiEvent) -> Unit, enabled: Boolean) {
    if (!enabled) return
    IconButton(onClick = { onEvent(OrderScreenIntent.ShowQRCode(order.reference)) }) {
        Icon(painterResource(R.drawable.orders_ic_qr_code), contentDescription = null)
    }
}

/**
 * Body of the participant dialog: picture, name, rating and number of deliveries, and a button
 * that closes the dialog (the dialog itself ignores back and outside taps).
 */
@Composable
fun ParticipantDialogContent(items: Int, user: DeliveryInfo, visible: MutableState<Boolean>) {
    Surface(modifier = Modifier.padding(20.dp), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(modifier = Modifier.size(56.dp).clip(RoundedCornerShape(12.dp))) {
                    UserAvatar(user = user)
                }
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(text = user.name, fontWeight = FontWeight.W700, style = MaterialTheme.typography.titleMedium)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        if (user.rating > 0f) AmountText(user.rating.toDouble())
                        if (items > 0) {
                            Text(
                                text = " ($items ${pluralStringResource(R.plurals.orders_label_deliveries, items)})",
                                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            TextButton(onClick = { visible.value = false }) {
                Text(stringResource(R.string.orders_action_understood))
            }
        }
    }
}

/**
 * The order details list: the order number, the status history and the people handling the
 * order, in the order coordinated by, picked by, delivered by; tapping one opens the shopper screen.
 */
fun LazyListScope.orderDetailsItems(order: OrderBo, onEvent: (UiEvent) -> Unit, itemsStatus: OrderItemsStatus) {
    item { showOrderReference(order.reference) }
    // An order paid online shows its payment's state; a tap starts (or retries) the payment.
    if (order.hasOnlinePayment()) item { showOnlinePaymentStatus(order, false, false) { onEvent(OrderScreenIntent.InitOnlinePayment) } }
    item { Column { OrderStatusList(order.events, order.isClickAndCollect(), order.formatPickupInterval()) } }
    listOfNotNull(order.dispatcher, order.picker, order.shopper).forEach { user ->
        item {
            OrderParticipantCard(
                modifier = Modifier.padding(vertical = 8.dp),
                role = user.role,
                user = user,
                onClick = { onEvent(OrderScreenIntent.OpenShopper) },
            )
        }
    }
    // The order's actions, carried out by OrderViewModel: tell the store the customer is there to
    // collect it, cancel while the order may still be cancelled, reorder once it is done, the
    // invoice by e-mail.
    if (order.isClickAndCollect() && !order.customerPickupConfirmed && order.isCancellable()) item {
        Button(onClick = { onEvent(OrderScreenIntent.ConfirmPickup(order.id)) }, content = NotifyStoreButtonContent)
    }
    if (order.isCancellable()) item {
        TextButton(onClick = { onEvent(OrderScreenIntent.CancelOrder(order.id)) }) {
            CancelOrderButtonContent(remember { mutableStateOf(true) }, remember { mutableLongStateOf(0L) })
        }
    }
    if (order.isComplete()) item { TextButton(onClick = { onEvent(OrderScreenIntent.RequestReorder) }, content = textButtonContent(0)) }
    item { TextButton(onClick = { InvokeWithDefaultAction(onEvent).invoke() }) { Text(stringResource(R.string.orders_download_invoice)) } }
}

/** An active order's details: the details list, taking the height left in the screen's column. */
@Composable
fun ColumnScope.orderCard(state: OrderViewState, order: OrderBo, enabled: Boolean, onAction: (UiEvent) -> Unit) {
    WeightedRow(order, state.orderItemsStatus, onAction)
}

/**
 * Shared horizontal inset for the rows and sections below, so their edges line up.
 */
val spacing = 12.dp

@Composable
fun closedOrderSection(
    orderState: OrderViewState,
    order: OrderBo,
    pendingNotification: Boolean,
    onAction: (UiEvent) -> Unit
){

    ScreenTracker.TrackScreen(
        screen = "Closed Order",
        props = mutableMapOf<String, String>().apply {
            // Blank or missing store names are left out, so vendor_name is absent rather than
            // empty.
            order.store?.name?.takeIf { it.isNotBlank() }?.let {
                put("vendor_name", it)
            }
        }
    )
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberLazyListState(),
    ) {
        orderDetailsItems(order = order, onEvent = onAction, itemsStatus = orderState.orderItemsStatus)
    }

    val orderIdString = orderState.askForReviewAlertMessage?.second
    // Shown once for every non-blank message carried by the order state
    val showConfirmationDialog = remember(orderIdString) {
        mutableStateOf(!orderIdString.isNullOrBlank())
    }
    if( showConfirmationDialog.value ) {
        // The flag starts true only for a non-null, non-blank extInfo and is only ever set to
        // false, so the !! below cannot fail while the dialog shows.
        confirmationDialog(
            pendingNotification = showConfirmationDialog,
            extInfo = orderIdString!!,
            onDismissRequest = { accepted ->
                onAction( if (accepted) OrderScreenIntent.AddReviewRequest(order.id) else OrderScreenIntent.ReviewAlertDismissed )
            },
            onConfirm = {
                onAction( OrderScreenIntent.ReviewAlertDismissed )
            }
        )
    }

}

/**
 * Each of the three exits clears pendingNotification before calling out, so the caller's flag goes
 * false and the dialog stops showing on the next recomposition. The buttons report through
 * onDismissRequest with true or false. Back or an outside tap goes through onConfirm, which
 * closedOrderSection maps to DialogDismissed.
 */
@Composable
fun confirmationDialog(
    pendingNotification: MutableState<Boolean>,
    extInfo: String,
    onDismissRequest: (Boolean) -> Unit,
    onConfirm: () -> Unit,
) {
    // usePlatformDefaultWidth = false drops the platform's default width limit, so the dialog is
    // sized by its content.
    AlertDialog(
        onDismissRequest = {
            pendingNotification.value = false
            onConfirm()
        },
        confirmButton = {
            TextButton(
                onClick = {
                    pendingNotification.value = false
                    onDismissRequest( true )
                }
            ) {
                Text(text = stringResource(id = R.string.rater_service_cancel_rating_positive_btn))
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    pendingNotification.value = false
                    onDismissRequest( false )
                }
            ) {
                Text(text = stringResource(id = R.string.rater_service_cancel_rating_negative_btn))
            }
        },
        text = {
            Text(text = extInfo)
        },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    )
}

@Composable
fun showOnlinePaymentStatus(order: OrderBo, isCheckoutValid: Boolean, isPrevDisabled: Boolean, onOrderCancelled: () -> Unit) {
    val shopperEstimateMatches = order.shopperEstimateMatches
    val customerPaid = order.customerPaid
    @DrawableRes
    var iconRes = R.drawable.orders_ic_online_payment_successful
    // The success icon stays whenever the shopper estimate matches; otherwise only a failed or an
    // incomplete payment changes it.
    if (!shopperEstimateMatches) {
      if (order.hasFailedPayment()) {
        iconRes = R.drawable.orders_ic_online_payment_failed
      }
      else if (!order.hasCompletedPayment()) {
        iconRes = R.drawable.orders_ic_online_payment_credit_card
      }
    }
    val icon = painterResource(iconRes)
    val locale = LanguageStore.languageStore.current.value.locale
    val totalText = order.totalEstimate()?.let { formatCurrencyComposable(it, locale) } ?: ""
    val paidText = customerPaid?.let { formatCurrencyComposable(it, locale) } ?: ""
    // Remaining is the estimate minus the paid amount, e.g. 100 − 40 = 60; when either value is
    // null all three texts fall back to empty.
    val remainingText = if (order.totalEstimate() != null && customerPaid != null) {
      formatCurrencyComposable(order.totalEstimate()!! - customerPaid, locale)
    }
    else {
      ""
    }
    val message = buildAnnotatedString {
      // Order matters: an initializing checkout wins over every payment state, and a missing
      // estimate wins over any paid amount.
      if (isCheckoutValid) {
        append(stringResource(R.string.orders_initializing_online_payment))
      }
      else if (order.totalEstimate() == null) {
        append(stringResource(R.string.orders_message_online_payment_inactive))
      }
      else if (customerPaid != null && customerPaid != 0) {
        // A paid amount equal to the estimate always shows the success message, whatever the
        // payment status.
        if (customerPaid != order.totalEstimate()) {
          if (order.isPaymentZero()) {
            append(stringResource(R.string.orders_message_online_payment_inactive))
          }
          else if (order.hasNewPayment()) {
            val messageText = stringResource(R.string.orders_message_partial_online_payment_active, paidText, remainingText)
            // The first line is dimmed, the rest keeps the default color
            messageText.indexOf('\n').takeIf { it >= 0 }?.let { splitIndex ->
              withStyle(SpanStyle(color = MaterialTheme.colorScheme.background.copy(alpha = 0.75f))) {
                append(messageText.substring(0 until splitIndex))
              }
              append(messageText.substring(splitIndex until messageText.length))
            } ?: append(messageText)
          }
          else if (order.hasProcessingPayment()) {
            val messageText = stringResource(R.string.orders_message_partial_online_payment_in_processing, paidText, remainingText)
            // The paid amount on the first line and the remaining amount after it are highlighted
            messageText.indexOf('\n').takeIf { it >= 0 }?.let { splitIndex ->
              messageText.indexOf(paidText).takeIf { it >= 0 }?.let { paidIndex ->
                append(messageText.substring(0 until paidIndex))
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.secondary.copy(alpha = 1.0f))) {
                  append(messageText.substring(paidIndex until paidText.length + paidIndex))
                }
                append(messageText.substring(paidText.length + paidIndex until splitIndex))
              } ?: append(messageText.substring(0 until splitIndex))
              // lastIndexOf keeps the remaining amount from matching the paid amount when both
              // format the same, e.g. paid 50 of 100 gives "50" twice and the second one is
              // colored.
              messageText.lastIndexOf(remainingText).takeIf { it >= 0 }?.let { remainingIndex ->
                append(messageText.substring(splitIndex until remainingIndex))
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.error.copy(alpha = 1.0f))) {
                  append(messageText.substring(remainingIndex until remainingIndex + remainingText.length))
                }
                append(messageText.substring(remainingText.length + remainingIndex until messageText.length))
              } ?: append(messageText.substring(splitIndex until messageText.length))
            } ?: append(messageText)
          }
          else if (order.hasFailedPayment()) {
            val messageText = stringResource(R.string.orders_message_partial_online_payment_failed, paidText, remainingText)
            // Same split as the new-payment case: dimmed first line, rest in the default color, or
            // plain text when there is no newline.
            messageText.indexOf('\n').takeIf { it >= 0 }?.let { splitIndex ->
              withStyle(SpanStyle(color = MaterialTheme.colorScheme.background.copy(alpha = 0.75f))) {
                append(messageText.substring(0 until splitIndex))
              }
              append(messageText.substring(splitIndex until messageText.length))
            } ?: append(messageText)
          }
          else if (order.hasCompletedPayment()) {
            append(stringResource(R.string.orders_message_online_payment_successful, totalText))
          }
          else {
            // No recognized status leaves the message empty.
            append("")
          }
        }
        else {
          append(stringResource(R.string.orders_message_online_payment_successful, totalText))
        }
      }
      else {
        val statusText = if (order.isPaymentZero()) {
          stringResource(R.string.orders_message_online_payment_inactive)
        }
        else if (order.hasNewPayment()) {
          stringResource(R.string.orders_message_online_payment_active, totalText)
        }
        else if (order.hasProcessingPayment()) {
          stringResource(R.string.orders_message_online_payment_in_processing, totalText)
        }
        else if (order.hasFailedPayment()) {
          stringResource(R.string.orders_message_online_payment_failed, totalText)
        }
        else if (order.hasCompletedPayment()) {
          stringResource(R.string.orders_message_online_payment_successful, totalText)
        }
        else {
          ""
        }
        append(statusText)
      }
    }

    // Checked in the same order as the message, so an initializing checkout always gets the muted
    // colors even when the estimate matches.
    val containerColor = if (isCheckoutValid) {
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
    }
    else if (shopperEstimateMatches) {
        MaterialTheme.colorScheme.secondary
    }
    else if (order.hasNewPayment()) {
        MaterialTheme.colorScheme.primary
    }
    else if (order.hasFailedPayment()) {
        MaterialTheme.colorScheme.error
    }
    else if (order.hasCompletedPayment()) {
        MaterialTheme.colorScheme.secondary
    }
    else {
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
    }

    // Each branch pairs with the container color above; keep both lists in the same order.
    val contentColor = if (isCheckoutValid) {
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
    }
    else if (shopperEstimateMatches) {
        MaterialTheme.colorScheme.onSecondary
    }
    else if (order.hasNewPayment()) {
        MaterialTheme.colorScheme.onPrimary
    }
    else if (order.hasFailedPayment()) {
        MaterialTheme.colorScheme.onError
    }
    else if (order.hasCompletedPayment()) {
        MaterialTheme.colorScheme.onSecondary
    }
    else {
        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
    }

    showProgressSheet(icon, message, containerColor, contentColor, isPrevDisabled, onOrderCancelled)
}

/** The payment status sheet: its icon and message on the status colour; a tap runs onClick unless disabled. */
@Composable
fun showProgressSheet(icon: Painter, message: AnnotatedString, containerColor: Color, contentColor: Color, disabled: Boolean, onClick: () -> Unit) {
    Surface(Modifier.padding(horizontal = spacing).clickable(enabled = !disabled, onClick = onClick), RoundedCornerShape(12.dp), containerColor, contentColor) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(12.dp))
            Text(message, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
fun showPickUpInterval(
    event: OrderEventBo,
    orderId: Boolean,
    formattedClientPickUpInterval: String,
    orderEventActionCode: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
    colorArgb2: Color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f)
) {
    Surface(
        shape = RoundedCornerShape(12.dp),
        color = orderEventActionCode,
        content = { MessageBanner(event) }
    )
    val intervalText = orderEventText(event.status, orderId, formattedClientPickUpInterval)
    Text(
        text = intervalText,
        modifier = Modifier.padding(12.dp),
        color = colorArgb2,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium
    )
}

@Composable
fun showAlertDialog(orderId: MutableState<Boolean>, bodyText: String) {
    // Keyed on the state so the same dismiss lambda is kept across recompositions and rebuilt only
    // for a new state object.
    val onDismissRequest = remember(orderId) { { orderId.value = false } }
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = {
            Surface(Modifier.padding(20.dp), RoundedCornerShape(16.dp)) { QrCodeSheet(0, bodyText, orderId)() }
        }
    )
}

/**
 * The text of an order event by its type; the pickup details go into the click and collect
 * "ready for pickup" text. An unknown type gives "".
 */
@Composable
fun orderEventText(eventType: String?, clickAndCollect: Boolean, pickupDetails: String?): String =
    when (eventType) {
        "at_dispatcher" -> stringResource(R.string.orders_event_dispatcher_selected)
        "cc_ready_for_pickup" -> stringResource(R.string.orders_event_delivering_order_click_and_collect, pickupDetails ?: "")
        "in_processing" -> stringResource(R.string.orders_event_processing_order)
        "in_transit_to_destination" -> stringResource(R.string.orders_event_delivering_order)
        "picking" -> stringResource(
            if (clickAndCollect) R.string.orders_event_picking_order_click_and_collect else R.string.orders_event_picking_order
        )
        "shopper_assigned" -> stringResource(R.string.orders_event_shopper_assigned)
        else -> ""
    }
