/*
 * Shows the person handling an order, picked from the order's picker, shopper or dispatcher, with
 * their rating breakdown, a chat entry and a paged list of reviews. ServiceUserScreen gets
 * OrderViewModel through Hilt, collects its state and paged reviews, and asks for the reviews. It
 * then builds an OrderActionHandler as the single event sink, while ServiceUserContent renders
 * only from the state it is given. Until the state holds an order with a participant, only the top
 * bar and a spinner appear. The back arrow and the chat tap both reach the handler as UiEvents.
 */
package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.orders.data.OrderViewModel
import app.orders.data.OrderViewState
import app.orders.mapping.DeliveryInfo
import app.orders.mapping.ReviewBo
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R

/**
 * The person in charge of the order (shopper, dispatcher or picker): rating, reviews and a way to
 * reach them. Shares the order details' view model.
 */
@Composable
fun ServiceUserScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel = hiltViewModel<OrderViewModel>()
    // The State object itself is kept because OrderActionHandler takes it and can read the current
    // value when an action runs. The delegated `state` below supplies the snapshot used for
    // rendering.
    val stateRef = viewModel.state.collectAsState()
    val state by stateRef
    // The paged reviews arrive untyped, so the list below casts each loaded entry before showing
    // it.
    val reviews = viewModel.reviews.collectAsLazyPagingItems()
    // Reviews are loaded once, when the screen opens.
    LaunchedEffect(Unit) {
        // The Unit key keeps this from re-running on recomposition. It runs again only if the
        // screen leaves composition and comes back.
        viewModel.submitAction(OrderScreenIntent.GetReviews)
    }
    // The order screens' own handler: it opens the chat (and the other order actions) itself.
    val onAction = OrderActionHandler(viewModel, LocalContext.current, remember { mutableStateOf(false) }, stateRef, navDestinations)
    ServiceUserContent(state, reviews, onAction)
}

/** The service user the order shows: the picker, the shopper or the dispatcher in charge. */
private fun OrderViewState.serviceUser(): DeliveryInfo? {
    val order = order ?: return null
    // The first true flag wins even when that participant is null. For example, with
    // isPickerSelected true and no picker the result is null, and the fallback chain is not tried.
    // With no flag set, the first non-null of shopper, dispatcher, picker is used.
    return when {
        order.isPickerSelected() -> order.picker
        order.isShopperAssisted() -> order.shopper
        order.isDispatched() -> order.dispatcher
        else -> order.shopper ?: order.dispatcher ?: order.picker
    }
}

@Composable
fun ServiceUserContent(
    viewState: OrderViewState,
    reviews: LazyPagingItems<*>,
    onAction: (UiEvent) -> Unit,
) {
    val user = viewState.serviceUser()
    Column(modifier = Modifier.fillMaxSize()) {
        // With no user the title falls back to an empty string, so the bar and its back arrow
        // still show.
        ServiceUserTopBar(onAction) {
            Text(
                text = user?.fullName().orEmpty(),
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // return@Column ends only the column's content, so the top bar stays and the list is never
        // built.
        if (user == null) {
            ServiceUserPlaceholder()
            return@Column
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { OrderDeliveriesSummary(Modifier.padding(horizontal = 20.dp), user) }
            item {
                // Chat opens only if the user has chat enabled and the order has a chat room.
                // Otherwise the text is drawn in the variant color and ignores taps.
                ServiceUserActionCard(
                    Modifier.padding(horizontal = 20.dp),
                    user,
                    { onAction(OrderScreenIntent.OpenChat) },
                    user.chatEnabled && viewState.order?.chatRoomId != null,
                )
            }
            // One bar per number of stars, from 5 down to 1.
            (5 downTo 1).forEach { stars ->
                item {
                    // ratingCounts is keyed by star number, and a missing key counts as 0. With
                    // {5: 8, 4: 2} and reviewCount 10, the 5-star bar fills 0.8, the 4-star bar
                    // 0.2 and the rest stay empty.
                    ServiceUserProgressBar(user.ratingCounts[stars] ?: 0, user.reviewCount, "$stars ★")
                }
            }
            item { HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp)) }
            // Reading reviews[index] is what lets paging load further pages as the list nears its
            // end. Placeholders and entries that aren't ReviewBo take a slot but draw nothing.
            items(reviews.itemCount) { index ->
                val review = reviews[index] as? ReviewBo
                if (review != null) {
                    ServiceUserInfoRow(review.nickname, review.createdAt, review.stars, review.comment)
                }
            }
        }
    }
}

/**
 * TopAppBar is experimental Material 3 API, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceUserTopBar(onTopBarAction: (UiEvent) -> Unit, title: @Composable () -> Unit) {
    TopAppBar(
        title = title,
        navigationIcon = {
            IconButton(onClick = { onTopBarAction(UiEvent.Back) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** Shown while the order, and so its service user, is not known yet. */
@Composable
fun ServiceUserPlaceholder() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
    }
}

/** Name, rating and number of completed orders of the service user. */
@Composable
fun OrderDeliveriesSummary(modifier: Modifier, info: DeliveryInfo) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(
                when (info.role) {
                    DeliveryInfo.ParticipantRole.DISPATCHER -> R.string.orders_label_coordinated_by
                    DeliveryInfo.ParticipantRole.PICKER -> R.string.orders_label_picked_by
                    DeliveryInfo.ParticipantRole.SHOPPER -> R.string.orders_label_delivered_by
                }
            ),
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(text = info.fullName(), fontWeight = FontWeight.W700, style = MaterialTheme.typography.titleLarge)
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.orders_label_rating), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(8.dp))
            // String.format uses the default locale. A rating of 4.75 with 12 reviews shows "4.8 ★
            // (12)", with a comma as the separator in some locales.
            Text(text = "%.1f ★ (%d)".format(info.rating, info.reviewCount), fontWeight = FontWeight.W700)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.orders_label_completed_orders), style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(8.dp))
            Text(text = info.ordersCount.toString(), fontWeight = FontWeight.W700)
        }
    }
}

/** Opens the chat with the service user. */
@Composable
fun ServiceUserActionCard(modifier: Modifier, state: DeliveryInfo, onClick: () -> Unit, enabled: Boolean) {
    Text(
        text = stringResource(R.string.orders_action_contact_shopper),
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 12.dp),
        color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        fontWeight = FontWeight.W700,
    )
}

/** How many of the total reviews gave this rating. */
@Composable
fun ServiceUserProgressBar(count: Int, total: Int, message: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = message, modifier = Modifier.width(40.dp))
        // The total > 0 guard avoids dividing by zero when there are no reviews. For example, 3 of
        // 12 gives 0.25.
        LinearProgressIndicator(
            progress = { if (total > 0) count.toFloat() / total else 0f },
            modifier = Modifier.weight(1f),
        )
        Spacer(Modifier.width(8.dp))
        // Both texts have fixed widths so the bars line up across all five rows.
        Text(text = count.toString(), modifier = Modifier.width(32.dp))
    }
}

/** One review: who wrote it, when, the stars and the comment. */
@Composable
fun ServiceUserInfoRow(nickname: String, createdAt: String, stars: Float, comment: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = nickname, fontWeight = FontWeight.W700, modifier = Modifier.weight(1f))
            Text(text = "%.1f ★".format(stars))
        }
        Text(text = createdAt, style = MaterialTheme.typography.bodySmall)
        // A blank comment drops both the text and its spacer, so a rating-only review shows just
        // the name, stars and date.
        if (comment.isNotBlank()) {
            Spacer(Modifier.height(4.dp))
            Text(text = comment, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
