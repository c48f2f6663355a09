/*
 * Draws a price range slider limited to range, with its thumbs tied to rangeLocal. Dragging only
 * writes rangeLocal, so anything reading that state updates live while no action is sent yet; once
 * the drag ends, a single FilterSelectionUpdated carries the filter copied with the current range.
 */
package app.filters2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.filters.Filter

@Composable
fun RangeSliderSection(
    range: ClosedFloatingPointRange<Float>,
    onRangeChanged: (FiltersAction) -> Unit,
    filter: Filter.PriceRange,
    rangeLocal: MutableState<ClosedFloatingPointRange<Float>>
) {
    // At the end of a drag the range is rebuilt from start and endInclusive, e.g. thumbs at 100
    // and 500 send copyWithRange(100f..500f): one action per drag, not one per value change.
    RangeSlider(
        value = rangeLocal.value,
        onValueChange = { rangeLocal.value = it },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        enabled = true,
        valueRange = range,
        onValueChangeFinished = {
            onRangeChanged(
                FiltersAction.FilterSelectionUpdated(
                    filter.copyWithRange(rangeLocal.value.start..rangeLocal.value.endInclusive)
                )
            )
        },
        colors = SliderDefaults.colors(
            thumbColor = MaterialTheme.colorScheme.primary,
            activeTrackColor = MaterialTheme.colorScheme.primary,
            inactiveTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f)
        )
    )
}
