/*
 * Click action for a sort option: if the option is the one held in the selected state, the price
 * range filter is copied with a null range; otherwise the option is passed to copyWithRange.
 * Either result goes to the callback as a selection update.
 */
package app.filters2

import androidx.compose.runtime.MutableState
import app.filters.Filter
import app.filters.SortOption

internal class SortOptionSelectAction(private val `$option`: SortOption, private val `$onSelect`: (FiltersAction) -> Unit, private val `$state`: Filter.PriceRange, private val `$selectedState`: MutableState<SortOption>) : () -> Unit {
    override fun invoke() {
        val isSelected = `$selectedState`.value == `$option`
        if (isSelected) {
            `$onSelect`(
                FilterSelectionUpdatedAction(`$state`.copyWithRange(null))
            )
        } else {
            `$onSelect`(
                FilterSelectionUpdatedAction(
                    `$state`.copyWithRange(`$option`)
                )
            )
        }
    }
}
