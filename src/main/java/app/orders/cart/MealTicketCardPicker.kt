/*
 * Collects the checkout view model's state and passes it to a top bar and a provider list stacked
 * in a full-size column, with the view model's submitAction as the one event sink for both.
 * PickerContent reads the providers from the state's payment methods and shows each as a
 * MealTicketCard; a tap submits CheckoutAction.AuthorizeMealCard with that provider's id, and the
 * back arrow submits UiEvent.Back. The screen keeps no state of its own, so every change on it
 * comes from the view model's state flow.
 */
package app.orders.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.orders.data.CheckoutViewModel
import app.orders.data.CheckoutViewState
import app.orders.ui.CheckoutAction
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/**
 * Picks the meal-ticket card provider ("carts/cart/checkout/mealCard/picker"). The providers are
 * the options of the cart's meal-ticket payment method; the one picked is authorised for the cart,
 * which opens its authorisation page or the meal-ticket settings. Shares Checkout's view model.
 */
@Composable
fun MealTicketCardPicker(entry: NavBackStackEntry, viewModel: CheckoutViewModel) {
    // Reading uiState through collectAsState makes the picker recompose on each new state, so
    // providers that load later appear with no extra code.
    val uiState by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        PickerTopBar(viewModel::submitAction)
        PickerContent(uiState, viewModel::submitAction)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickerTopBar(content: (UiEvent) -> Unit) {
    // The parameter named content is the event callback, not UI; the back arrow is its only
    // sender.
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.orders_meal_tickets_method_name),
                fontWeight = FontWeight.W700,
            )
        },
        navigationIcon = {
            IconButton(onClick = { content(UiEvent.Back) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

@Composable
fun PickerContent(uiState: CheckoutViewState, onEvent: (UiEvent) -> Unit) {
    // Only the first payment method typed "meal_tickets" counts; if there is none, as before the
    // methods load, providers is empty and the list is blank.
    val mealTickets = uiState.paymentMethods.firstOrNull { it.type == "meal_tickets" }
    val providers = mealTickets?.children.orEmpty()
    LazyColumn(
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One card per provider, in the order the payment method lists them.
        items(providers) { provider ->
            MealTicketCard(
                Modifier.fillMaxWidth(),
                provider.name,
                provider.description,
            ) {
                onEvent(CheckoutAction.AuthorizeMealCard(provider.id))
            }
        }
    }
}

@Composable
fun MealTicketCard(modifier: Modifier, title: String, subtitle: String, onClick: () -> Unit) {
    // The whole surface is the click target, so a tap anywhere on the card picks the provider.
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, fontWeight = FontWeight.W700, style = MaterialTheme.typography.bodyLarge)
            // isNotBlank also drops a whitespace-only subtitle, so such a card shows the title
            // alone.
            if (subtitle.isNotBlank()) {
                Text(text = subtitle, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
