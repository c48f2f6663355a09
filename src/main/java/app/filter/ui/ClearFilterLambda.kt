/*
 * Composable lambda that calls clearFilter again with its captured filters, selection and
 * callback, passing flags from updateChangedFlags(73) instead of the incoming changed value.
 */
package app.filter.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import experience.FilterValue

class ClearFilterLambda(
    private val filters: List<FilterValue.Group.Option>,
    private val selectedValues: Set<String>,
    private val onClear: (String) -> Unit,
    changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        clearFilter(filters, selectedValues, onClear, composer, updateChangedFlags(73))
    }
}
