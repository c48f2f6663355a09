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

// region Scaffold
@Composable
fun ColumnScope.WeightedRow(
    order: OrderBo,
    itemsStatus: OrderItemsStatus,
    onEvent: (UiEvent) -> Unit,
) {
    // weight(1f) gives the list only the height left by siblings in the enclosing Column, so rows
    // placed after it stay on screen; this is why the function needs a ColumnScope receiver.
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
    // Read here during composition because a CompositionLocal cannot be read inside the click
    // lambda. It is null when no keyboard controller is available.
    val keyboardController = LocalSoftwareKeyboardController.current
    TopBar(
        title = { OrderDetailsTitle(enabled = enabled, order = order) },
        actions = { OrderDetailsActions(order = order, onEvent = onEvent, enabled = enabled) },
        onNavigationClick = {
            keyboardController?.hide()
            onEvent(OrderDetailsUiEvent.Back)
        },
    )
}
// endregion

// region Participants
@Composable
internal fun OrderParticipantCard(
    modifier: Modifier,
    role: DeliveryInfo.Role,
    enabled: Boolean = true,
    user: DeliveryInfo,
    amount: Color = MaterialTheme.colorScheme.onBackground,
    changed: Boolean = true,
    onClick: () -> Unit,
) {
    // Clicks are enabled by changed, not enabled. The caller's modifier is chained after clickable
    // and padding, so it applies inside the clickable, padded area.
    Row(
        modifier = Modifier
            .clickable(enabled = changed, onClick = onClick)
            .padding(horizontal = spacing)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            if (enabled) {
                // Label chosen by the role's position in its enum
                val label = when (role.ordinal) {
                    // Mapping depends on enum order. Reordering the entries swaps labels, and a
                    // fourth entry throws during composition whenever enabled is true.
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
                // The border uses the same 12dp shape as the Surface so the outline follows its
                // clipped corners.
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
                // The alpha dims the name and the rating together.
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
                    // A zero or negative rating hides the rating row.
                    if (user.rating > 0f) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            AmountText(user.rating.toDouble())
                        }
                    }
                }
                // The caret appears only when the row is clickable, matching the clickable flag
                // above.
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

@Composable
fun DismissibleSheet(
    visible: MutableState<Boolean>,
    recipientUser: DeliveryInfo,
    items: Int,
) {
    // Back press and outside taps are both disabled, so closing must come from the content, which
    // receives visible. usePlatformDefaultWidth = false lets the content set its own width.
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

@Composable
fun AmountText(amount: Double) {
    // requiredSize keeps the star at 16dp even if the parent offers less space.
    Icon(
        imageVector = Icons.Filled.Star,
        contentDescription = null,
        modifier = Modifier
            .padding(end = 4.dp)
            .requiredSize(16.dp),
    )
    Text(
        text = formatPriceUs(amount, Locale.US),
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
    // An empty list draws nothing at all, including the header.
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
