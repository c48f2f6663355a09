/*
 * Compose UI for picking a previously used address from a list or starting to add a new one. The
 * state-driven addressesScreen draws a header with a close button, then a height-capped area that
 * shows a spinner while loading or a list of address rows otherwise. It optionally ends with an
 * add-new row. Every user action leaves through a single callback as an AddressAction event. The
 * view-model overloads read the view model's state with collectAsState and pass its
 * previouslyUsedAddressesViewState down, so each new state recomposes the screen. addressesSurface
 * reaches the list through the two-argument addressesScreen and then addressesScreenContent.
 */
package app.addresses.ui

import addresses.AddAddressViewModel
import addresses.PreviouslyUsedAddressesViewState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.remember
import app.ui.components2.Button
import app.ui.lazylist.UiEvent
import formatting.formatAddress
import ro.ixnenia.bringo.ma.R

/**
 * The buttons are emitted straight into the caller's layout with no wrapping Row, so the caller's
 * container decides how they are arranged. The delete button and its gap appear only when onDelete
 * is non-null, and the edit button is always shown.
 */
@Composable
fun editActions(
    onEdit: () -> Unit,
    onDelete: (() -> Unit)?
) {
    // Shared by both buttons so they keep the same 36dp square size.
    val iconModifier = Modifier.Companion.size(36.dp)

    if (onDelete != null) {
        // The container colour is 5% error blended onto the background with compositeOver, which
        // yields a faint red tint computed against the theme background rather than a translucent
        // colour.
        Button(
            modifier = iconModifier,
            contentPadding = PaddingValues(6.dp),
            iconRes = R.drawable.addresses_ic_delete_24,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.error.copy(alpha = 0.05f)
                    .compositeOver(MaterialTheme.colorScheme.background),
                contentColor = MaterialTheme.colorScheme.error
            ),
            shape = RoundedCornerShape(10.dp),
            onClick = onDelete
        )
        // The spacer sits inside the null check, so a lone edit button has no leading gap.
        Spacer(modifier = Modifier.Companion.width(8.dp))
    }

    // This button gets the same blended-tint treatment as the delete button, using onBackground in
    // place of error.
    Button(
        modifier = iconModifier,
        contentPadding = PaddingValues(6.dp),
        iconRes = R.drawable.addresses_ic_edit_24,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f)
                .compositeOver(MaterialTheme.colorScheme.background),
            contentColor = MaterialTheme.colorScheme.onBackground
        ),
        shape = RoundedCornerShape(10.dp),
        onClick = onEdit
    )
}

/**
 * The row's minimum height is 56dp and the whole row, padding included, is the click target for
 * onSelect.
 */
@Composable
fun addressRow(
    modifier: Modifier = Modifier.Companion,
    id: Long?,
    address1: String,
    address2: String = "",
    checked: Boolean = false,
    primary: Boolean = true,
    indicator: Int = 1,
    onSelect: () -> Unit
) {
    Row(
        modifier = Modifier.Companion
            .clickable(onClick = onSelect)
            .defaultMinSize(minHeight = 56.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        // When checked, the checked drawable is drawn with Color.Unspecified so it keeps its own
        // colours. Otherwise the indicator drawable is tinted with the current content colour.
        Icon(
            painter = painterResource(
                if (checked) R.drawable.addresses_ic_checked_on else R.drawable.addresses_ic_address_indicator
            ),
            contentDescription = null,
            // A hidden indicator still takes up its space so the texts stay aligned
            modifier = Modifier.Companion
                .padding(end = 12.dp)
                .alpha(if (primary) 1f else 0f),
            tint = if (checked) Color.Unspecified else LocalContentColor.current
        )

        // weight(1f) gives the texts the width left after the icon, which bounds their single-line
        // layout.
        Column(
            modifier = Modifier.Companion.weight(1f)
        ) {
            Text(
                text = address1,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge
            )

            // The second line is composed only when address2 has non-whitespace characters, so the
            // empty default yields a one-line row.
            if (address2.isNotBlank()) {
                Text(
                    text = address2,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Reuses addressRow with primary set to false, so the indicator stays invisible but keeps its
 * width. This lines the label up with the address texts above it.
 */
@Composable
fun addNewAddressButton(
    onClick: () -> Unit
) {
    addressRow(
        id = null,
        address1 = stringResource(ro.ixnenia.bringo.ma.R.string.addresses_add_new_address),
        primary = false,
        onSelect = onClick
    )
}

/**
 * The weighted title pushes the close button to the far end. The start inset is 24dp in total, 4dp
 * plus 20dp.
 */
@Composable
fun previouslyUsedAddressesSheet(
    onClose: () -> Unit
) {
    Row(
        modifier = Modifier.Companion
            .padding(4.dp)
            .padding(start = 20.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        Text(
            text = stringResource(ro.ixnenia.bringo.ma.R.string.addresses_previously_used_addresses_title),
            modifier = Modifier.Companion.weight(1f),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        IconButton(onClick = onClose) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
fun addressesScreen(
    viewState: PreviouslyUsedAddressesViewState,
    showAddNewAddress: Boolean,
    callback: (UiEvent) -> Unit
) {
    // Remembering the list state keeps the scroll position across recompositions of this screen.
    val lazyListState = rememberLazyListState()

    Column {
        previouslyUsedAddressesSheet(onClose = { callback(AddressAction.ClosePreviouslyUsedAddresses) })
        HorizontalDivider()

        // The cap is 650dp, so a long list scrolls inside this box instead of growing the sheet.
        Box(
            modifier = Modifier.Companion.heightIn(max = 650.dp)
        ) {
            // While loading, only the spinner from divider() is shown and the LazyColumn is not
            // composed at all.
            if (viewState.loading) {
                divider()
            }

            if (!viewState.loading) {
                LazyColumn(
                    state = lazyListState
                ) {
                    // A label takes priority. With label "Home", the first line is "Home" and the
                    // second is the formatted address with true passed. With a null or blank
                    // label, the first line is the formatted address and the second is
                    // additionalInfo, which is hidden when blank.
                    itemsIndexed(viewState.previouslyUsedAddresses) { index, address ->
                        Column {
                            addressRow(
                                id = address.addressId,
                                address1 = if (!address.label.isNullOrBlank()) {
                                    address.label!!
                                } else {
                                    address.formatAddress(
                                        stringResource(R.string.addresses_street_number_prefix)
                                    )
                                },
                                address2 = if (!address.label.isNullOrBlank()) {
                                    address.formatAddress(
                                        stringResource(R.string.addresses_street_number_prefix),
                                        true
                                    )
                                } else {
                                    address.additionalInfo
                                },
                                checked = address.primary,
                                onSelect = {
                                    callback(
                                        AddressAction.SelectAddress(
                                            address
                                        )
                                    )
                                }
                            )

                            // Dividers go only between items. For 3 addresses, that means after
                            // index 0 and 1 but not after index 2.
                            if (index < viewState.previouslyUsedAddresses.size - 1) {
                                HorizontalDivider(
                                    modifier = Modifier.Companion.padding(start = 60.dp, end = 20.dp)
                                )
                            }
                        }
                    }
                }
            }
        }

        // The divider above the add-new row is skipped when the list is empty, including while
        // loading with no items. Without the row, a 4dp spacer gives the bottom edge some room.
        if (showAddNewAddress) {
            if (viewState.previouslyUsedAddresses.isNotEmpty()) {
                HorizontalDivider()
            }
            addNewAddressButton { callback(AddressAction.AddNewAddress) }
        } else {
            Spacer(modifier = Modifier.Companion.height(4.dp))
        }
    }
}

/**
 * The call inside resolves to the Map and view-model overload of addressesScreen, so a null
 * viewModel is filled in from Hilt there.
 */
@Composable
fun addressesSurface(
    navDestinations: Map<*, *>,
    viewModel: AddAddressViewModel?
) {
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.background
    ) {
        addressesScreen(navDestinations, viewModel)
    }
}

/**
 * This variant hides the add-new row and sends every event straight to submitAction. It creates a
 * fresh callback lambda on each composition.
 */
@Composable
fun previouslyUsedAddressesList(
    navDestinations: Map<*, *>,
    viewModel: AddAddressViewModel
) {
    val state = viewModel.state.collectAsState()

    addressesScreen(
        viewState = state.value.previouslyUsedAddressesViewState,
        showAddNewAddress = false,
        callback = { event -> viewModel.submitAction(event) }
    )
}

/**
 * With a null viewModel, hiltViewModel() supplies one scoped to the current ViewModelStoreOwner.
 */
@Composable
fun addressesScreen(
    navDestinations: Map<*, *>,
    viewModel: AddAddressViewModel?
) {
    addressesScreenContent(navDestinations, viewModel ?: hiltViewModel())
}

@Composable
fun addressesScreenContent(
    navDestinations: Map<*, *>,
    viewModel: AddAddressViewModel
) {
    // Only the previously-used-addresses slice of the state is passed on, but the whole state is
    // collected, so any state change recomposes here.
    val viewState = viewModel.state.collectAsState().value.previouslyUsedAddressesViewState

    // The handler is remembered with viewModel as its key, so it is rebuilt only when a different
    // view model arrives.
    addressesScreen(
        viewState = viewState,
        showAddNewAddress = true,
        callback = remember(viewModel) { AddressScreenActionHandler(viewModel) }
    )
}

/**
 * Despite its name, this draws a centred progress spinner in a full-width box with 8dp padding.
 * scale(0.5f) only affects drawing, so the spinner still takes its full layout size.
 */
@Composable
fun divider() {
    Box(
        modifier = Modifier.Companion
            .padding(8.dp)
            .fillMaxWidth()
    ) {
        CircularProgressIndicator(
            modifier = Modifier.Companion
                .align(Alignment.Companion.Center)
                .scale(0.5f)
        )
    }
}

/**
 * The disclaimer popup shown before saving changed address details; a missing view model is
 * taken from Hilt, as in addressesScreen.
 */
@Composable
fun showDestinations(
    navDestinations: Map<*, *>,
    viewModel: AddAddressViewModel?
) {
    val vm = viewModel ?: hiltViewModel()
    // The handler is remembered per view model. AddressStepTwoContent receives 0 and that handler,
    // and the value it returns is invoked at once.
    AddressStepTwoContent(0, remember(vm) { NavigationActionHandler(vm) })()
}
