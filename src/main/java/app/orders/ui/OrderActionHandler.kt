/*
 * Turns order-screen UI events into side effects: directions and support calls open external apps
 * through intents, while shopper, chat, changes-summary and review events navigate through the
 * view model. The QR event sets a shared Compose flag, and every event not matched here is passed
 * on to viewModel.submitAction. Failures to build or launch an intent are reported with
 * viewModel.showError and a localized title rather than thrown. Shopper and chat navigation read
 * the current order from uiState when the event arrives, so those events do nothing while no order
 * is loaded.
 */
package app.orders.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.errors.ErrorInfo
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import compose.navigation.NavigationOptions
import ro.ixnenia.bringo.chat.navigation.ChatNavigationSubgraph
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.navigation.RootOrdersNavigationSubgraph
import app.orders.data.OrderViewModel
import app.orders.data.OrderViewState

/**
 * Instances serve as plain (UiEvent) -> Unit callbacks, and destinations must map
 * ChatNavigationSubgraph's class to its instance for OpenChat to work.
 */
class OrderActionHandler(
    private val viewModel: OrderViewModel,
    private val context: Context,
    private val ratingVisible: MutableState<Boolean>,
    private val uiState: State<OrderViewState>,
    private val destinations: Map<Class<out NavDestination>, NavDestination>,
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when (action) {
            is OrderScreenIntent.OpenProduct, is OrderScreenIntent.OpenStore -> {
                // These actions need no handling here.
            }

            is OrderScreenIntent.ShowDirectionsTo -> {
                // Building the intent inside runCatching routes any exception from reading the
                // destination or parsing the URI to the failure branch below. Example: lat 44.4,
                // lng 26.1 and label "Store A" give q=44.4%2C26.1(Store%20A), because Uri.encode
                // escapes the comma and space but leaves parentheses.
                val gmaps = runCatching {
                    val df = action.destination
                    val lat = df.latitude
                    val lng = df.longitude
                    val label = action.label
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("geo:0,0?q=${Uri.encode("$lat,$lng($label)")}&navigate=yes&mode=d")
                    }
                }
                when {
                    gmaps.isSuccess -> {
                        val intent = gmaps.getOrNull()!!
                        // resolveActivity returns null when no installed app handles the geo URI,
                        // so the error is shown instead of calling startActivity.
                        if (intent.resolveActivity(context.packageManager) == null) {
                            viewModel.showError(
                                ErrorInfo.ErrorDetails(
                                    title = context.getString(R.string.orders_err_generic)
                                )
                            )
                        } else {
                            context.startActivity(intent)
                        }
                    }

                    gmaps.isFailure -> {
                        viewModel.showError(
                            ErrorInfo.ErrorDetails(
                                title = context.getString(R.string.orders_err_generic)
                            )
                        )
                    }
                }
            }

            is OrderScreenIntent.ShowQRCode -> {
                ratingVisible.value = true
            }

            is OrderScreenIntent.OpenShopper -> uiState.value.order?.let { order ->
                viewModel.navigate(
                    "orders/details/${order.id}/serviceUser",
                    NavigationOptions(),
                )
            }

            is OrderScreenIntent.OpenChat -> uiState.value.order?.let { order ->
                val orderId = order.id
                // If the map has no entry for this class, or holds another type under it, error()
                // throws IllegalStateException.
                val destination = destinations[ChatNavigationSubgraph::class.java] as? ChatNavigationSubgraph
                    ?: error("Unable to find '${ChatNavigationSubgraph::class.java}' destination.")
                viewModel.navigate(
                    destination.node.routeFor(orderId),
                    NavigationOptions(),
                )
            }

            is OrderScreenIntent.CallSupport -> {
                // The dial intent is created before the number is checked, but it is used only
                // once the number passes the blank check below.
                val dialIntent = runCatching {
                    Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:${action.phoneNumber}")
                    }
                }
                val phone = action.phoneNumber
                // Null, empty or whitespace-only numbers skip the dialer and show the
                // not-available message.
                if (!phone.isNullOrBlank()) {
                    when {
                        dialIntent.isSuccess -> {
                            val intent = dialIntent.getOrNull()!!
                            // ACTION_DIAL opens the dialer without placing a call; if no app takes
                            // it, startActivity throws and runCatching turns that into the
                            // no-dial-support message.
                            val dial = runCatching { context.startActivity(intent) }
                            if (dial.isFailure) {
                                viewModel.showError(
                                    ErrorInfo.ErrorDetails(
                                        title = context.getString(R.string.orders_err_no_dial_support)
                                    )
                                )
                            }
                        }

                        dialIntent.isFailure -> {
                            viewModel.showError(
                                ErrorInfo.ErrorDetails(
                                    title = context.getString(R.string.orders_err_phone_number_not_available)
                                )
                            )
                        }
                    }
                } else {
                    viewModel.showError(
                        ErrorInfo.ErrorDetails(
                            title = context.getString(R.string.orders_err_phone_number_not_available)
                        )
                    )
                }
            }

            is OrderScreenIntent.ShowChangesSummary -> {
                viewModel.navigate(
                    "orders/details/${action.orderId}/changes-summary",
                    NavigationOptions(),
                )
            }

            is OrderScreenIntent.AddReviewRequest -> {
                // This route comes from the node's buildRoute helper, while the other routes here
                // are built as strings.
                viewModel.navigate(
                    RootOrdersNavigationSubgraph
                        .OrderDetailSubgraph
                        .ServiceUserRatingNode
                        .buildRoute(action.orderId),
                    NavigationOptions(),
                )
            }

            is OrderScreenIntent.NoAction -> {
                // No screen is registered for this intent (and nothing sends it), so it does nothing.
            }

            else -> viewModel.submitAction(action)
        }
    }
}
