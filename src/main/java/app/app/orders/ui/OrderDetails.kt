package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import designsystem.IconTextButton
import ordercomponents.LabelValueRow
import ordercomponents.getOrderEventText
import app.orders.mapping.OrderBo
import ordermodel.OrderParticipant
import ro.ixnenia.bringo.ma.R

// Horizontal padding of the detail sections.
val spacing: Dp = 0.dp

/**
 * Renders the whole detail body as a single column that takes the space left in the parent column.
 * The layout branches on isCompact and on pickup versus delivery. onSelect receives a store, the
 * order or a participant role, so the caller must tell them apart by type.
 */
@Composable
fun ColumnScope.orderdeliverydetails(
    order: OrderBo,
    isReadOnly: Boolean,
    isCompact: Boolean,
    onSelect: (Any) -> Unit,

    ) {
    // weight(1f) comes before verticalScroll so the scroll container gets a bounded height from
    // the parent instead of measuring its full content.
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp)
    ) {
        // Delivery orders not handled by a dispatcher always show this row. A null estimate falls
        // back to the "unknown" text.
        if (!order.isPickup() && !order.isHandledByDispatcher()) {
            TitleSubtitle(
                stringResource(R.string.orders_label_order_delivery_estimate),
                order.deliveryEstimate ?: stringResource(R.string.orders_label_order_delivery_estimate_unknown)
            )
        }
        // A blank pickup interval hides the row instead of showing an empty subtitle.
        if (order.isPickup() && !order.pickupInterval().isBlank()) {
            TitleSubtitle(stringResource(R.string.orders_label_order_pickup_interval), order.pickupInterval())
        }

        // With no events this is null, and getOrderEventText still receives it. The result is
        // shown only when non-empty and outside compact mode.
        val firstchild = order.events.firstOrNull()
        val orderEventText = firstchild?.text
        val formattedText = getOrderEventText(
            orderEventText,
            order.isPickup(),
            order.formattedClientPickUpInterval()
        )

        if (formattedText.isNotEmpty() && !isCompact) {
            Text(
                text = formattedText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                fontWeight = o3.e0_2.f,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // In compact mode the status list and map split the row evenly. The map height follows its
        // width, so a 180dp half is 100dp tall at 1.8. Otherwise the map is a fixed 250dp.
        if (isCompact) {
            // Status list and map side by side
            Row(modifier = Modifier.padding(horizontal = spacing)) {
                Column(modifier = Modifier.weight(1f)) {
                    // With no events the left half stays empty but keeps its width.
                    order.events.takeIf { it.isNotEmpty() }?.let { events ->
                        OrderStatusList(events, order.isPickup(), order.formattedClientPickUpInterval())
                    }
                }
                Box(modifier = Modifier.weight(1f)) {
                    OrderMap(Modifier.aspectRatio(1.8f), order)
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            OrderMap(
                Modifier
                    .height(250.dp)
                    .padding(horizontal = spacing),
                order
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        if (order.isPickup()) {
            // Pickup orders without a store show none of this section, so there are no buttons and
            // no divider.
            order.store()?.let { store ->
                showOnlinePaymentstatus(store, true, false) { onSelect(store) }
                // Editing needs editsLeft other than zero, so negative values also show the
                // button. The order must also be unlocked and the screen not read-only.
                if (order.isPickup() && order.editsLeft != 0 && !order.isLocked && !isReadOnly) {
                    Button(
                        onClick = { onSelect(order) },
                        modifier = Modifier
                            .height(46.dp)
                            .fillMaxWidth()
                            .padding(horizontal = spacing),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
                    ) {
                        Text(text = stringResource(R.string.orders_label_edit_order))
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                IconTextButton(
                    modifier = Modifier
                        .height(46.dp)
                        .padding(horizontal = spacing),
                    text = stringResource(R.string.orders_label_navigation_directions),
                    icon = R.drawable.orders_ic_navigation_directions,
                    isOutlined = true,
                    onClick = { onSelect(store) }
                )
                Spacer(modifier = Modifier.height(12.dp))
                // 5% onBackground composited over background gives an opaque, lightly tinted
                // container in both light and dark themes.
                Button(
                    onClick = { onSelect(order) },
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = spacing),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
                            .compositeOver(MaterialTheme.colorScheme.background)
                    ),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
                ) {
                    Text(text = stringResource(R.string.orders_label_cancel_order))
                }
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(thickness = 8.dp)
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
        // Compact mode already placed the status list beside the map, so it is added here only in
        // the full layout.
        if (!isCompact) {
            Spacer(modifier = Modifier.height(8.dp))
            order.events.takeIf { it.isNotEmpty() }?.let { events ->
                OrderStatusList(events, order.isPickup(), order.formattedClientPickUpInterval())
                Spacer(modifier = Modifier.height(16.dp))
            }
            HorizontalDivider(thickness = 8.dp)
        }

        if (!order.isPickup()) {
            // Only one participant card is shown, chosen in the order dispatcher, picker, shopper.
            // If the chosen participant is null, nothing is shown and there is no fallback to the
            // next role. Only the shopper card shows contact details and forwards taps.
            when {
                order.isHandledByDispatcher() -> {
                    order.dispatcher?.let { dispatcherInfo ->
                        OrderParticipantCard(
                            modifier = Modifier.padding(vertical = 16.dp),
                            role = OrderParticipant.ParticipantRole.DISPATCHER,
                            participant = dispatcherInfo,
                            isContactVisible = false,
                            action = { }
                        )
                    }
                }

                order.isHandledByPicker() -> {
                    order.picker?.let { pickerInfo ->
                        OrderParticipantCard(
                            modifier = Modifier.padding(vertical = 16.dp),
                            role = OrderParticipant.ParticipantRole.PICKER,
                            participant = pickerInfo,
                            isContactVisible = false,
                            action = { }
                        )
                    }
                }

                else -> {
                    order.shopper?.let { shopperInfo ->
                        OrderParticipantCard(
                            modifier = Modifier.padding(vertical = 16.dp),
                            role = OrderParticipant.ParticipantRole.SHOPPER,
                            participant = shopperInfo,
                            action = { onSelect(OrderParticipant.ParticipantRole.SHOPPER) }
                        )
                    }
                }
            }

            order.store()?.let { vendor ->
                HorizontalDivider(thickness = 8.dp)
                showOnlinePaymentstatus(vendor, false, false) { onSelect(vendor) }
                HorizontalDivider(modifier = Modifier.padding(horizontal = spacing))
            }
        }
        if (order.isBagsRecyclingEnabled) {
            Spacer(modifier = Modifier.height(16.dp))
            // A positive count shows a label/value row. Zero or less shows the section title with
            // explanatory text instead.
            if (order.recycledBagsCount > 0) {
                LabelValueRow(
                    modifier = Modifier.padding(horizontal = spacing),
                    label = stringResource(R.string.orders_bags_recycling_section),
                    value = order.recycledBagsCount.toString(),
                )

            } else {
                Text(
                    text = stringResource(R.string.orders_bags_recycling_section),
                    modifier = Modifier.padding(horizontal = spacing),
                    fontWeight = o3.e0_2.g,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.orders_bags_recycling_info),
                    modifier = Modifier.padding(horizontal = spacing),
                    color = LocalTextStyle.current.color.copy(alpha = 0.75f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            HorizontalDivider(modifier = Modifier.padding(horizontal = spacing))

        }
        // Totals are shown for every order type, always last.
        Spacer(modifier = Modifier.height(16.dp))
        showOrderTotals(order)
        Spacer(modifier = Modifier.height(16.dp))


    }

}
