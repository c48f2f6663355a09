/*
 * Shows slot-picking actions inside an animated visibility scope, using a single-choice or a
 * multi-choice layout depending on the selection mode. Both branches update the shared
 * expandedItems snapshot list first and only then pass the event to the caller's callback, so the
 * callback sees the updated selection. In single-choice mode, a pick or a dismiss also sets
 * visibilityState to false before the callback runs. In multi-choice mode, visibility is not
 * changed.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp
import kotlin.time.Duration

@Composable
private fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    state: SelectionMode,
    items: List<AvailableSlotBo>,
    expandedItems: SnapshotStateList<AvailableSlotBo>,
    spacing: Dp,
    duration: Duration,
    onItemSelected: (AvailableSlotBo) -> Unit,
    onDismiss: () -> Unit,
    onItemRemoved: (AvailableSlotBo) -> Unit,
    visibilityState: MutableState<Boolean>,
) {
    // The when covers only the SingleChoice and MultiChoice cases, and each builds its own
    // remembered callbacks.
    when (state) {
        is SelectionMode.SingleChoice -> {
            // The Boolean flag is ignored here. Clearing before adding keeps at most one item in
            // expandedItems, so picking B after A leaves just [B].
            val onItemSelect =
                remember(expandedItems, onItemSelected) {
                    { item: AvailableSlotBo, _: Boolean ->
                        expandedItems.clear()
                        expandedItems.add(item)
                        visibilityState.value = false
                        onItemSelected(item)
                    }
                }

            // A dismiss hides the content in the same way a pick does, and only then calls
            // onDismiss.
            val onDismissFn =
                remember(onDismiss) {
                    {
                        visibilityState.value = false
                        onDismiss()
                    }
                }
            BottomSheetActions(
                items,
                expandedItems,
                spacing,
                false,
                duration,
                onSelectFn = onItemSelect,
                onDismissFn = onDismissFn,
            )
        }

        is SelectionMode.MultiChoice -> {
            // The selected flag decides membership: true appends the item and false removes its
            // first match. The list is not a set, so adding an item that is already present adds a
            // second copy.
            val onSelect =
                remember(expandedItems, onItemSelected) {
                    { item: AvailableSlotBo, selected: Boolean ->
                        if (selected) expandedItems.add(item) else expandedItems.remove(item)
                        onItemSelected(item)
                    }
                }
            // Removal ignores the flag, always drops the first match from expandedItems, and then
            // notifies onItemRemoved.
            val onRemove =
                remember(expandedItems, onItemRemoved) {
                    { item: AvailableSlotBo, _: Boolean ->
                        expandedItems.remove(item)
                        onItemRemoved(item)
                    }
                }

            BottomSheetContent(
                items,
                expandedItems,
                spacing,
                false,
                duration,
                onSelect,
                onRemove,
            )
        }
    }
}
