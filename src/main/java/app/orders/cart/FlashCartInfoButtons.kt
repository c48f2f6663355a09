/*
 * Renders a rounded button that runs the caller's click handler and then navigates to the flash
 * cart info route for the given store.
 */
package app.orders.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.orders.data.CartViewModel
import app.util3.findActivity
import ro.ixnenia.bringo.ma.R

@Composable
fun FlashCartInfoButton(
    storeId: Long,
    storeSlug: String,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val activity = context.findActivity() as ViewModelStoreOwner
    // The view model is requested with the activity as owner, so composables in the same activity
    // share one instance rather than one per navigation entry.
    val navigator = hiltViewModel<CartViewModel>(activity)
    // Keyed on all four inputs, so a change to any of them builds a new click action with the
    // current values.
    val buttonAction = remember(storeId, onClick, navigator, storeSlug) {
        FlashCartInfoClickAction(onClick, navigator, storeId, storeSlug)
    }

    val backgroundColor = MaterialTheme.colorScheme.secondary

    Surface(
        modifier = Modifier
            .clickable(onClick = buttonAction)
            .padding(end = 10.dp),
        shape = RoundedCornerShape(12.dp),
        color = backgroundColor
    ) {
        Text(stringResource(R.string.orders_flash_cart_magic), Modifier.padding(8.dp))
    }
}
