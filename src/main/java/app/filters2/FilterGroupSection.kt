/*
 * Renders a multiple-choice filter as a searchable checkbox list. FilterSearchList gets all the
 * group's values and reports the matching ones through onSearchFinished, which replaces the
 * remembered list. Each listed value becomes a checkbox checked when the group's selected values
 * contain it, and a tap sends FilterSelectionUpdated with a copied group instead of changing the
 * group itself.
 */
package app.filters2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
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
fun FilterGroupSection(
    group: Filter.TextMultipleChoice,
    onFilterSelected: (UiEvent) -> Unit
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Starts empty, so no checkboxes show until FilterSearchList first reports results;
        // remember keeps the list across recompositions.
        var values by remember { mutableStateOf<List<FilterValue.TextValue>>(emptyList()) }

        FilterSearchList(
            hint = group.name,
            values = group.values,
            onSearchFinished = {values = it})

        values.forEach {
            // The new checked flag is ignored and the toggle comes from the current selection,
            // copied into a LinkedHashSet to keep its order: remove returns false when the value
            // is absent, so it is added instead, e.g. with {a, b} a tap on b gives {a} and a tap
            // on c gives {a, b, c}.
            CheckboxItem(
                modifier = Modifier.fillMaxWidth(),
                checked = group.selectedValues.contains(it.value),
                onCheckedChange = { _ ->
                    onFilterSelected(
                        FiltersAction.FilterSelectionUpdated(
                            group.copyWithSelection(LinkedHashSet(group.selectedValues).apply { if (!remove(it.value)) add(it.value) }))
                    )
                },
                label = it.name,
                enabled = true
            )
        }
    }
}
