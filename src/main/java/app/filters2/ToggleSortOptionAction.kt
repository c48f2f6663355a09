/*
 * Toggles one text choice in a multiple-choice filter and reports the updated filter through the
 * callback.
 */
package app.filters2

import app.filters.Filter
import app.filters.FilterValue

internal class ToggleSortOptionAction(private val `$onToggle`: (FiltersAction) -> Unit, private val `$state`: Filter.TextMultipleChoice, private val `$option`: FilterValue.TextValue) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val opt = `$option`.value
        // Works on a copy, so the filter's own set stays untouched, and the outcome depends on
        // current membership rather than on the Boolean argument. Example: with selection {a, b},
        // toggling b gives {a} and toggling c gives {a, b, c}.
        val newSelection = LinkedHashSet(`$state`.selectedValues)
        if (newSelection.contains(opt)) {
            newSelection.remove(opt)
        } else {
            newSelection.add(opt)
        }
        val updatedChoice = `$state`.copyWithSelection(newSelection)
        `$onToggle`(
            FiltersAction.FilterSelectionUpdated(updatedChoice)
        )
    }
}
