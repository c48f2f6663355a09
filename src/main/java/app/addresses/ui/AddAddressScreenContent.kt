/*
 * Lists the previously used addresses as rows, each with a selectable text part and edit and
 * delete actions. The rows only send AddressAction events to uiEventHandler; they change no state
 * themselves.
 */
package app.addresses.ui

import addresses.UnifiedState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.lazylist.UiEvent
import formatting.formatAddress
import ro.ixnenia.bringo.ma.R

/**
 * The saved addresses of the addresses list screen: each row selects its address, and carries
 * edit and delete buttons.
 */
@Composable
fun AddAddressScreenContent(
    addAddressViewState: UnifiedState,
    uiEventHandler: (UiEvent) -> Unit
) {
    LazyColumn {
        // Rows come straight from previouslyUsedAddresses in list order; an empty list draws
        // nothing.
        items(addAddressViewState.previouslyUsedAddressesViewState.previouslyUsedAddresses) { address ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(end = 20.dp)) {
                // weight(1f) gives the text every width that editActions does not use, keeping the
                // buttons at the end.
                Row(modifier = Modifier.weight(1f)) {
                    // The first line is the label unless it is null or blank, then the formatted
                    // address. checked follows primary, so the primary address shows selected.
                    addressRow(
                        id = address.addressId,
                        address1 = address.label?.takeIf { it.isNotBlank() }
                            ?: address.formatAddress(stringResource(R.string.addresses_street_number_prefix)),
                        address2 = address.formatAddress(stringResource(R.string.addresses_street_number_prefix), true),
                        checked = address.primary,
                        onSelect = { uiEventHandler(AddressAction.SelectAddress(address)) }
                    )
                }
                // Edit sends EditAddress with false.
                editActions(
                    onEdit = { uiEventHandler(AddressAction.EditAddress(address, false)) },
                    onDelete = { uiEventHandler(AddressAction.DeleteAddress(address)) }
                )
            }
            // A divider follows every row, the last one included.
            HorizontalDivider()
        }
    }
}
