/*
 * Renders a single-choice filter as a searchable checkbox list, only when the group has more than
 * one value, the same rule ExpandToggleCallback uses to choose expanding over direct toggling.
 * Results from FilterSearchList replace the remembered list, each result is checked when it equals
 * the selected value, and a tap sends FilterSelectionUpdated and then closes the section through
 * the shared expanded state.
 */
package app.filters2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.filters.Filter
import app.filters.FilterValue
import app.ui.lazylist.UiEvent

@Composable
fun FilterOptionsSection(
    group: Filter.TextSingleChoice,
    onFilterSelected: (UiEvent) -> Unit,
    expandedState: MutableState<Boolean>
) {

    // filter with more than one value
    if( group.values.count() > 1 ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Empty until FilterSearchList reports, so nothing is listed before the first search
            // result.
            var filteredValues by remember { mutableStateOf<List<FilterValue.TextValue>>(emptyList()) }
            FilterSearchList(group.name, group.values, onSearchFinished = { values -> filteredValues = values })

            // These checkboxes act like radio buttons: with "b" selected, a tap on "b" sends null
            // to clear it and a tap on "c" selects "c"; either way the expanded flag is set to
            // false, so the list collapses after each choice.
            filteredValues.forEach { value ->
                CheckboxItem(
                    modifier = Modifier.fillMaxWidth(),
                    checked = group.selectedValue == value.value,
                    onCheckedChange = { _ ->
                        onFilterSelected(
                            FiltersAction.FilterSelectionUpdated(
                                //unselect filter if it's already selected
                                group.copyWithSelectedValue(
                                    if (value.value == group.selectedValue) null else value.value
                                ))
                        )
                        expandedState.value = false
                    },
                    label = value.name,
                    enabled = true
                )
            }
        }
    }
}
