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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import app.orders.mapping.OrderItemBoImpl
import app.orders.ui2.LabelValueRow
import app.orders.ui2.productsGroup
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
 * The order details list: the order number, the payment, the delivery address, the status history
 * and the people handling the order, in the order coordinated by, picked by, delivered by (tapping
 * one opens the shopper screen), the products by category, the totals and the order's actions.
 */
fun LazyListScope.orderDetailsItems(order: OrderBo, onEvent: (UiEvent) -> Unit, itemsStatus: OrderItemsStatus) {
    item { showOrderReference(order.reference) }
    // An order paid online shows its payment's state (a tap starts or retries the payment); any
    // other, while under way, the amount to pay on delivery.
    item { if (order.hasOnlinePayment()) showOnlinePaymentStatus(order, false, true) { onEvent(OrderScreenIntent.InitOnlinePayment) } else if (order.isActive()) PaymentSummary(order) }
    if (!order.isClickAndCollect()) order.shippingAddress?.let { address ->
        item {
            LabelValueRow(Modifier.padding(horizontal = HorizontalContentPadding), stringResource(R.string.orders_shipping_address_section),
                "${address.street} ${address.streetNumber.orEmpty()}, ${address.city}")
        }
    }
    item { Column { if (order.isCancelled()) LabelValueRow(Modifier.padding(horizontal = HorizontalContentPadding), stringResource(R.string.orders_label_order_status), stringResource(R.string.orders_status_cancelled)) else OrderStatusList(order.events, order.isClickAndCollect(), order.formatPickupInterval()) } }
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
    order.groupedItems.forEach { group ->
        productsGroup(group, header = { category, _, _ -> Text(category, fontWeight = FontWeight.W700) }, showDivider = true,
            itemContent = { item, _ -> OrderProductRow(item, order.currencyCode) }, highlighted = false)
    }
    item { OrderTotals(order) }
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

/** One product of the order: its name, the quantity ordered and what it costs. */
@Composable
fun OrderProductRow(item: OrderItemBoImpl, currencyCode: String) {
    Row(Modifier.padding(horizontal = HorizontalContentPadding, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(item.productName, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text("x ${item.quantity}", Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.bodyMedium)
        Text(formatCurrencyComposable(item.total, LanguageStore.languageStore.current.value.locale, currencyCode), fontWeight = FontWeight.W600)
    }
}

/** An active order's details: the details list, taking the height left in the screen's column. */
@Composable
fun ColumnScope.orderCard(state: OrderViewState, order: OrderBo, enabled: Boolean, onAction: (UiEvent) -> Unit) {
    WeightedRow(order, state.orderItemsStatus, onAction)
}
