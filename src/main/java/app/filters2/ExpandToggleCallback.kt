/*
 * Handles a tap on a single-choice filter header: a group with more than one value flips the
 * shared expanded flag, while a group with one or no values sends FilterSelectionUpdated with its
 * first value, or with null when that value is already selected or missing, so the tap toggles the
 * selection.
 */
package app.filters2

import androidx.compose.runtime.MutableState
import app.filters.Filter
import app.ui.lazylist.UiEvent

class ExpandToggleCallback(

    private val group: Filter.TextSingleChoice,
    private val onAction: (UiEvent) -> Unit,
    private val expandedState: MutableState<Boolean>

    ) : ( () -> Unit ) {

    override fun invoke() {

        // filter with more than one value
        if( group.values.size > 1 )
            expandedState.value = !expandedState.value
        else
            onAction(
                FiltersAction.FilterSelectionUpdated(
                    group.copyWithSelectedValue(
                        group.values.firstOrNull()?.value.takeIf { it != group.selectedValue } // unselect filter if it's already selected
                    )
                )
            )
    }
}
