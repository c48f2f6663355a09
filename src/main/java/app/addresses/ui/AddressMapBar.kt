package app.addresses.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/**
 * Top bar of the address details screen: its title with a back button that sends Back.
 */
@Composable
fun AddressMapFooter(callback: (UiEvent) -> Unit) {
    ActionBar { callback(UiEvent.Back) }
}

@Composable
fun ActionBarContent() {
    Text(text = stringResource(R.string.addresses_step_two_title))
}
