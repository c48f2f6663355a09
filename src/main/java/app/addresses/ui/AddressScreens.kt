/*
 * Wires the addresses screen together. showDestinations resolves a view model, wraps it in an
 * event callback and passes that callback to showScreen, which draws a rounded background surface
 * holding the step-two content. showTextAction is a separate header row with a title and a close
 * button, and it reports taps through its onClick. UiEvent values flow from the content through
 * onAction to NavigationActionHandler.
 */
package app.addresses.ui

import addresses.AddAddressViewModel
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination

/**
 * Composables of the addresses screen: the destination entry point, the rounded screen
 * surface and a title row with an action button.
 */
object AddressScreens {

    @Composable
    fun showDestinations(
        navDestinations: Map<Class<out NavDestination>, NavDestination>,
        viewModel: AddAddressViewModel?,
    ) {
        // A view model passed in by the caller takes precedence; only when it is null is one
        // obtained from Hilt through hiltViewModel().
        val vm = viewModel ?: hiltViewModel()
        // remember, keyed on vm, keeps the same lambda across recompositions until the view model
        // changes. Each event builds a new NavigationActionHandler around vm and invokes it.
        val onAction = remember(vm) {
            { event: UiEvent -> NavigationActionHandler(vm)(event) }
        }
        showScreen(navDestinations, onAction)
    }

    @Composable
    fun showScreen(
        destinations: Map<Class<out NavDestination>, NavDestination>,
        onAction: (UiEvent) -> Unit,
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.background,
        ) {
            AddressStepTwoContent(0, onAction)()
        }
    }

    @Composable
    fun showTextAction(text: String?, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .padding(4.dp)
                .padding(start = 20.dp)
                .height(56.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null title is shown as an empty string. weight(1f) lets the text take the space up
            // to the close button, with 12dp kept before the button.
            Text(
                text = text ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            IconButton(onClick = onClick) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
