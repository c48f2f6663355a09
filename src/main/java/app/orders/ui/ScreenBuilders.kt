/*
 * Builds Compose pieces of the order screens: a store summary row, a waiting view with a map and a
 * delayed cancel-style confirm card, and a non-composable helper that adds the order's item groups
 * to a lazy list. In WaitingView, `timerEnabled` and `time` are remembered state. A lifecycle
 * observer refreshes `time` on resume, one effect ticks it down each second, and a second effect
 * enables the card once the initial remaining seconds have passed. addOrderItems only registers
 * content through `productsGroup`; it draws nothing itself.
 */
package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.orders.mapping.OrderBo
import app.orders.mapping.OrderStore
import app.ui.lazylist.UiEvent
import app.orders.ui2.OrderSurface
import app.orders.ui2.productsGroup
import kotlinx.coroutines.delay
import ro.ixnenia.bringo.ma.R
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * The two flags are independent. `showStore` alone decides whether the row reacts to clicks, while
 * `enabled` only decides whether the address line is shown.
 */
@Composable
fun OrderSummaryCard(
    store: OrderStore,
    enabled: Boolean,
    showStore: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(enabled = showStore) { onClick() }
            .padding(horizontal = spacing, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                stringResource(R.string.orders_label_order_store),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground
            )
            Text(
                store.name,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
            )

            if (enabled) {
                Text(
                    store.address,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
                )
            }
        }

        // `logo` is null when the store has no image, and OrderSurface then receives a null URL.
        val logo = store.image?.buildUrl("cache/sylius_medium/")
        OrderSurface(
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.Top),
            imgUrl = logo
        )
    }
}

@Composable
fun WaitingView(order: OrderBo, onClick: (UiEvent) -> Unit) {
    Column(
        modifier = Modifier.padding(vertical = 20.dp)
    ) {
        // Completed orders show the waiting-for-store message; every other order shows the
        // searching-for-shopper message.
        val text = if (order.isCompleted()) {
            R.string.orders_message_waiting_for_store_confirmation
        } else R.string.orders_message_searching_for_shopper
        Text(
            stringResource(text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing)
                .align(Alignment.CenterHorizontally),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(Modifier.height(20.dp))
        // `weight(1f)` gives this box the column height left after the text and spacer. MapOverlay
        // is the later child, so it draws over the map.
        Box(modifier = Modifier.weight(1f)) {
            OrderMap(Modifier.padding(horizontal = spacing), order, 50.dp, true)
            MapOverlay()
        }

        // The countdown card and all its state exist only while `isActive2()` is true.
        if (order.isActive2()) {
            val deliveryTime = order.remainingSeconds()
            // The card only becomes enabled ten minutes after the order was placed.
            var timerEnabled by remember {
                // `expired` starts true, so an order without `placedAt` starts enabled whenever
                // `isChanged` is true. For example, with `placedAt` at 10:00 and now at 10:05,
                // `unlockAt` is 10:10 and the card starts disabled. `remember` has no keys, so
                // this value is not recomputed when `order` changes.
                var expired = true
                val placedAt = order.placedAt
                if (placedAt != null) {
                    val unlockAt = ZonedDateTime.of(placedAt.toLocalDateTime(), placedAt.zone).plusMinutes(10L)
                    expired = ZonedDateTime.now().isAfter(unlockAt)
                }
                mutableStateOf(order.isChanged && expired)
            }
            // Seeded once from `remainingSeconds()`. After that, only the resume observer and the
            // two effects below write to it.
            var time by remember { mutableLongStateOf(deliveryTime) }
            // `rememberSaveable` keeps the dialog open across activity recreation. Confirming the
            // dialog sends `UiEvent.Unit` to the caller.
            val showConfirm = rememberSaveable { mutableStateOf(false) }
            if (showConfirm.value) {
                showConfirmDialog(showConfirm) {
                    onClick(UiEvent.Unit)
                }
            }

            // Clicks only open the dialog and are ignored while `timerEnabled` is false. The error
            // colour at 10% alpha is composited over the background, so the container is opaque.
            Card(
                onClick = { showConfirm.value = true },
                modifier = Modifier
                    .padding(start = spacing, top = 16.dp, end = spacing, bottom = 0.dp)
                    .fillMaxWidth()
                    .height(46.dp),
                enabled = timerEnabled,
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.error.copy(alpha = 0.1f)
                        .compositeOver(MaterialTheme.colorScheme.background),
                    contentColor = MaterialTheme.colorScheme.error,
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            ) {
                // Shows raw seconds with no formatting, and only while the card is disabled.
                if (!timerEnabled) {
                    Text(text = time.toString())
                }
            }

            val lifecycle = LocalLifecycleOwner.current
            // Keyed on the lifecycle owner, so the observer is re-registered if the owner changes
            // and removed on dispose. Each resume resyncs `time`, because the countdown does not
            // advance while the effect is not running.
            DisposableEffect(lifecycle) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        time = order.remainingSeconds()
                    }
                }
                lifecycle.lifecycle.addObserver(observer)
                onDispose {
                    lifecycle.lifecycle.removeObserver(observer)
                }
            }
            // Counts the remaining seconds down while the card is still disabled.
            LaunchedEffect(timerEnabled, time) {
                // `time` is a key, so each decrement restarts this effect and forms a one-second
                // loop. For example, 3 becomes 2, then 1, then 0, and then the loop stops. It also
                // stops as soon as `timerEnabled` turns true.
                val fallback = !timerEnabled && time > 0L
                if (fallback) {
                    delay(timeMillis = TimeUnit.SECONDS.toMillis(1))
                    time -= 1
                }
            }
            // This effect, not the countdown reaching zero, is what enables the card. It resets
            // `time` to `deliveryTime` and waits that many seconds; with 90, the card enables
            // after 90 s. A zero or negative value makes `delay` return at once.
            LaunchedEffect(timerEnabled) {
                if (!timerEnabled) {
                    time = deliveryTime
                    delay(TimeUnit.SECONDS.toMillis(deliveryTime))
                    timerEnabled = true
                }
            }
        }
    }
}

/**
 * Adds nothing when `groupedItems` is empty.
 */
fun addOrderItems(
    scrolling: LazyListScope,
    order: OrderBo,
    screenTitle: Quality,
    actions: Boolean,
    onClick: (UiEvent) -> Unit
) {
    // A group gets no header when its `first` is empty; otherwise its header is ScreenTitleContent
    // for `screenTitle`.
    order.groupedItems.forEachIndexed { index, group ->
        val groupHeader: (@Composable () -> Unit)? =
            if (group.first.isEmpty()) null
            else {
                { ScreenTitleContent(screenTitle) }
            }
        // True for every group except the last; for three groups it is true, true, false.
        val hasMore = index < order.groupedItems.size - 1
        // The same content, built from the whole `order` rather than the current group, is passed
        // for every group.
        val item = @Composable {
            OrderItemContent2(
                order,
                onClick
            )
        }
        scrolling.productsGroup(
            group,
            groupHeader,
            hasMore,
            content = item,
            actions = actions,
        )
    }
}
