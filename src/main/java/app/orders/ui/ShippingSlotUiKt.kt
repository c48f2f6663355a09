/*
 * Lets the user pick a delivery slot from slots grouped by day, then confirm or cancel.
 * ShippingSlotsSection collects CheckoutViewModel's uiState and passes it to StatusSection.
 * StatusSection places ShippingSlotPicker, fed by slotsByDay() and the cart's current slot, inside
 * a LoadingContainer. The picker holds a local pending choice that slot taps change, and only its
 * confirm button sends SlotSelectAction.Confirm upward. ShippingSlotsSection turns Confirm into a
 * ConfirmShippingSlot action and any other action into navigateUp.
 */
package app.orders.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.data.CheckoutViewModel
import app.orders.data.CheckoutViewState
import app.orders.ui.SlotSelectAction
import app.orders.data.slotsByDay
import app.ui.components.LoadingContainer
import app.ui.components2.PrimaryButton
import app.ui.components2.SecondaryButton
import app.util3.ActivityUtils
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun ShippingSlotPicker(
    slots: List<Pair<String, List<ShippingSlotBo>>>,
    selected: ShippingSlotBo?,
    onSelect: (SlotSelectAction) -> Unit
) {
    // If no activity is found from the context, windowSizeClass is null and the non-compact layout
    // is used, with the title and 12dp spacing.
    val activity = ActivityUtils.findActivity(LocalContext.current)
    val windowSizeClass = activity?.let { calculateWindowSizeClass(it) }
    // Compact height windows get tighter spacing and no title
    val pad = if (windowSizeClass?.heightSizeClass == WindowHeightSizeClass.Compact) 8.dp else 12.dp
    val gap = 8.dp

    // The top padding is pad * 2, so 16dp on compact-height windows and 24dp otherwise.
    Column(
        Modifier
            .padding(horizontal = 20.dp)
            .padding(top = pad * 2)
    ) {
        // This starts from selected on first composition, and later slot taps change only this
        // local value. The cart's slot is untouched until confirm sends an action.
        var pendingSelection by remember { mutableStateOf(selected) }

        if (windowSizeClass?.heightSizeClass != WindowHeightSizeClass.Compact) {
            Text(
                text = stringResource(R.string.orders_label_pick_delivery_interval),
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.height(pad))
        }

        // weight(1f) gives the grid the height left after the title and buttons. The buttons stay
        // on screen while the grid scrolls.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(gap),
            horizontalArrangement = Arrangement.spacedBy(gap)
        ) {
            // Each day adds a header spanning both columns, then its slots two per row. For
            // example, a day with 3 slots takes a header row, one full row and one half row.
            slots.forEach { (date, daySlots) ->
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // Headers get 4dp top padding on compact-height windows (pad / 2 with pad 8dp)
                    // and 12dp otherwise.
                    Text(
                        text = date,
                        modifier = Modifier.padding(
                            top = if (windowSizeClass?.heightSizeClass == WindowHeightSizeClass.Compact) pad / 2 else pad
                        ),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // Here enabled means highlighted: the slot equal to pendingSelection, by
                // ShippingSlotBo equality, is tinted and the others are outlined.
                items(daySlots) { slot ->
                    ActionButton(
                        modifier = Modifier,
                        enabled = slot == pendingSelection,
                        text = slot.displayString,
                        onClick = { pendingSelection = slot }
                    )
                }
            }
        }

        Spacer(Modifier.height(pad * 2))
        // Cancel and confirm split the row by weight 1.2 : 2. Cancel gets 1.2/3.2 of the width
        // left after the 8dp gap.
        Row(Modifier.fillMaxWidth()) {
            SecondaryButton(
                modifier = Modifier.weight(1.2f),
                text = stringResource(R.string.orders_schedule_delivery_action_cancel),
                contentPadding = PaddingValues(horizontal = gap),
                onClick = { onSelect(SlotSelectAction.Cancel) }
            )
            Spacer(Modifier.width(gap))
            // Confirm stays disabled while nothing is pending, which happens when selected was
            // null and no slot has been tapped.
            PrimaryButton(
                modifier = Modifier.weight(2f),
                enabled = pendingSelection != null,
                text = stringResource(R.string.orders_schedule_delivery_action_confirm),
                contentPadding = PaddingValues(horizontal = gap),
                onClick = { pendingSelection?.let { onSelect(SlotSelectAction.Confirm(it)) } }
            )
        }
        Spacer(Modifier.height(pad))
    }
}

@Composable
fun ShippingSlotsSection(viewModel: CheckoutViewModel) {
    val uiState by viewModel.uiState.collectAsState()

    Surface(
        modifier = Modifier.padding(vertical = 30.dp),
        shape = RoundedCornerShape(16.dp),
        color = MaterialTheme.colorScheme.background
    ) {
        StatusSection(state = uiState, onSlotSelected = { if (it is SlotSelectAction.Confirm) viewModel.submitAction(CheckoutAction.ConfirmShippingSlot(it.slot)) else viewModel.navigateUp() })
    }
}

@Composable
fun StatusSection(
    state: CheckoutViewState,
    onSlotSelected: (SlotSelectAction) -> Unit
) {
    // The loading flag and the picker go to LoadingContainer together. The picker's initial choice
    // is null when there is no cart or the cart has no shipping slot.
    LoadingContainer(isLoading = state.loading) {
        ShippingSlotPicker(
            slots = state.slotsByDay(),
            selected = state.cart?.shippingSlot,
            onSelect = onSlotSelected
        )
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // Every tile is 56dp tall. A highlighted tile has a 10% primary fill, primary text and no
    // border. Any other tile has a background fill, onBackground text and a 0.5dp border at 20%
    // alpha.
    Surface(
        modifier = modifier.height(56.dp),
        shape = RoundedCornerShape(16.dp),
        color = if (enabled)
            MaterialTheme.colorScheme.primary.copy(alpha = 0.1f)
        else
            MaterialTheme.colorScheme.background,
        contentColor = if (enabled)
            MaterialTheme.colorScheme.primary
        else
            MaterialTheme.colorScheme.onBackground,
        border = if (!enabled)
            BorderStroke(0.5.dp, MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f))
        else
            null
    ) {
        // The click handler sits on a box filling the whole surface, and it ignores enabled. Taps
        // anywhere on a tile count, whether or not it is highlighted.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Text(text = text)
        }
    }
}
