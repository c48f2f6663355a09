package app.orders.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.orders.data.OrderState
import app.orders.mapping.OrderBo
import app.orders.mapping.Store
import app.ui.lazylist.OrderAction
import p00.ScreenTracker
import ro.ixnenia.bringo.ma.R

/**
 * Shared horizontal inset for the rows and sections below, so their edges line up.
 */
val spacing = 12.dp

@Composable
fun orderDetailsSection(modifier: Modifier, order: OrderBo) {
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.orders_label_order_details_long),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
        ) {

        }
    }

}

@Composable
fun closedOrderSection(
    orderState: OrderState,
    order: OrderBo,
    pendingNotification: Boolean,
    onAction: (OrderAction) -> Unit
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
    }

    val orderIdString = orderState.extInfo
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
                onAction( OrderAction.DialogResult(accepted) )
            },
            onConfirm = {
                onAction( OrderAction.DialogDismissed )
            }
        )
    }

}

@Composable
fun deliveryPartyRow(order: OrderBo, onAction: (OrderAction) -> Unit) {
    Column(
        modifier = Modifier
            .padding(vertical = 16.dp)
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = spacing),
            text = if( order.coordinator != null ) {
                stringResource(id = R.string.orders_label_order_the_coordinator)
            } else {
                stringResource(id = R.string.orders_label_order_the_shopper)
            },
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(8.dp))

        Surface(
            modifier = Modifier
                .padding(horizontal = spacing),
            shape = RoundedCornerShape(size = 16.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
        ) {
        }
    }
}

@Composable
fun orderStatusRow(status: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(id = R.string.orders_label_order_status),
            style = MaterialTheme.typography.titleSmall,
            fontWeight = FontWeight.SemiBold
        )

        // Unknown status codes are shown as the raw string instead of a localized label.
        Text(
            text = when (status) {
                "new" -> stringResource(id = R.string.orders_status_new)
                "fulfilled" -> stringResource(id = R.string.orders_status_fulfilled)
                "cancelled" -> stringResource(id = R.string.orders_status_cancelled)
                else -> status
            },
            style = MaterialTheme.typography.titleSmall,
            color = when (status) {
                "fulfilled" -> MaterialTheme.colorScheme.secondary
                "cancelled" -> MaterialTheme.colorScheme.error
                else -> MaterialTheme.colorScheme.secondary
            },
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
fun storeSection(store: Store, enabled: Boolean, onAction: (OrderAction) -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = spacing, vertical = 16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.orders_label_order_the_store),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // With enabled false the surface ignores taps, so OpenStore is never sent.
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
            onClick = {
                onAction(OrderAction.OpenStore(store))
            },
            enabled = enabled
        ) {
        }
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
