/*
 * Renders one saved address as a card row in a lazy list, with a leading icon, a two-line text
 * column and trailing actions. ItemContent looks up the address by index in the constructor's list
 * and picks the title and subtitle according to whether the address has a non-blank label. It
 * builds click handlers that pair the navigate callback with that address. A primary address gets
 * one action; any other address gets a main and a secondary action.
 */
package app.addresses.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.lazylist.RowContentRenderer
import app.ui.lazylist.UiEvent
import formatting.AddressFormatter
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.ma.R

/**
 * Holds the address list and the UI-event sink shared by every row it draws; each index given to
 * ItemContent must be a valid position in addresses.
 */
class AddressItemRow(
    private val addresses: List<AddressBo>,
    private val navigate: Function1<UiEvent , Unit>
): RowContentRenderer {
    @Composable
    override fun ItemContent(
        scope: LazyItemScope,
        index: Int
    ) {
        // addresses[index] throws IndexOutOfBoundsException for an index outside 0 until size, so
        // the item count the list registers must match this list's size.
        val address = addresses[ index ]
        Card(
            modifier = Modifier
                .padding(
                    horizontal = 2.dp, vertical = 8.dp
                ),
            // corner size given in percent
            shape = RoundedCornerShape(16),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = null,
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.padding(end = 8.dp)
                    ) {
                        // A primary address shows the checked icon and any other shows the generic
                        // indicator; the null contentDescription leaves the icon without an
                        // accessibility label.
                        Icon(
                            painter = painterResource (
                                id = if (address.isPrimary) R.drawable.addresses_ic_checked_on else R.drawable.addresses_ic_address_indicator
                            ) ,
                            contentDescription = null,
                            tint = g2.e1_2.j
                        )
                    }
                    // weight(1f) gives the text column all the width left after the icon and the
                    // actions, so long text wraps instead of pushing the actions out of the row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Text(
                            text = when {
                                // With a non-blank label, the label is the one-line title and the
                                // formatted address becomes the subtitle; with a null or blank
                                // label such as "  ", the formatted title may take two lines and
                                // additionalInfo is the subtitle.
                                ! address.label.isNullOrBlank() -> {
                                    // isNullOrBlank returned false on this branch, so label was
                                    // non-null when it was read.
                                    address.label!!
                                }
                                else -> {
                                    AddressFormatter.formatTitle(
                                        source = address,
                                        floorText = stringResource(R.string.addresses_street_number_prefix) ,
                                        insertComma = 2
                                    )
                                }
                            },
                            fontWeight = o3.e0_2.f,
                            maxLines = if (! address.label.isNullOrBlank()) 1 else 2,
                            style = MaterialTheme.typography.j
                        )
                        // The subtitle branches use the same label test as the title, so the two
                        // texts always switch together.
                        Text(
                            text = when {
                                ! address.label.isNullOrBlank() -> {
                                    // reverseOrder = true is passed only when the label already
                                    // fills the title line.
                                    AddressFormatter.formatSubtitle(
                                        source = address ,
                                        floorText = stringResource ( R.string.addresses_street_number_prefix ) ,
                                        reverseOrder = true
                                    )
                                }
                                else -> {
                                    address.additionalInfo
                                }
                            },
                            style = MaterialTheme.typography.k
                        )
                    }
                    // A primary address passes null as the second handler, so only one action is
                    // available for it.
                    if (address.isPrimary) {
                        // Keyed on navigate and address, the handler object is reused across
                        // recompositions and rebuilt only when either changes, which keeps the
                        // argument to AddressItemActions stable.
                        val onPrimaryClick = remember(navigate, address) {
                            PrimaryAddressAction(navigate, address)
                        }
                        AddressItemActions(onPrimaryClick, null)
                    } else {
                        // Both handlers share the same keys, so a change of address replaces them
                        // together.
                        val onMainClick = remember(navigate, address) {
                            AddressMainAction(navigate, address)
                        }
                        val onSecondaryClick = remember(navigate, address) {
                            AddressSecondaryAction(navigate, address)
                        }
                        AddressItemActions(onMainClick, onSecondaryClick)
                    }
                }
            }
        )
    }
}
