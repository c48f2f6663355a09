package app.loyalty.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.ui.CardAction
import app.ui.lazylist.UiEvent
import java.util.concurrent.TimeUnit
import ro.ixnenia.bringo.ma.R

/** How long "Not now" keeps a store from asking again. */
private val NOT_NOW_DELAY_MILLIS = TimeUnit.DAYS.toMillis(7)

/**
 * Asks whether the user has a loyalty card for the store [vendorCode]: "Add card" opens the add
 * card screen, "Not now" asks again after a week, "Never" stops asking for this store. Each choice
 * closes the dialog.
 */
@Composable
fun VendorCardInviteDialog(vendorCode: String, onEvent: (UiEvent) -> Unit, onDismiss: () -> Unit) {
    Surface(shape = MaterialTheme.shapes.large) {
        Column(modifier = Modifier.padding(24.dp)) {
            Text(text = stringResource(R.string.loyalty_vendor_add_card_text), style = MaterialTheme.typography.bodyLarge)
            TextButton(onClick = {
                onEvent(CardAction.AddEditCard(null))
                onDismiss()
            }) { Text(stringResource(R.string.loyalty_vendor_add_card_action_add)) }
            TextButton(onClick = {
                onEvent(CardAction.AskAddCard(vendorCode, System.currentTimeMillis() + NOT_NOW_DELAY_MILLIS))
                onDismiss()
            }) { Text(stringResource(R.string.loyalty_vendor_add_card_action_not_now)) }
            TextButton(onClick = {
                onEvent(CardAction.AskAddCard(vendorCode, Long.MAX_VALUE))
                onDismiss()
            }) { Text(stringResource(R.string.loyalty_vendor_add_card_action_never)) }
        }
    }
}
